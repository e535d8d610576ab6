/*
 * Contract for a range source over sorted children: it supplies its index and an inner source,
 * rebuilds a window on trim, applies a single child change with help from a neighbor finder, and
 * reports changes through the tagger.
 */
package rangeview;

import app.holder2.TaggedHolder;
import app.holder2.TaggedHolder2;

import database.DatabasePath;

import snapshot.ChildKey;
import snapshot.Index;
import snapshot.Node;
import snapshot.Span;

public interface SortedRangeSource {

    TaggedHolder2 getDelegate();

    Index getIndex();

    Span trimRange(Span oldSource, Span span, TaggedHolder tagger);

    boolean isContinuous();

    Span insertEntry(
            Span oldSource, ChildKey childKey, Node childValue, DatabasePath affectedPath,
            NeighborFinder neighborFinder, TaggedHolder tagger
    );

    Span normalize(Span parentRangeView, Node parentNode);
}
