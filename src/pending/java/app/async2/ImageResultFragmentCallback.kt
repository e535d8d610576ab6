package app.async2

import app.ads.AppHelper
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment

/**
 * $source picks the action. Sources 8 to 11 are created only here, as the callbacks that sources 5
 * and 7 pass to c_2.v.
 */
class ImageResultFragmentCallback(val `$fragment`: ImageResultFragment, val `$source`: Int) : Function0<Unit> {

    override fun invoke() {
        when(this.`$source`) {
                        4 -> `$fragment`.restoreState()
                        6 -> `$fragment`.navigateToRegenerate()
                    }
    }
}
