/*
 * Handles clicks on the AI expand generate screen: action 0 logs a back event and pops the back
 * stack, and any other value starts generation. Generation reads a remote config flag. With the
 * flag on, a negative coin difference stops at onNotEnoughCoins; otherwise the expand cost is
 * deducted before a rewarded ad is shown.
 */
package app.ui.aiexpand

import app.signature.FlagSetterAction
import android.view.View
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generate.GenerateAIExpandFragment
import analytics.Analytics
import app.ads.AdCallbackAction
import com.brivaza.global.alledor.util.showRewardedAd
import app.ads.RemoteConfigRepository
import kotlin.jvm.internal.Ref

class ExpandClickHandler(
  val fragment: GenerateAIExpandFragment, val action: Int
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    when (action) {
        0 -> {
      Analytics.logEvent("PE_GP_Click_Back", null)
      fragment.findNavController().popBackStack()
    }
    else -> {
      Analytics.logEvent("PE_GP_Click_Generate", null)
      val remoteConfigRepository = RemoteConfigRepository()
      val isRewardAdsEnabled = remoteConfigRepository.isShowIapCoin()

      if (fragment.coinDifference < 0 && isRewardAdsEnabled) {
        fragment.onNotEnoughCoins()
      } else {
        if (isRewardAdsEnabled) {
          val expandCoin = fragment.expandCoin
          // The stored balance defaults to 0 when unset; for example, 50 coins and an expandCoin
          // of 20 leaves 30.
          val coins = Hawk.get("credit_coin", 0)
          Hawk.put("credit_coin", coins - expandCoin)
        }

        fragment.activity?.let {
          // showReward starts false and is handed to the reward callback. The dismissal callback
          // navigates to the generating screen only if it is true by then.
          val showReward = Ref.BooleanRef()

          showRewardedAd(
            fragment,
            "expand_generate_reward",
            onAdDismissed = { if (showReward.element) fragment.navigateTo(R.id.generatingAIExpandFragment) },
            onUserEarnedReward = FlagSetterAction(9, showReward),
            onFailed = AdCallbackAction(3)
          )
        }
      }
    }
    }
  }
}
