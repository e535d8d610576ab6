/*
 * Carries out the share screen's clicks, picked by a mode fixed at construction. The actions are
 * showing a chosen image, going to the AI tools screen, sharing to a named app package, or sharing
 * the saved file through a provider authority.
 */
package sharing

import analytics.Analytics
import files.shareFile
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.share.ShareAIExpandFragment
import java.io.File

class ShareAIExpandClickHandler(
    private val fragment: ShareAIExpandFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // The path is stored before the context check, so a later share can use it even if
                // the image was never loaded.
                val path = param as String?

                fragment.filePath = path

                // A detached fragment has no context, so this mode stops here once the path is
                // saved.
                val context = fragment.context ?: return

                // The nophotos drawable shows while the image loads and when loading fails.
                Glide.with(context)
                    .load(path)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(fragment.binding.ivPhotoSelected)
            }

            1 -> fragment.navigateTo(R.id.nav_ai_tools)

            2 -> fragment.shareToPackage("com.ss.android.ugc.trill")

            3 -> fragment.shareToPackage("com.instagram.android")

            4 -> fragment.shareToPackage("com.facebook.katana")

            else -> {
                Analytics.logEvent("PE_Saved_Click_Other", null)
                // With no stored path, the click is logged but nothing is shared.
                val path = fragment.filePath
                if (path != null) {
                    val file = File(path)
                    val context = fragment.requireContext()
                    // The authority is built from the app's package name followed by .provider.
                    shareFile(context, file, fragment.requireContext().packageName + ".provider")
                }
            }
        }
    }
}
