package app.fragments

import app.ads.AdCallbackAction
import app.ads.AppHelper
import app.signature.FlagSetterAction
import com.brivaza.global.alledor.databinding.FragmentResultFailBinding
import com.bumptech.glide.c_2
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import kotlin.jvm.internal.Ref
import com.brivaza.global.alledor.util.ext.show

/** No-argument callbacks of [ResultFailFragment], selected by [kind]. */
class ResultFailCallback(
    val fragment: ResultFailFragment,
    val kind: Int,
) : () -> Unit {
    /**
     * Kinds 0 and 1 cast binding to FragmentResultFailBinding, so they must only run while the
     * binding holds one. Kind 2 restarts collecting at once.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                AppHelper.flowStep((fragment.binding as FragmentResultFailBinding).ivAds)
            }
            1 -> {
                (fragment.binding as FragmentResultFailBinding).ivAds.show()
            }
            2 -> {
                fragment.startCollecting()
            }
            else -> {
                // Starts false. ResultFailRewardCallback restarts collecting only if this flag is
                // true when it runs, and FlagSetterAction gets the same reference.
                val adDone = Ref.BooleanRef()
                c_2.v(
                    fragment,
                    "generate_reward",
                    ResultFailRewardCallback(adDone, fragment, 0),
                    FlagSetterAction(adDone, 2),
                    AdCallbackAction(3),
                )
            }
        }
    }
}
