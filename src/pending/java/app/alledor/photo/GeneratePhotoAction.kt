package app.alledor.photo

import app.ads.AppHelper
import ads.NoOpCallback
import androidx.lifecycle.lifecycleScope
import me.ClickDispatcher
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.dialog.GetFreeGenDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.toast.showFragmentToast

/**
 * Action codes: 0 starts the request, 1 offers a free generation, 2 retries while isGenerating, 3
 * sets isGenerating, 4 reports success, and any other value shows the network message.
 */
class GeneratePhotoAction(
    private val fragment: GeneratePhotoFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Runs on Main because generateRequest may call into cropImageView.
            0 -> fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.generateRequest() }

            1 -> {
                // While saved free generations remain, actions 2 and 3 are passed on. Otherwise
                // the dialog is shown, but only when ads were not removed.
                if (Hawk.get("TOTAL_GENT", 0) > 0) {
                    com.bumptech.glide.c_2.v(
                        fragment,
                        "generate_reward",
                        GeneratePhotoAction(fragment, 2),
                        GeneratePhotoAction(fragment, 3),
                        NoOpCallback(3)
                    )
                } else if (!ProxPurchase.isRemoveAds()) {
                    // The dialog is locked only before the first app open is done, and only when
                    // the flow is 1.
                    val openFree = !Hawk.get("IS_DONE_1ST_OPEN_APP", false) && AppHelper.getFlowApp() == 1
                    val dialog = GetFreeGenDialog()
                    dialog.isLocked = openFree
                    dialog.callback = ClickDispatcher(fragment, 21)
                    dialog.show(
                        fragment.parentFragmentManager,
                        "getGenFreeDialog"
                    )
                }
            }

            2 -> {
                if (fragment.isGenerating) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.generateRequest()
                    }
                }
            }

            3 -> {
                fragment.isGenerating = true
            }

            4 -> {
                fragment.showFragmentToast("Get success!")
            }

            else -> fragment.showFragmentToast("Please check your internet connection and try again")

        }
    }
}
