package app.ui.aiexpand

import app.signature.ChooseAnotherStyleListener
import app.signature.FlagSetterAction
import android.view.View
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generate.GenerateAIExpandFragment
import fh.Analytics
import app.ads.AdCallbackAction
import app.ads.RemoteConfigRepository
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.h0_2
import app.executors.AppUtils

/**
 * Action 0 navigates back; any other action value runs the generate flow.
 */
class ExpandClickHandler(
  val fragment: GenerateAIExpandFragment, val action: Int
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    when (action) {
        0 -> {
      Analytics.logEvent("PE_GP_Click_Back", null)
      AppUtils.findNavController(fragment).s()
    }
    else -> {
      Analytics.logEvent("PE_GP_Click_Generate", null)
      val remoteConfigRepository = RemoteConfigRepository()
      val isRewardAdsEnabled = remoteConfigRepository.isRewardAdsEnabled()

      // With reward ads enabled, a negative coin difference stops here. With them disabled,
      // generation goes ahead whatever the balance.
      if (fragment.coinDifference < 0 && isRewardAdsEnabled) {
        fragment.onNotEnoughCoins()
      } else {
        if (isRewardAdsEnabled) {
          val expandCoin = fragment.expandCoin
          // Deducted before the reward ad is requested. For example, 50 stored coins and
          // expandCoin 10 leave 40.
          val coins = (c_2.a.i(0, "credit_coin") as Number).toInt()
          c_2.a(coins - expandCoin, "credit_coin")
        }

        // Nothing is shown once the fragment is detached from its activity.
        fragment.activity?.let {
          // The two callbacks below share this same instance.
          val showReward = h0_2(0)

          com.bumptech.glide.c_2.v(
            fragment,
            "expand_generate_reward",
            ChooseAnotherStyleListener(13, showReward, fragment),
            FlagSetterAction(showReward, 9),
            AdCallbackAction(3)
          )
        }
      }
    }
    }
  }
}
