package app.signature

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import ads.SwitchedAction
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import app.analytics.Analytics
import app.navigation.NavigationUtils
import app.ui.binding.AISignatureBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brinedor.purchase.PurchaseUtils

/**
 * [SignatureClickHandler] is a custom implementation of the [Function1] interface,
 * used to handle click events for the [AISignatureFragment] fragment.
 *
 * @property [fragment] The [AISignatureFragment] to which this click handler is attached.
 * @property [clickAction] An integer representing the click action that this click handler is
 * responsible for handling.
 */
public class SignatureClickHandler(private val fragment: AISignatureFragment, private val clickAction: Int) : Function1<View, Unit> {

  /**
   *  Defines the actions to be performed when a view is clicked.
   *
   * @param [it] The view that was clicked.
   */
  public override fun invoke(it: View) {
    // Any action other than 0, 1 or 2 is treated as the create button.
    when (clickAction) {
      // Handles the back action of the fragment.
      BACK -> uh.b_2.n(fragment).s()

      // Handles the surprise me button.
      SURPRISE_ME -> {
        // Fills the input with a random suggestion.
        val selection = RemoteConfigRepository().getSurpriseImages() as Collection<*>
        // random() throws on an empty collection, so the input is left unchanged when there are no
        // suggestions.
        if (selection.isNotEmpty()) {
          (fragment.binding as AISignatureBinding).signatureInput.setText(selection.random() as CharSequence)
        }
      }

      //  Handles the clear button.
      CLEAR_BUTTON -> {
        (fragment.binding as AISignatureBinding).signatureInput.setText("")
        (fragment.binding as AISignatureBinding).signatureInput.setSelection(0)
      }

      // Handles the create button.
      else -> {
        Analytics.logEvent("AIS_click_create", null)

        // Stores the trimmed input text as the prompt.
        fragment.viewModel.prompt = (fragment.binding as AISignatureBinding).signatureInput.text?.trim().toString()

        // A "premium" font needs removed ads; otherwise the "style_premium" purchase screen is opened.
        if (!PurchaseUtils.isRemoveAds_2()) {
          // The font check runs before the empty-prompt check, so a premium font opens the
          // purchase screen even when the prompt is blank.
          val font = fragment.viewModel.font
          if (font != null) {
            // The type is compared ignoring case; a null type counts as not premium.
            if (font.type?.equals("premium", ignoreCase = true) == true) {
              AppHelper.startIapActivity(fragment.requireActivity(), "style_premium")
              return
            }
          }
        }

        // Checks if the entered signature is empty and shows a warning toast message if it is.
        if (fragment.viewModel.prompt.trim().isEmpty()) {
          val inflater = LayoutInflater.from(fragment.requireContext())
          val warning = inflater.inflate(R.layout.custom_toast_warning, null)
          val toast = Toast(fragment.requireContext())
          toast.duration = Toast.LENGTH_SHORT
          toast.view = warning
          // Shown at bottom centre, lifted 100 pixels from the bottom edge.
          toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
          toast.show()
        } else {
          // Ads status is read again here; without removed ads, navigation goes through the
          // "aisignature_reward" flow instead of happening directly.
          if (PurchaseUtils.isRemoveAds_2())
            NavigationUtils.navigate(R.id.action_aiSignatureFragment_to_aiSignatureGeneratingFragment, uh.b_2.n(fragment))
          else {
            // The same flag object goes to ActionRunner and FlagSetterAction, so both callbacks
            // share one state.
            val flag = kotlin.jvm.internal.h0_2(0)
            com.bumptech.glide.c_2.J(fragment, "aisignature_reward", ActionRunner(0, flag, fragment), SwitchedAction(fragment, 1), FlagSetterAction(flag, 0))
          }
        }
      }
    }
  }

  public companion object {
    // Constants for different actions.
    private const val BACK: Int = 0
    private const val SURPRISE_ME: Int = 1
    private const val CLEAR_BUTTON: Int = 2
  }
}
