/*
 * Carries out one of three click actions, chosen by the mode given at construction: going back,
 * unlocking or generating a video, or choosing a ratio passed in as the parameter. Generating
 * checks the ad-removal purchase first, then the stored coin balance. If generation goes ahead, it
 * may deduct the chosen style's cost and then starts a flow on the fragment's lifecycle scope.
 */
package app.brararel

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import analytics.Analytics
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import app.fragments.FragmentFlowCoroutine
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.ui.premium.ver193.dialog.RunOutOffCoinDialog
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment
import kotlinx.coroutines.launch

class GenerateVideoClickHandler(
    private val fragment: GenerateVideoFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                Analytics.logEvent("AV_GP_Click_Back", null)
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            1 -> {
                // While a job is started, the click is ignored.
                if (fragment.jobStarted) {
                    return
                } else if (!ProxPurchase.isRemoveAds()) {
                    Analytics.logEvent("AV_GP_Click_Unlock", null)

                    // The purchase screen opens only with a network connection and available
                    // prices; otherwise a toast is shown.
                    if (AppHelper.isNetworkAvailable(fragment.requireContext()) && AppHelper.hasAvailablePrices()) {
                        val context = fragment.requireContext()
                        AppHelper.startIapActivity(context, "aivideo")
                    } else {
                        fragment.showToast(
                            fragment.getString(R.string.text_check_your_network_or_email)
                        )
                    }
                } else {
                    Analytics.logEvent("AV_GP_Click_Generate", null)

                    // The balance is read from Hawk with 0 as the default. A style costing 5
                    // against a balance of 3 gives -2, so the dialog shows when limits are on.
                    val totalCoin = Hawk.get<Number>("credit_coin", 0).toInt()
                    val styleCoin = fragment.chosenStyle.coin
                    // When this remote setting is off, generation goes ahead whatever the balance
                    // is, and nothing is deducted.
                    val isLimited = RemoteConfigRepository().isShowIapCoin()
                    if ((totalCoin - styleCoin) < 0 && isLimited) {
                        Analytics.logEvent("AV_GP_Click_NoMoreUses", null)
                        RunOutOffCoinDialog().show(fragment.childFragmentManager, null)
                    } else {
                        // The balance is read again before the cost is subtracted, so 10 minus 4
                        // stores 6.
                        if (isLimited) Hawk.put("credit_coin", Hawk.get<Number>("credit_coin", 0).toInt() - styleCoin)

                        // The progress HUD is shown before the flow starts; if progressHud is
                        // null, nothing is shown.
                        fragment.progressHud?.show()
                        fragment.lifecycleScope.launch {
                            FragmentFlowCoroutine(1, fragment, null)()
                        }
                    }
                }
            }

            else -> {
                // A null ratio is ignored.
                val ratioPhoto = param as RatioPhoto?

                ratioPhoto?.let {
                    // Picking the current ratio again does nothing. A new ratio is applied only if
                    // some photo's album id equals the ratio's id, and the return stops after the
                    // first match.
                    if (it.id != fragment.selectedRatio.id) {
                        fragment.photoList.forEachIndexed { _, photo ->
                            if (ratioPhoto.id == photo.idAlbum) {
                                fragment.onRatioSelected(ratioPhoto)
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
