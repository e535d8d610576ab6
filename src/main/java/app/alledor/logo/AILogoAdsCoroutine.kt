package app.alledor.logo

import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
import kotlinx.coroutines.CoroutineScope

// Ad work of the AI logo screen: id 0 loads the native ad, otherwise the reward ad is preloaded.
class AILogoAdsCoroutine(private val fragment: AILogoFragment, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (id) {
            // Uses the same "ailogo_reward" id that the create click shows, so that ad is loaded
            // in advance.
            1 -> {
                AdsUtils.loadRewardAds(fragment.requireActivity(), "ailogo_reward")
            }
            0 -> {
                val nativead = fragment.binding.frAds
                fragment.loadNativeAdsInto("ailogo_native", nativead)
            }
        }
    }
}
