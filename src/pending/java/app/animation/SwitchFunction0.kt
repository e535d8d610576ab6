/*
 * A zero-argument function object whose invoke runs one of many unrelated actions chosen by
 * caseId, casting receiver and argument to whatever that case expects. Cases forward a value, key,
 * motion or item event to a handler, fill an ObjectRef for the caller, pick a ViewModel provider
 * factory, collect semantics from a node chain, run a lookahead placement round, refresh drag and
 * accessibility bounds, open preference stores and finish item transitions. The two secondary
 * constructors fix caseId to 22 or 19 and keep only two of their parameters. Cases share no state
 * with each other.
 */
package app.animation

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import attach.AttachListener
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment
import fragmentnav.FeatureFlags
import graphics.ResultSource
import items.ItemEvent
import items.ItemHost
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.NoOpMarker
import modifier.ChainNode
import app.prefs.Item
import app.prefs.ItemManager
import app.navigation.ItemAdapter
import node.Coordinator
import node.DelegatingChainNode
import node.LayoutTreeNode
import node.LookaheadPass
import node.MeasuredLayer
import node.NodeUtils
import node.ParentUsage
import node.SemanticsHolderNode
import platform.DragState
import platform.DragTarget
import platform.InputEventHandler
import pointer.ScopeOwner
import prefs.DataStoreName
import ranges.IntRangeState
import runtime.ComputedState
import selection.AnimatedPair
import selection.FloatRangeHolder
import selection.RangeSnapshot
import semantics.OffsetLayoutInfo
import semantics.SemanticsConfig
import slider.FloatCallback
import tracking.ListenerHolder
import tracking.TrackerListener
import util.LazyValue
import vector.NodeVector
import vector.VectorList

/**
 * receiver and argument must hold the types the chosen case casts them to; nothing checks this at
 * construction, so a mismatch fails only inside invoke.
 */
class SwitchFunction0(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Case 22 keeps manager as receiver and fragment as argument; entry and navigator are not
     * stored.
     */
    constructor(entry: Item, manager: ItemManager, navigator: FeatureFlags, fragment: Fragment) :
        this(22, manager, fragment)

    /**
     * Case 19 keeps manager as receiver and entry as argument; flag is not stored.
     */
    constructor(manager: ItemManager, entry: Item, flag: Boolean) : this(19, manager, entry)

    /**
     * Most branches return Unit; the factory cases return a ViewModel provider factory, and cases
     * 5, 6, 8, 15 and 16 return the result of their call.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            // The nullable cast lets a null argument reach the callback as a null Float.
            val f = argument as Float?
            val callback = receiver as FloatCallback
            callback.onValue(f)
            Unit
        }
        1 -> {
            val node = argument as ScopeOwner
            val ref = receiver as Ref.ObjectRef<Any?>
            // The coordinator goes into the caller's ref, so the caller reads it after invoke
            // returns; invoke itself returns Unit.
            ref.element = NodeUtils.requireCoordinator(node, NoOpMarker.DEFAULT)
            Unit
        }
        2 -> {
            // The owner's default factory wins when it has one; a null owner, or one without a
            // default factory, falls back to the fragment's factory.
            val vmOwner = (argument as LazyValue).value as ViewModelStoreOwner?
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as AiToolsFragment).defaultViewModelProviderFactory
        }
        3 -> {
            // The walk runs only if the head's aggregateChildKindSet has mask 8, then visits nodes
            // from tail to head through parent links, handling each node whose kindSet has mask 8.
            val chain = (receiver as LayoutTreeNode).nodes
            val configRef = argument as Ref.ObjectRef<SemanticsConfig>
            // Collects semantics from the node chain, descending into delegates.
            if (((chain.head as ChainNode).aggregateChildKindSet and 8) != 0) {
                var node: ChainNode? = chain.tail
                while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: ChainNode? = node
                        var stack: NodeVector? = null
                        while (current != null) {
                            if (current is SemanticsHolderNode) {
                                // A clearing node replaces the ref with a fresh config, so
                                // settings applied by nodes visited earlier are dropped, and flags
                                // the new config as clearing.
                                if (current.clearsDescendants()) {
                                    val config = SemanticsConfig()
                                    configRef.element = config
                                    config.clearingSemantics = true
                                }
                                if (current.mergesDescendants()) {
                                    configRef.element.mergingDescendants = true
                                }
                                // Applies into whatever config the ref holds now, which may be the
                                // fresh one made just above.
                                current.applySemantics(configRef.element)
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingChainNode) {
                                // Delegates with mask 8 are counted: the first becomes current;
                                // once a second appears, the first moves to a stack of initial
                                // capacity 16 and every later match is pushed too. For matching
                                // delegates A, B and C, the stack ends as A, B, C with current
                                // null.
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match the loop goes on with that delegate
                                // without touching the stack; with none or several, current comes
                                // from popNext, and the inner loop ends once that is null.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeUtils.popNext(stack)
                        }
                    }
                    node = node.parent
                }
            }
            Unit
        }
        4 -> {
            // Runs one placement round for the children of the pass's layout node: reset their
            // place orders, place them through the measured layer, then handle children left
            // unplaced.
            val pass = receiver as LookaheadPass
            val layoutDelegate = pass.layoutDelegate
            layoutDelegate.nextPlaceOrder = 0
            val firstVector = layoutDelegate.layoutNode.childVector()
            val firstItems = firstVector.content
            val firstCount = firstVector.size
            for (index in 0 until firstCount) {
                val child = (firstItems[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                // Int.MAX_VALUE marks a child as not yet placed in this round; the old order is
                // kept to tell whether it was placed in the round before.
                child.previousPlaceOrder = child.placeOrder
                child.placeOrder = Int.MAX_VALUE
                // Only InLayoutBlock usage is reset to NotUsed; other usages stay.
                if (child.parentUsage == ParentUsage.InLayoutBlock) {
                    child.parentUsage = ParentUsage.NotUsed
                }
            }
            val layoutNode = layoutDelegate.layoutNode
            val secondVector = layoutNode.childVector()
            val secondItems = secondVector.content
            val secondCount = secondVector.size
            for (index in 0 until secondCount) {
                // Every child must already have a lookahead pass.
                (secondItems[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
            }
            // With a lookahead layer present, its placingForAlignment value is copied to each
            // child's current lookahead layer before placement and set back to false after, so
            // children carry it only while placeChildren runs.
            val layer = pass.innerCoordinator().lookaheadLayer
            if (layer != null) {
                val placing = layer.placingForAlignment
                val children = layoutNode.childList()
                val size = children.size
                for (index in 0 until size) {
                    val childLayer = (((children as VectorList).get(index) as LayoutTreeNode)
                        .nodes.coordinator as Coordinator).currentLookaheadLayer()
                    if (childLayer != null) {
                        childLayer.placingForAlignment = placing
                    }
                }
            }
            (argument as MeasuredLayer).measureResult().placeChildren()
            if (pass.innerCoordinator().lookaheadLayer != null) {
                val children = layoutNode.childList()
                val size = children.size
                for (index in 0 until size) {
                    val childLayer = (((children as VectorList).get(index) as LayoutTreeNode)
                        .nodes.coordinator as Coordinator).currentLookaheadLayer()
                    if (childLayer != null) {
                        childLayer.placingForAlignment = false
                    }
                }
            }
            val thirdVector = layoutNode.childVector()
            val thirdItems = thirdVector.content
            val thirdCount = thirdVector.size
            for (index in 0 until thirdCount) {
                val child = (thirdItems[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                val previous = child.previousPlaceOrder
                val current = child.placeOrder
                // Example: previous 3 and current Int.MAX_VALUE means placed last round but not
                // this one, so markNotPlaced(true) runs; both at Int.MAX_VALUE means still
                // unplaced and is skipped.
                if (previous != current && current == Int.MAX_VALUE) {
                    child.markNotPlaced(true)
                }
            }
            val fourthVector = layoutNode.childVector()
            val fourthItems = fourthVector.content
            val fourthCount = fourthVector.size
            // Runs last, after the not-placed check, resetting alignment-line usage for every
            // child whether or not it was placed.
            for (index in 0 until fourthCount) {
                val child = (fourthItems[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                child.alignmentLines.usedByParent = false
            }
            Unit
        }
        5 -> {
            val event = argument as KeyEvent
            val handler = receiver as InputEventHandler
            // Returns whatever the static handler returns; case 6 passes event before handler.
            InputEventHandler.onKeyEvent(handler, event)
        }
        6 -> {
            val event = argument as MotionEvent
            val handler = receiver as InputEventHandler
            InputEventHandler.onMotionEvent(event, handler)
        }
        7 -> {
            // Reads the current horizontal and vertical values, compares them with the last
            // recorded ones and, on any change, refreshes focus bounds, invalidates the view and
            // queues scroll updates.
            val target = receiver as DragTarget
            val pointerState = argument as DragState
            val anim = target.horizontalRange
            val crossAnim = target.verticalRange
            val start = target.lastHorizontal
            val crossStart = target.lastVertical
            // A delta is 0 when the range or the last value is null; with last 10f and current
            // 14f, deltaMain is 4f.
            val deltaMain = if (anim != null && start != null) ((anim.value as () -> Number)().toFloat() - start) else 0f
            val deltaCross = if (crossAnim != null && crossStart != null) ((crossAnim.value as () -> Number)().toFloat() - crossStart) else 0f
            if (deltaMain != 0f || deltaCross != 0f) {
                // The target's virtual id is looked up once and used again for the queue lookups
                // below.
                val oldItem = pointerState.virtualIdOf(target.nodeId)
                val startInfo = pointerState.currentNodes().get(pointerState.focusedNodeId) as OffsetLayoutInfo?
                if (startInfo != null) {
                    // An IllegalStateException while computing or setting bounds is swallowed so
                    // the remaining updates still run.
                    try {
                        pointerState.focusedNodeInfo?.setBoundsInScreen(pointerState.boundsInScreen(startInfo))
                    } catch (e: IllegalStateException) {
                        Unit
                    }
                }
                val endInfo = pointerState.currentNodes().get(pointerState.accessibilityFocusedNodeId) as OffsetLayoutInfo?
                if (endInfo != null) {
                    try {
                        pointerState.accessibilityFocusedNodeInfo?.setBoundsInScreen(pointerState.boundsInScreen(endInfo))
                    } catch (e: IllegalStateException) {
                        Unit
                    }
                }
                pointerState.view.invalidate()
                val newInfo = pointerState.currentNodes().get(oldItem) as OffsetLayoutInfo?
                if (newInfo != null) {
                    // Scrolls are queued and the subtree notified only if the node info has a
                    // semantics node with a layout node.
                    val layoutNode = newInfo.semanticsNode?.layoutNode
                    if (layoutNode != null) {
                        if (anim != null) pointerState.pendingHorizontalScrolls.put(oldItem, anim)
                        if (crossAnim != null) pointerState.pendingVerticalScrolls.put(oldItem, crossAnim)
                        pointerState.notifySubtreeChanged(layoutNode)
                    }
                }
            }
            // Last values are recorded on every call, even with no change, so the next call
            // compares against this one.
            if (anim != null) {
                target.lastHorizontal = (anim.value as () -> Any?)() as Float?
            }
            if (crossAnim != null) {
                target.lastVertical = (crossAnim.value as () -> Any?)() as Float?
            }
            Unit
        }
        8 -> {
            val source = receiver as ComputedState
            val current = source.value as RangeSnapshot?
            val holder = argument as FloatRangeHolder
            // Pairs the holder's current IntRange with the computed snapshot, which may be null,
            // and returns an AnimatedPair of holder, snapshot and range state.
            val rangeState = IntRangeState(holder.state.rangeState.value as IntRange, current)
            AnimatedPair(holder, current, rangeState)
        }
        9 -> {
            val event = argument as ItemEvent
            val host = receiver as ItemHost
            host.onEvent.invoke(event)
            Unit
        }
        10 -> {
            val source = argument as ResultSource
            val ref = receiver as Ref.ObjectRef<Any?>
            // The captured value goes into the caller's ref; invoke returns Unit.
            ref.element = source.capture()
            Unit
        }
        11 -> {
            val vmOwner = (argument as LazyValue).value as ViewModelStoreOwner?
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as AllStyleVideoFragment).defaultViewModelProviderFactory
        }
        // Same factory choice as case 2; cases 11, 14, 17, 18 and the else branch differ only in
        // the fragment type cast for the fallback.
        12 -> {
            val vmOwner = (argument as LazyValue).value as ViewModelStoreOwner?
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as Fragment).defaultViewModelProviderFactory
        }
        13 -> {
            val tracker = (receiver as ListenerHolder).tracker
            val listener = argument as TrackerListener
            // Removal and the empty check share the tracker's lock; stopTracking runs only when
            // this call removed the listener and left the set empty, and an absent listener
            // changes nothing.
            synchronized(tracker.lock) {
                if ((tracker.listeners as LinkedHashSet<Any?>).remove(listener) &&
                    (tracker.listeners as LinkedHashSet<Any?>).isEmpty()
                ) {
                    tracker.stopTracking()
                }
            }
            Unit
        }
        14 -> {
            val vmOwner = (argument as LazyValue).value as ViewModelStoreOwner?
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as TrendingAllStyleFragment).defaultViewModelProviderFactory
        }
        15 -> {
            val ctx = receiver as Context
            // Mode 0 is private mode; the preferences name comes from argument and may be null.
            ctx.getSharedPreferences(argument as String?, 0)
        }
        16 -> {
            val ctx = receiver as Context
            val name = argument as DataStoreName
            // The file name is the store name plus .preferences_pb, e.g. settings becomes
            // settings.preferences_pb.
            androidx.room.t0_2.Q(ctx, name.name + ".preferences_pb")
        }
        17 -> {
            val vmOwner = (argument as LazyValue).value as ViewModelStoreOwner?
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as ResultFailMultiFragment).defaultViewModelProviderFactory
        }
        18 -> {
            val vmOwner = (argument as LazyValue).value as ViewModelStoreOwner?
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as ImageResultFailFragment).defaultViewModelProviderFactory
        }
        19 -> {
            val item = argument as Item
            val manager = receiver as ItemManager
            manager.finishTransition(item)
            Unit
        }
        20 -> {
            val parent = argument as ChainNode
            val listener = receiver as AttachListener
            listener.onNodeAttached(parent)
            Unit
        }
        21 -> {
            val item = argument as Item
            val adapter = receiver as ItemAdapter
            adapter.popEntry(item, false)
            Unit
        }
        22 -> {
            val manager = receiver as ItemManager
            val fragment = argument as Fragment
            // The flow's current value is read once, and each entry it holds is completed in
            // order.
            val items = manager.pendingEntries.flow.value as Iterable<Item>
            for (item in items) {
                if (FeatureFlags.isLoggingEnabled()) {
                    item.toString()
                    fragment.toString()
                }
                manager.completeEntry(item)
            }
            Unit
        }
        else -> {
            // Any caseId not listed, including negative ones, uses the plain Fragment fallback.
            val vmOwner = (argument as LazyValue).value as ViewModelStoreOwner?
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as Fragment).defaultViewModelProviderFactory
        }
    }
}
