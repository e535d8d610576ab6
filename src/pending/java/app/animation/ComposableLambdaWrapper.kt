/*
 * Packs many small two-argument callbacks into one function class: kind picks the branch, inner1
 * and inner2 hold the captured values, and p1 and p2 are the call's arguments. Most branches take
 * a SlotComposer and an int of changed flags. When the low two flag bits equal 2 and the composer
 * is skipping, they skip to the group end; otherwise they run the captured content. Kinds 7, 9 and
 * 11 act as measure callbacks and return a result instead of Unit, and kind 7 builds a kind-6
 * wrapper around its content. Kinds 0 through 15 each have a branch, and every other value falls
 * to the back-stack rendering branch.
 */
package app.animation

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.MultiHelper
import app.accessibility.AccessibilityTracker
import app.canvas.DrawCanvas
import app.cells.CellSpec
import app.foundation.ConstrainedScope
import app.foundation.GridPadding
import app.foundation.HorizontalArrangement
import app.geometry.PackedOffset
import app.gesture.DiffPanel
import app.gesture.DragDelta
import app.graphics.DrawSpec
import app.input.MotionTracker
import app.input.PointerChange
import app.lambdas.RestartableLambda
import app.layer.DrawLayer
import app.layout.ConnectorShape
import app.layout.MeasureOutcome
import app.layout.ReusableHost
import app.layout.SubcomposeScope
import app.lazy.CachedItem
import app.lazy.ItemContentFactory
import app.lazy.ItemProvider
import app.lazy.LazyHolder
import app.lazy.LazyMeasureScope
import app.model.TaggedPair
import app.motion.ContentScope
import app.motion.DisposeHandler
import app.navcompose.ComposeDestination
import app.navcompose.DialogDestination
import app.prefs.BackStackEntry
import app.node.Coordinator
import app.node.DrawBlock
import app.node.NodeCallbacks
import app.node.NodeOwners
import app.platform.OwnerView
import app.platform.ViewRegistry
import app.runtime.CompositionParentFrameClock
import app.runtime.SlotComposer
import app.runtime.SlotMarkers
import app.runtime.SnapshotValue
import app.saveable.SaveableHelpers
import app.saveable.StateRegistry
import app.screens.ListScreens
import app.semantics.SemanticsEntry
import app.ui.UiHelpers
import app.unit.ConstraintsBox
import app.unit.DensityScope
import app.unit.LayoutDirection
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.GlideUtils
import kotlin.jvm.internal.Lambda

/** Two-argument lambda whose behaviour is selected by [kind]. */
class ComposableLambdaWrapper(val kind: Int, val inner1: Any?, val inner2: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts p1, p2, inner1 and inner2 to the types its kind expects, so a wrapper
     * whose kind does not match its captured values fails with ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores p2 and hands the transition flags derived from the constant 1
                // rather than the caller's changed flags.
                val composer = p1 as SlotComposer
                (inner1 as AnimatedTransition).composeTarget(inner2, composer, CompositionParentFrameClock.updateChangedFlags(1))
                return Unit
            }

            1 -> {
                val composer = p1 as SlotComposer
                val changed = (p2 as Number).toInt()
                // Bit 0 of changed and whether the low two bits differ from 2 decide whether the
                // body runs; for example, changed = 2 passes (0, false) and changed = 3 passes (1,
                // true).
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val active = ((inner1 as ReusableHost).activeState as SnapshotValue).value as Boolean
                    val content = inner2 as Function2<Any?, Any?, Any?>
                    // startReusable and endReusable bracket both the active and inactive paths, so
                    // the group stays balanced whichever way active goes.
                    composer.startReusable(active)
                    val activeChanged = composer.changed(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        composer.deactivateToEnd(activeChanged)
                    }
                    composer.endReusable()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as SlotComposer
                MultiHelper.render(inner1 as DrawSpec, inner2 as Function1<Any?, Any?>, composer, CompositionParentFrameClock.updateChangedFlags(1))
                return Unit
            }

            3 -> {
                val change = p1 as PointerChange
                val offset = (p2 as PackedOffset).packedValue
                // The tracker is fed the change before the offset is sent, and the safe call means
                // a null events skips only the send, not the tracking.
                GlideUtils.track(inner1 as MotionTracker, change)
                val events = (inner2 as DiffPanel).events
                events?.trySend(DragDelta(offset))
                return Unit
            }

            4 -> {
                val canvas = p1 as DrawCanvas
                val layer = p2 as DrawLayer
                val coordinator = inner1 as Coordinator
                val layoutNode = coordinator.layoutNode
                // Canvas and layer are stored only on an attached node; drawSkipped ends false
                // after the observed draw path and true on the detached path.
                if (layoutNode.isAttached()) {
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = layer
                    val snapshotObserver = (NodeOwners.requireOwner(layoutNode) as OwnerView).snapshotObserver
                    // The draw block goes to the owner's snapshot observer keyed on the
                    // coordinator, with onLayerInvalidated as the callback; requireOwner is only
                    // reached for an attached node.
                    snapshotObserver.observeReads(coordinator, NodeCallbacks.onLayerInvalidated, inner2 as DrawBlock)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                return Unit
            }

            5 -> {
                val composer = p1 as SlotComposer
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                    inner1 as OwnerView,
                    inner2 as Function2<Any?, Any?, Any?>,
                    composer,
                    CompositionParentFrameClock.updateChangedFlags(1)
                )
                return Unit
            }

            6 -> {
                val composer = p1 as SlotComposer
                // Kind 6 is the content built by kind 7: it skips when the low two changed bits
                // are 2 and the composer is skipping, and otherwise invokes the restartable lambda
                // with the ConstrainedScope as its scope.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (inner1 as RestartableLambda).invoke(inner2 as ConstrainedScope, composer, 0)
                }
                return Unit
            }

            7 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as ConstraintsBox).value
                // The subcompose scope and current constraints are wrapped so the content can read
                // them; the content is always subcomposed under the slot id Unit, and the
                // ConnectorShape's measure result is returned.
                val constrainedScope = ConstrainedScope(scope, constraints)
                val content = ComposableLambdaWrapper(6, inner2 as RestartableLambda, constrainedScope)
                val measurables = scope.subcompose(Unit, RestartableLambda(-1945019079, content, true))
                return (inner1 as ConnectorShape).measure(scope, measurables, constraints)
            }

            8 -> {
                val index = (p1 as Number).toInt()
                val entry = p2 as SemanticsEntry
                val tracker = inner2 as AccessibilityTracker
                // A semantics entry whose id is already in the registry is dropped; otherwise it
                // is recorded at index and a Unit is sent on pending.
                if (!(inner1 as ViewRegistry).ids.contains(entry.id)) {
                    tracker.record(index, entry)
                    tracker.pending.trySend(Unit)
                }
                return Unit
            }

            9 -> {
                val density = p1 as DensityScope
                val constraints = (p2 as ConstraintsBox).value
                val padding = inner1 as GridPadding
                // Unbounded width cannot be split into columns, so a finite maximum width is
                // required.
                if (ConstraintsBox.maxWidth(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val horizontalPadding = padding.endPadding + padding.startPadding
                val availableWidth = ConstraintsBox.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val arrangement = inner2 as HorizontalArrangement
                // Padding and one spacing gap come out before splitting: with maxWidth 1000,
                // padding rounding to 32 px and spacing to 8 px, cellsWidth is 960 and both
                // columns get 480. A cellsWidth of 961 gives remainder 1 and sizes 481 and 480.
                val cellsWidth = availableWidth - density.roundToPx(arrangement.spacing())
                val cellWidth = cellsWidth / 2
                val remainder = cellsWidth % 2
                // two columns; the first `remainder` columns get one extra pixel
                val sizeList = ArrayList<Int>(2)
                for (column in 0 until 2) {
                    sizeList.add((if (column < remainder) 1 else 0) + cellWidth)
                }
                val sizes = sizeList.toIntArray()
                val positions = IntArray(sizes.size)
                // Positions are arranged over availableWidth, which still includes the spacing,
                // always left to right.
                arrangement.arrange(density, availableWidth, sizes, LayoutDirection.Ltr, positions)
                return TaggedPair(19, sizes, positions)
            }

            10 -> {
                val composer = p1 as SlotComposer
                val changed = (p2 as Number).toInt()
                val factory = inner1 as ItemContentFactory
                val item = inner2 as CachedItem
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    var index = item.index
                    val key = item.key
                    // The cached index is trusted only while it is in range and still maps to the
                    // same key. For example, an item cached at index 5 in a list now 3 long is
                    // looked up again by key, and any found index is written back to the item.
                    if (index >= provider.itemCount || provider.getKey(index) != key) {
                        index = provider.getIndex(key)
                        if (index != -1) {
                            item.index = index
                        }
                    }
                    // An index of -1 means the key is gone, so the reusable group is deactivated
                    // instead of rendering the item.
                    val hasIndex = index != -1
                    composer.startReusable(hasIndex)
                    val indexChanged = composer.changed(hasIndex)
                    // Each startReplaceGroup is matched by an end(false) on its path, which keeps
                    // the group nesting balanced.
                    composer.startReplaceGroup(-869707859)
                    if (hasIndex) {
                        composer.startReplaceGroup(-2120139493)
                        AppHelpers.renderItem(provider, factory.stateHolder, index, item.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.deactivateToEnd(indexChanged)
                    }
                    composer.end(false)
                    composer.endReusable()
                    val itemChanged = composer.changedInstance(item)
                    var onDispose = composer.rememberedValue()
                    // The dispose handler is recreated when a different item instance arrives or
                    // nothing was remembered yet; the disposable effect is keyed on the item's
                    // key.
                    if (itemChanged || onDispose === SlotMarkers.EMPTY) {
                        onDispose = DisposeHandler(item, 22)
                        composer.updateRememberedValue(onDispose)
                    }
                    CompositionParentFrameClock.disposableEffect(key, onDispose as Function1<Any?, Any?>, composer)
                }
                return Unit
            }

            11 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as ConstraintsBox).value
                // The constraints are re-boxed for the captured measure function, and a result
                // that is not a MeasureOutcome throws.
                val measureScope = LazyMeasureScope(inner1 as ItemContentFactory, scope)
                return (inner2 as Function2<Any?, Any?, Any?>).invoke(measureScope, ConstraintsBox(constraints)) as MeasureOutcome
            }

            12 -> {
                val composer = p1 as SlotComposer
                val changed = (p2 as Number).toInt()
                val holder = inner1 as LazyHolder
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The remembered saveable holder is stored in the holder's state before the
                    // content runs, so the content sees it already set.
                    val saveableHolder = SaveableHelpers.rememberHolder(composer)
                    (holder.holderState as SnapshotValue).value = saveableHolder
                    (inner2 as RestartableLambda).invoke(holder, composer, 0)
                }
                return Unit
            }

            13 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (inner1 as DialogDestination).content.invoke(inner2 as BackStackEntry, composer, 0)
                }
                return Unit
            }

            14 -> {
                val composer = p1 as SlotComposer
                ListScreens.show(inner1 as List<*>, inner2 as Collection<*>, composer, CompositionParentFrameClock.updateChangedFlags(1))
                return Unit
            }

            15 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiHelpers.provide(inner1 as StateRegistry, inner2 as RestartableLambda, composer, 0)
                }
                return Unit
            }

            else -> {
                // Any kind not listed above lands here; the entry's destination must be a
                // ComposeDestination, whose content renders with the captured ContentScope.
                val composer = p1 as SlotComposer
                val changed = (p2 as Number).toInt()
                val entry = inner1 as BackStackEntry
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val destination = entry.destination
                    (destination as ComposeDestination).content.render(inner2 as ContentScope, entry, composer, 0)
                }
                return Unit
            }
        }
    }

    /**
     * Builds the kind-9 two-column grid measure, with padding as inner1 and arrangement as inner2.
     */
    constructor(padding: GridPadding, cells: CellSpec, arrangement: HorizontalArrangement) : this(9, padding, arrangement)

    /**
     * Takes the kind last; first and second become inner1 and inner2.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) : this(kind, first, second)
}
