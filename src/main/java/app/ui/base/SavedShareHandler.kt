/*
 * Handles clicks on the saved result screen: action 0 pops back through popBackStackSafely to
 * bananaFragment, and 1 to 3 share the photo to fixed app packages. Any other value shares the
 * file at the saved path.
 */
package app.ui.base

import android.view.View
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.saved.SavedFragment
import com.brivaza.global.alledor.ui.main.saved.SavedFragmentArgs
import java.io.File
import files.shareFile

class SavedShareHandler(
  val fragment: SavedFragment, val action: Int
) : (View) -> Unit {
  override fun invoke(view: View) {
    when (action) {
        0 -> fragment.popBackStackSafely(R.id.bananaFragment)
        1 -> {
            fragment.sharePhotoToPackage("com.ss.android.ugc.trill")
        }
        2 -> {
            fragment.sharePhotoToPackage("com.instagram.android")
        }
        3 -> {
            fragment.sharePhotoToPackage("com.facebook.katana")
        }
    else -> {
        // The path is read from savedPathProvider's current value on each click, and no exception
        // is caught here.
        val savedUri = File(fragment.savedPathProvider.value.path)
        shareFile(fragment.requireContext(), savedUri, fragment.requireContext().packageName+".provider")
    }
    }
  }
}
