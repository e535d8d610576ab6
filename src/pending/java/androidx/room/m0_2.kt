package androidx.room

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import app.generating.GeneratingDialogFragment
import telverel.BaseAdFragment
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
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.text.StringsKt

/**
 * Runs one of several zero-argument actions picked by b. Each branch casts receiver to its own
 * type, so a b that does not match the receiver fails with ClassCastException.
 */
class m0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val b: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    override fun invoke(): Any? {
        when (b) {
            0 -> {
                r0_2.`_access$onClosed`(receiver as r0_2)
                return Unit
            }
            1 -> {
                receiver as GeneratingDialogFragment
                val regenValues = arrayOf(1, 3, 5, 7, 9)
                // The first value, 1, is passed with "count_regen", and the whole array with
                // "list_count_regen". Both values go to c_2.a.i with their key.
                val currentRegenAllow = regenValues[0]
                val listRegenAllow = kotlin.collections.a0_2.i(regenValues)
                val _list = com.orhanobut.hawk.c_2.a.i(listRegenAllow, "list_count_regen") as List<*>
                // The stored count is lowered by one before the test. For example, a count of 4
                // gives 3, which is among 1, 3, 5, 7, 9 when the stored list equals regenValues.
                val _current = (com.orhanobut.hawk.c_2.a.i(currentRegenAllow, "count_regen") as Number).toInt() - 1
                // Returns true when the lowered count is above the number from CollectionsKt.R on
                // the stored list, or when the list contains it.
                return _current > (CollectionsKt.R(_list) as Number).toInt() || _list.contains(_current)
            }
            2 -> {
                receiver as GeneratingDialogFragment
                val genValues = arrayOf(1, 2, 4, 6, 8, 10)
                // The same test as branch 1, but with its own keys "count_gen" and
                // "list_count_gen" and the values 1, 2, 4, 6, 8, 10.
                val current = genValues[0]
                val list = kotlin.collections.a0_2.i(genValues)
                val _list = com.orhanobut.hawk.c_2.a.i(list, "list_count_gen") as List<*>
                val _current = (com.orhanobut.hawk.c_2.a.i(current, "count_gen") as Number).toInt() - 1
                return _current > (CollectionsKt.R(_list) as Number).toInt() || _list.contains(_current)
            }
            3 -> return (receiver as AiToolsFragment).isCouponReady()
            4 -> {
                (receiver as BackPressedDispatcher).dispatch()
                return Unit
            }
            5 -> {
                (receiver as BackPressedDispatcher).dispatch()
                return Unit
            }
            6 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and up the view is prepared before its session is looked up.
                if (sdkInt >= 30) {
                    ViewApi30Impl.prepareContentCapture(view)
                }
                var sessionWrapper: CaptureSessionWrapper? = null
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.getContentCaptureSession(view)
                    if (session != null) {
                        sessionWrapper = CaptureSessionWrapper(session, view)
                    }
                }
                // This is null below API 29, or when the view has no content capture session.
                return sessionWrapper
            }
            7 -> return (receiver as ChoosePhotoFragment).requireContext()
            8 -> {
                receiver as BaseAdFragment
                return Unit
            }
            9 -> {
                // Delivers the pending focus events along the ancestors of the active focus target.
                val tracker = receiver as FocusInvalidationTracker
                val focusTargetNodes = tracker.focusTargetNodes
                val focusEventNodes = tracker.focusEventNodes
                val focusOwner = tracker.focusOwner
                val activeTarget = focusOwner.activeFocusTarget as FocusTarget?
                if (activeTarget == null) {
                    // Marks every event node still in the set as inactive.
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    // The last metadata word takes no part in the scan, so a set with one word or
                    // fewer visits nothing.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = metadata[groupIndex]
                            // The mask is the top bit of each of the 8 bytes. A group is skipped
                            // only when every byte has its top bit set and its lowest bit clear,
                            // because the inner loop visits only bytes below 128.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The last group scans 7 slots, and every other group scans 8. For
                                // example, groupIndex 2 with lastIndex 2 gives 8 - 1 = 7, and
                                // groupIndex 0 gives 8.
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
                } else if (activeTarget.isAttached) {
                    // The invalidation only happens when the active target itself is pending, and
                    // it is done before its state is read.
                    if (focusTargetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val state = activeTarget.focusState()
                    // The walk below requires an attached node and throws otherwise.
                    if (!activeTarget.node.isAttached) {
                        StateErrors.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = activeTarget.node
                    var treeNode: TreeNode? = NodeUtils.requireTreeNode(activeTarget)
                    var focusTargetCount = 0
                    while (treeNode != null) {
                        // A whole tree node is skipped when its head's aggregate kind set has none
                        // of the 0x1400 bits.
                        if (((treeNode.chain.head as ModifierNode).aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        // Nodes with bit 0x400 are counted as they are met from
                                        // the target upward.
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventNode && focusEventNodes.contains(node)) {
                                        // Event nodes met before a second 0x400 node get the
                                        // target's own state. Those from the second one upward get
                                        // ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(state)
                                        } else {
                                            node.onFocusEvent(FocusTargetState.ActiveParent)
                                        }
                                        // Removing the node marks it as handled, so the scan after
                                        // the walk reaches only nodes that got no event.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        treeNode = treeNode.parent()
                        // The walk carries on from the tail of the parent's chain.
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
                // Focus is reset when there is no active target, or when the root target has ended
                // up Inactive.
                if (focusOwner.activeFocusTarget == null ||
                    (focusOwner.rootFocusTarget as FocusTarget).focusState() == FocusTargetState.Inactive
                ) {
                    focusOwner.resetFocus()
                }
                focusTargetNodes.clear()
                focusEventNodes.clear()
                // The flag is cleared only after both pending sets are emptied.
                tracker.invalidationScheduled = false
                return Unit
            }
            10 -> return (receiver as BraraRelFragment).requireContext()
            11 -> {
                val fragment = receiver as VideoNewFragment
                val lifecycleState = androidx.lifecycle.s_2.DESTROYED
                // Returns true only when navigation is allowed and the current destination is
                // nav_video_new.
                return fragment.isSafeToNavigate() && fragment.currentNavDestinationId() == R.id.nav_video_new
            }
            12 -> return (receiver as ChooseImageFragment).requireContext()
            13 -> {
                receiver as ThreadChecks
                val name = Thread.currentThread().name
                // Checks the current thread's name against the "Firebase Background Thread #"
                // text.
                return StringsKt.A(name, "Firebase Background Thread #", false)
            }
            14 -> {
                receiver as ThreadChecks
                val name = Thread.currentThread().name
                // Checks the current thread's name against the "Firebase Blocking Thread #" text.
                return StringsKt.A(name, "Firebase Blocking Thread #", false)
            }
            15 -> {
                receiver as ThreadChecks
                // True on any thread other than the main looper's.
                return !Looper.getMainLooper().isCurrentThread
            }
            16 -> return (receiver as UploadImgFragment).requireContext()
            17 -> {
                val fragment = receiver as ImgToArtFragment
                val lifecycleState = androidx.lifecycle.s_2.DESTROYED
                // Returns true only when both conditions hold.
                return fragment.canNavigate() && fragment.currentDestinationId() == R.id.nav_img_to_img
            }
            else -> return (receiver as ImgToImgFragment).requireContext()
        }
    }
}
