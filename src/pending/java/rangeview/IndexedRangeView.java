/*
 * Holds several unrelated behaviours in one class, chosen by which constructor runs; each
 * constructor gives the shared fields target, delegate, posted and pendingValue its own meaning.
 * Kind 0 filters a sorted window: it keeps at most pendingValue entries that lie between the start
 * and end bounds held in a CategoryBinding, then passes the result to the inner source inside that
 * binding. Kinds 2 and 3 merge repeated scheduleUpdate calls into one runnable posted on the
 * sheet's view for the next animation frame. Kind 1 keeps a use case that splitToList iterates
 * over.
 */
package rangeview;

import android.view.View;

import app.alledor.trending.DeferredAction;

import app.holder2.TaggedHolder;
import app.holder2.TaggedHolder2;
import app.sort.SortKey;

import app.feature.mixed.CategoryBinding;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import common.Constants;

import database.DatabasePath;

import items.ItemCallback;
import items.StringIterator;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import query.ChangeRecord;
import query.QueryParams;

import snapshot.ChildKey;
import snapshot.Index;
import snapshot.InnerNode;
import snapshot.KeyValue;
import snapshot.Node;
import snapshot.Nodes;
import snapshot.ReversedIterator;
import snapshot.Span;

import tasks.UpdateRunnable;

import me.DeleteAllRecentUseCase;

/**
 * Shared implementation selected by kind: 0 keeps a limited range of indexed entries,
 * 1 splits character sequences, 2 and 3 schedule settling on a bottom or side sheet.
 */
public final class IndexedRangeView implements SortedRangeSource {
    /**
     * Methods cast target and delegate to the types their kind expects, so calling a method meant
     * for another kind fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object delegate;

    /**
     * For kind 0 this means the window is read from the right end; for kinds 2 and 3 it means a
     * settle runnable is already queued.
     */
    public boolean posted;
    /**
     * For kind 0 this is the entry limit; for kinds 2 and 3 the latest requested sheet value; for
     * kind 1 the cause passed in.
     */
    public int pendingValue;

    public IndexedRangeView(QueryParams params) {
        this.kind = 0;
        this.delegate = new CategoryBinding(params);
        this.target = params.index;
        // The binding is built before this check, but a missing limit still fails the constructor,
        // so no kind 0 instance exists without a limit.
        if (!params.hasLimit()) {
            throw new IllegalArgumentException("Cannot get limit if limit has not been set");
        }
        this.pendingValue = params.limit;
        // A window not anchored at the left is read from the right, so the limit keeps the entries
        // nearest the end bound.
        this.posted = !params.isViewFromLeft();
    }

    public IndexedRangeView(
            DeleteAllRecentUseCase reversed, boolean pending, ItemCallback changeProcessor, int cause) {
        this.kind = 1;
        this.target = reversed;
        this.posted = pending;
        this.delegate = changeProcessor;
        this.pendingValue = cause;
    }

    public IndexedRangeView(SideSheetBehavior sideSheetBehavior) {
        this.kind = 3;
        this.target = sideSheetBehavior;
        this.delegate = new UpdateRunnable(this, 21);
    }

    public IndexedRangeView(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 2;
        this.target = bottomSheetBehavior;
        this.delegate = new DeferredAction(this, 2);
    }

    /**
     * Does nothing while the sheet's view reference is empty. Otherwise it stores the newest value
     * and posts at most one runnable until posted is cleared: calling with 3 and then 4 in the
     * same frame posts once, and the runnable finds 4.
     */
    public void scheduleUpdate(int i) {
        switch (this.kind) {
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                Reference weakReference = bottomSheetBehavior.W;
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                this.pendingValue = i;
                if (this.posted) {
                    return;
                }
                ((View) bottomSheetBehavior.W.get()).postOnAnimation(
                        (DeferredAction) this.delegate);
                this.posted = true;
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                Reference weakReference2 = sideSheetBehavior.p;
                if (weakReference2 == null || weakReference2.get() == null) {
                    return;
                }
                this.pendingValue = i;
                if (this.posted) {
                    return;
                }
                ((View) sideSheetBehavior.p.get()).postOnAnimation(
                        (UpdateRunnable) this.delegate);
                this.posted = true;
                return;
        }
    }

    /**
     * A null sequence fails at once on getClass; otherwise every piece the iterator yields is
     * collected, in order, into a read-only list.
     */
    public List splitToList(CharSequence charSequence) {
        charSequence.getClass();
        Iterator it = ((DeleteAllRecentUseCase) this.target).iterate(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (true) {
            StringIterator stringIterator = (StringIterator) it;
            if (!stringIterator.hasNext()) {
                return Collections.unmodifiableList(arrayList);
            }
            arrayList.add((String) stringIterator.next());
        }
    }

    @Override
    public TaggedHolder2 getDelegate() {
        return (TaggedHolder2) ((CategoryBinding) this.delegate).inner;
    }

    @Override
    public Index getIndex() {
        return (Index) this.target;
    }

    @Override
    public Span trimRange(Span newWindow, Span prevIndexedWindow,
                          TaggedHolder changeAccumulator) {
        Index index = (Index) this.target;
        CategoryBinding categoryBinding = ((CategoryBinding) this.delegate);
        Span filteredSpan;
        // A leaf or empty previous window has nothing to trim, so an empty span over this index is
        // used.
        if (!prevIndexedWindow.node.isLeaf() && !prevIndexedWindow.node.isEmpty()) {
            Span span = new Span(
                    prevIndexedWindow.node.restrict(Nodes.EMPTY), prevIndexedWindow.limit,
                    prevIndexedWindow.key);
            Iterator entries;
            KeyValue result;
            KeyValue lowerBound;
            int i;
            // In reverse mode entries run from the far end, start and end bounds swap roles, and i
            // = -1 flips every comparison, so one loop serves both directions.
            if (this.posted) {
                prevIndexedWindow.ensureResolved();
                if (Objects.equal(prevIndexedWindow.key, Span.ANY_KEY)) {
                    entries = prevIndexedWindow.node.entries();
                } else {
                    SortKey sortKey = prevIndexedWindow.key;
                    entries = new ReversedIterator(sortKey.node.entries(), 1);
                }
                result = (KeyValue) categoryBinding.end;
                lowerBound = (KeyValue) categoryBinding.start;
                i = -1;
            } else {
                entries = prevIndexedWindow.iterator();
                result = (KeyValue) categoryBinding.start;
                lowerBound = (KeyValue) categoryBinding.end;
                i = 1;
            }
            boolean inRange = false;
            int count = 0;
            // Keep up to pendingValue entries inside the bounds, clear the rest.
            while (entries.hasNext()) {
                KeyValue keyValue = (KeyValue) entries.next();
                // inRange turns on at the first entry at or past the start bound and stays on. An
                // entry is cleared if it comes before that point, once the limit is used up, or if
                // it lies past the far bound. With limit 2 and in-bound entries a, b, c, d, only a
                // and b stay.
                if (!inRange && index.compare(result, keyValue) * i <= 0) {
                    inRange = true;
                }
                if (!inRange || count >= this.pendingValue
                        || index.compare(keyValue, lowerBound) * i > 0) {
                    span = span.withEntry(keyValue.key, Nodes.EMPTY);
                    continue;
                }
                ++count;
            }
            filteredSpan = span;
        } else {
            filteredSpan = new Span(Nodes.EMPTY, index);
        }
        ((TaggedHolder2) ((CategoryBinding) categoryBinding).inner).trimRange(
                newWindow, filteredSpan, changeAccumulator);
        return filteredSpan;
    }

    @Override
    public boolean isContinuous() {
        return true;
    }

    @Override
    public Span insertEntry(
            Span oldWindow, ChildKey childKey, Node node, DatabasePath path,
            final NeighborFinder neighborFinder, TaggedHolder changeAccumulator
    ) {
        Node node2;
        CategoryBinding categoryBinding = ((CategoryBinding) this.delegate);
        KeyValue keyValue = new KeyValue(childKey, node);
        // A value that falls outside the bounds is treated as a deletion, so out-of-range writes
        // never enter the window.
        if (categoryBinding.contains(keyValue)) {
            node2 = node;
        } else {
            node2 = Nodes.EMPTY;
        }
        final Node node3 = oldWindow.node;
        // If the window already holds that value, including empty for an absent key, nothing
        // changes.
        if (node3.valueAt(childKey).equals(node2)) {
            return oldWindow;
        }
        // While the window is below the limit there is no need to evict, so the inner source
        // applies the change directly.
        if (node3.size() < this.pendingValue) {
            return ((TaggedHolder2) ((CategoryBinding) categoryBinding).inner).insertEntry(
                    oldWindow, childKey, node2, path, neighborFinder, changeAccumulator);
        }
        Index index = (Index) this.target;
        node3.size();
        char[] chars = Constants.CHARS;
        KeyValue keyValue3 = new KeyValue(childKey, node2);
        boolean reversed = this.posted;
        KeyValue keyValue2 = null;
        // The boundary entry is the window's last entry when posted is not set, and its first
        // otherwise.
        if (!reversed) {
            if (node3 instanceof InnerNode) {
                oldWindow.ensureResolved();
                if (Objects.equal(oldWindow.key, Span.ANY_KEY)) {
                    ChildKey childKey2 = (ChildKey) ((InnerNode) node3).keys.last();
                    keyValue2 = new KeyValue(childKey2, node3.valueAt(childKey2));
                } else {
                    keyValue2 = (KeyValue) oldWindow.key.node.lastEntry();
                }
            }
        } else if (node3 instanceof InnerNode) {
            oldWindow.ensureResolved();
            if (Objects.equal(oldWindow.key, Span.ANY_KEY)) {
                ChildKey childKey3 = (ChildKey) ((InnerNode) node3).keys.first();
                keyValue2 = new KeyValue(childKey3, node3.valueAt(childKey3));
            } else {
                keyValue2 = (KeyValue) oldWindow.key.node.firstEntry();
            }
        }
        KeyValue keyValue4 = keyValue2;
        boolean contains = categoryBinding.contains(keyValue3);
        // The key is already in the window: look for the nearest entry outside the window, in the
        // reading direction, that could take its place.
        if (node3.hasKey(childKey)) {
            Node onWindowNode = node3.valueAt(childKey);
            KeyValue forwardNeighbor;
            // Skip neighbors that are the changed key or already in the window.
            for (forwardNeighbor = neighborFinder.findNeighbor(index, keyValue4, reversed);
                    forwardNeighbor != null;
                    forwardNeighbor = neighborFinder.findNeighbor(index, forwardNeighbor, reversed)) {
                ChildKey neighborKey = forwardNeighbor.key;
                if (!neighborKey.equals(childKey) && !node3.hasKey(neighborKey)) {
                    break;
                }
            }
            // With no candidate the comparison is 1, so an in-bound, non-empty new value always
            // stays in place.
            int onWindowVsForwardCmp =
                    forwardNeighbor == null ? 1 : reversed ? index.compare(
                            keyValue3, forwardNeighbor)
                            : index.compare(forwardNeighbor, keyValue3);
            // The new value still sorts at or before the best outside candidate, so it is updated
            // in place and a code 4 record carries both the new and old values.
            if (contains && !node2.isEmpty() && onWindowVsForwardCmp >= 0) {
                if (changeAccumulator != null) {
                    Span childSpan = Span.of(node2);
                    Span keySpan = Span.of(onWindowNode);
                    changeAccumulator.mergeChangeRecord(
                            new ChangeRecord(4, childSpan, childKey, keySpan));
                }
                return oldWindow.withEntry(childKey, node2);
            } else {
                // Otherwise the entry leaves the window with a code 1 record, and the candidate,
                // if it lies within the bounds, fills the freed slot with a code 2 record.
                if (changeAccumulator != null) {
                    Span keySpan = Span.of(onWindowNode);
                    changeAccumulator.mergeChangeRecord(
                            new ChangeRecord(1, keySpan, childKey, null));
                }
                Span span = oldWindow.withEntry(childKey, Nodes.EMPTY);
                if (forwardNeighbor != null) {
                    ChildKey childKey4 = forwardNeighbor.key;
                    Node leftValue = forwardNeighbor.value;
                    if (categoryBinding.contains(forwardNeighbor)) {
                        if (changeAccumulator != null) {
                            Span keySpan = Span.of(leftValue);
                            changeAccumulator.mergeChangeRecord(
                                    new ChangeRecord(2, keySpan, childKey4, null));
                        }
                        return span.withEntry(childKey4, leftValue);
                    }
                }
                return span;
            }
        }
        // The key is new to a full window: it is ignored if it is a deletion, out of bounds, or
        // sorts after the boundary entry in the reading direction.
        if (node2.isEmpty() || !contains || (reversed ? index.compare(
                    keyValue3, keyValue4) : index.compare(keyValue4, keyValue3)) < 0) {
            return oldWindow;
        }
        if (changeAccumulator != null) {
            ChildKey childKey5 = keyValue4.key;
            Span keySpan = Span.of(keyValue4.value);
            changeAccumulator.mergeChangeRecord(new ChangeRecord(1, keySpan, childKey5, null));
            Span newKeySpan = Span.of(node2);
            changeAccumulator.mergeChangeRecord(new ChangeRecord(2, newKeySpan, childKey, null));
        }
        // Otherwise the new entry goes in and the boundary entry is evicted, keeping the size at
        // the limit; the records above report one removal and one addition.
        Span span2 = oldWindow.withEntry(childKey, node2);
        return span2.withEntry(keyValue4.key, Nodes.EMPTY);
    }

    @Override
    public Span normalize(Span span, Node node) {
        // Kind 0 needs no further adjustment, so the span is returned as given.
        return span;
    }
}
