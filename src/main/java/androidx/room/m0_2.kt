/*
 * Wraps a function reference whose invoke runs one of several zero-argument actions, chosen by the
 * integer b, against receiver. Codes 1 and 2 read a stored count and number list from Hawk and
 * test them against each other. Codes 11 and 17 report whether a fragment is still alive and sits
 * on a given navigation destination. Code 8 returns Unit, and the other codes return the receiver
 * fragment's context.
 */
package androidx.room

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import app.generating.GeneratingDialogFragment
import telverel.BaseAdFragment
import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function0

/**
 * Each branch casts receiver to its own fragment type, so pairing a b code with the wrong receiver
 * throws ClassCastException.
 */
class m0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val b: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (b) {
            1 -> {
                receiver as GeneratingDialogFragment
                // These values are used only when Hawk has nothing stored: the list [1, 3, 5, 7,
                // 9] and the count 1.
                val regenValues = arrayOf(1, 3, 5, 7, 9)
                val currentRegenAllow = regenValues[0]
                val listRegenAllow = regenValues.asList()
                // A stored empty list makes last() throw NoSuchElementException.
                val _list = com.orhanobut.hawk.Hawk.get("list_count_regen", listRegenAllow) as List<*>
                // Example: a stored count of 4 gives 3, which the default list contains, so the
                // result is true. A stored 11 gives 10 > 9, so true. The default 1 gives 0, so
                // false.
                val _current = (com.orhanobut.hawk.Hawk.get("count_regen", currentRegenAllow) as Number).toInt() - 1
                // Returns true when the lowered count is above the last number of
                // the stored list, or when the list contains it.
                return _current > (_list.last() as Number).toInt() || _list.contains(_current)
            }
            2 -> {
                receiver as GeneratingDialogFragment
                val genValues = arrayOf(1, 2, 4, 6, 8, 10)
                val current = genValues[0]
                val list = genValues.asList()
                val _list = com.orhanobut.hawk.Hawk.get("list_count_gen", list) as List<*>
                // Example with the default list: a count of 5 gives 4, which is in the list, so
                // true; 11 gives 10, not above 10 but contained, so true; 1 gives 0, so false.
                val _current = (com.orhanobut.hawk.Hawk.get("count_gen", current) as Number).toInt() - 1
                return _current > (_list.last() as Number).toInt() || _list.contains(_current)
            }
            // requireContext throws IllegalStateException when the fragment is not attached.
            7 -> return (receiver as ChoosePhotoFragment).requireContext()
            8 -> {
                // Only the cast is checked; nothing else runs.
                receiver as BaseAdFragment<*>
                return Unit
            }
            10 -> return (receiver as BraraRelFragment).requireContext()
            11 -> {
                val fragment = receiver as VideoNewFragment
                val lifecycleState = androidx.lifecycle.Lifecycle.State.DESTROYED
                // A null current destination compares unequal, so the result is false.
                return fragment.lifecycle.currentState != lifecycleState && fragment.findNavController().currentDestination?.id == R.id.nav_video_new
            }
            12 -> return (receiver as ChooseImageFragment).requireContext()
            16 -> return (receiver as UploadImgFragment).requireContext()
            17 -> {
                val fragment = receiver as ImgToArtFragment
                val lifecycleState = androidx.lifecycle.Lifecycle.State.DESTROYED
                // This branch compares against nav_img_to_img, not a destination of its own.
                return fragment.lifecycle.currentState != lifecycleState && fragment.findNavController().currentDestination?.id == R.id.nav_img_to_img
            }
            else -> return (receiver as ImgToImgFragment).requireContext()
        }
    }
}
