package app.signature

import android.view.View
import app.files.FileMimeUtils
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureSavedFragment
import java.io.File

/**
 * Click handler for the saved-signature screen. The action it performs is chosen by [clickAction].
 */
public class SavedSignatureClickHandler(private val fragment: AISignatureSavedFragment, private val clickAction: Int) : Function1<View, Unit> {

  override fun invoke(view: View) {
    // Buttons are told apart only by the integer given at construction, not by the clicked view.
    when (clickAction) {
      // Return to the signature editor.
      AIS_SAVED_BACK -> fragment.navigateBackTo(R.id.aiSignatureFragment)

      // Share saved signature to TikTok.
      AIS_SAVED_SHARE_TIKTOK -> fragment.shareToApp("com.ss.android.ugc.trill")

      // Share saved signature to Instagram.
      AIS_SAVED_SHARE_INSTAGRAM -> fragment.shareToApp("com.instagram.android")

      // Share saved signature to Facebook.
      AIS_SAVED_SHARE_FACEBOOK -> fragment.shareToApp("com.facebook.katana")

      // Share saved signature to other apps.
      else -> {
        // The value must be a SavedFragmentArgs, or the cast throws ClassCastException; any action
        // outside 0 to 3 reaches this generic share.
        val file = File((fragment.viewModel.value as SavedFragmentArgs).path)
        // The authority passed is the app package name followed by ".provider", so it has to match
        // the FileProvider authority the app declares.
        FileMimeUtils.shareFile(fragment.requireContext(), file, fragment.requireContext().packageName + ".provider")
      }
    }
  }

  public companion object {
    // Constants for different actions.
    private const val AIS_SAVED_BACK: Int = 0
    private const val AIS_SAVED_SHARE_TIKTOK: Int = 1
    private const val AIS_SAVED_SHARE_INSTAGRAM: Int = 2
    private const val AIS_SAVED_SHARE_FACEBOOK: Int = 3
  }
}
