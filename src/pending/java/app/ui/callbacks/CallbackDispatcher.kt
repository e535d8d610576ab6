package app.ui.callbacks

import aitool.LanguageViewModel
import analytics.Analytics
import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telverel.BannerAdsViewModel

/**
 * Failure callback of the splash banner: [kind] 5 retries the load once, 100 ms later in the view
 * model's scope (as the splash native ad does); a second failure empties the container.
 */
class CallbackDispatcher(
    private val viewModel: LanguageViewModel,
    private val activity: Activity,
    private val container: FrameLayout,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(message: String) {
        when (kind) {
            5 -> {
                Analytics.log("SplashScreen :onLoadFailed fail splash_banner mess $message: ")
                viewModel.viewModelScope.launch {
                    delay(100)
                    BannerAdsViewModel.loadBannerAds(activity, "splash_banner", container, {}) {
                        container.removeAllViews()
                    }
                }
            }
            else -> container.removeAllViews()
        }
    }
}
