// SDK-internal kinds of the R8-merged m0_2 (AndroidX Room, Activity, Compose ui, Firebase), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import activity.BackPressedDispatcher
import capture.CaptureSessionWrapper
import capture.ContentCaptureApi29
import compat.ViewApi30Impl
import errors.StateErrors
import focus.FocusEventNode
import focus.FocusInvalidationTracker
import focus.FocusTarget
import focus.FocusTargetState
import modifier.ModifierNode
import node.NodeUtils
import node.TailNode
import node.TreeNode
import threading.ThreadChecks
import kotlin.text.StringsKt

// from m0_2 invoke() (kind 0)
            0 -> {
                // Kind 0 hands the receiver to r0_2's static onClosed accessor and yields Unit.
                r0_2.`_access$onClosed`(receiver as r0_2)
                return Unit
            }

// from m0_2 invoke() (kinds 4, 5, 6)
            4 -> {
                (receiver as BackPressedDispatcher).dispatch()
                return Unit
            }
            /**
             * Kind 5 has the same body as kind 4: both dispatch on the receiver and return Unit.
             */
            5 -> {
                (receiver as BackPressedDispatcher).dispatch()
                return Unit
            }
            6 -> {
                // Kind 6 returns a wrapper only when a content capture session exists; otherwise
                // it returns null.
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and above, the view is prepared before the session lookup.
                if (sdkInt >= 30) {
                    ViewApi30Impl.prepareContentCapture(view)
                }
                var sessionWrapper: CaptureSessionWrapper? = null
                // For example, on API 28 both checks fail and null is returned. On API 29 the
                // session lookup runs but the API 30 preparation is skipped.
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.getContentCaptureSession(view)
                    if (session != null) {
                        sessionWrapper = CaptureSessionWrapper(session, view)
                    }
                }
                return sessionWrapper
            }

// from m0_2 invoke() (kind 9)
            9 -> {
                // Delivers the pending focus events along the ancestors of the active focus target.
                val tracker = receiver as FocusInvalidationTracker
                // Kind 9 runs the scheduled focus pass. It sends events to the tracked event nodes
                // and ends with both sets and the scheduled flag cleared.
                val focusTargetNodes = tracker.focusTargetNodes
                val focusEventNodes = tracker.focusEventNodes
                val focusOwner = tracker.focusOwner
                val activeTarget = focusOwner.activeFocusTarget as FocusTarget?
                if (activeTarget == null) {
                    // Marks every event node still in the set as inactive.
                    val elements = focusEventNodes.elements
                    // Each long in metadata covers eight slots, one byte per slot. A byte below
                    // 128 marks a filled slot, whose element sits at index group times 8 plus the
                    // slot index. Shifting right by 8 moves to the next slot's byte.
                    val metadata = focusEventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = metadata[groupIndex]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // On groups before lastIndex the difference is negative, its
                                // inverse is non-negative, and the shift gives 0, so all 8 slots
                                // are scanned. On the group equal to lastIndex the shift gives 1,
                                // so only 7 are scanned.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(groupIndex shl 3) + slotIndex] as FocusEventNode)
                                            .onFocusEvent(FocusTargetState.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                // A partial count occurs only on the last scanned group, so
                                // breaking here ends the sweep.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // The active target is invalidated only if it was among the pending target
                    // nodes.
                    if (focusTargetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    // The state is read after the possible invalidation, so it reflects the
                    // refreshed target.
                    val state = activeTarget.focusState()
                    if (!activeTarget.node.isAttached) {
                        StateErrors.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    // The walk starts at the target's own modifier node and climbs its parents. It
                    // then moves to each ancestor tree node and restarts at the tail of that
                    // node's chain.
                    var node: ModifierNode? = activeTarget.node
                    var treeNode: TreeNode? = NodeUtils.requireTreeNode(activeTarget)
                    var focusTargetCount = 0
                    while (treeNode != null) {
                        // A tree node whose aggregate kind set shares no bits with 0x1400 is
                        // skipped whole, without visiting its modifier nodes.
                        if (((treeNode.chain.head as ModifierNode).aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventNode && focusEventNodes.contains(node)) {
                                        // The counter rises at each node with bit 0x400. An event
                                        // node met while the count is 0 or 1 receives the target's
                                        // own state; at a count of 2 or more it receives
                                        // ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(state)
                                        } else {
                                            node.onFocusEvent(FocusTargetState.ActiveParent)
                                        }
                                        // Removing the node means the sweep below reaches only
                                        // event nodes that got no event during this walk.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        treeNode = treeNode.parent()
                        // After moving up a tree level, the inner loop continues from that chain's
                        // tail through its parent links.
                        node = treeNode?.chain?.tail as TailNode?
                    }
                    // Marks every event node that got no event as inactive.
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = metadata[groupIndex]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(groupIndex shl 3) + slotIndex] as FocusEventNode)
                                            .onFocusEvent(FocusTargetState.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
                // Focus is reset when there is no active target, or when the root target reports
                // Inactive after the events above.
                if (focusOwner.activeFocusTarget == null ||
                    (focusOwner.rootFocusTarget as FocusTarget).focusState() == FocusTargetState.Inactive
                ) {
                    focusOwner.resetFocus()
                }
                // Clearing both sets and the flag lets the next invalidation schedule a fresh
                // pass.
                focusTargetNodes.clear()
                focusEventNodes.clear()
                tracker.invalidationScheduled = false
                return Unit
            }

// from m0_2 invoke() (kinds 13, 14, 15)
            13 -> {
                // Kinds 13 and 14 differ only in the prefix they pass to StringsKt.A along with
                // the current thread's name. The receiver is cast but not otherwise used.
                receiver as ThreadChecks
                val name = Thread.currentThread().name
                return StringsKt.A(name, "Firebase Background Thread #", false)
            }
            14 -> {
                receiver as ThreadChecks
                val name = Thread.currentThread().name
                return StringsKt.A(name, "Firebase Blocking Thread #", false)
            }
            15 -> {
                receiver as ThreadChecks
                // Kind 15 returns true on any thread other than the main looper's thread.
                return !Looper.getMainLooper().isCurrentThread
            }
