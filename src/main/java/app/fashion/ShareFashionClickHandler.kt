/*
 * Dispatches the share-screen actions of the AI fashion feature by mode: go on to all styles,
 * return to nav_ai_tools, share to a fixed app package, or share the saved file. Any other mode
 * takes a saved file path, stores it and shows it.
 */
package app.fashion

import androidx.navigation.ActionOnlyNavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.ui.main.aitools.fashion.ShareAIFashionFragment
import analytics.Analytics
import androidx.navigation.fragment.findNavController
import files.shareFile
import java.io.File

class ShareFashionClickHandler(val mode: Int, private val fragment: ShareAIFashionFragment) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                Analytics.logEvent("FS_save_done_click_more", null)
                fragment.findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_to_allStyleFashionFragment)
                )
                Analytics.logEvent("FS_result_done_allstyle_view", null)
            }
            1 -> fragment.popBackStackSafely(R.id.nav_ai_tools)
            2 -> {
                Analytics.logEvent("FS_save_done_click_share", null)
                // Modes 2 to 4 log the same event and differ only in the package passed to
                // shareToPackage.
                fragment.shareToPackage("com.ss.android.ugc.trill")
            }
            3 -> {
                Analytics.logEvent("FS_save_done_click_share", null)
                fragment.shareToPackage("com.instagram.android")
            }
            4 -> {
                Analytics.logEvent("FS_save_done_click_share", null)
                fragment.shareToPackage("com.facebook.katana")
            }
            5 -> {
                Analytics.logEvent("FS_save_done_click_share", null)
                // Nothing is shared until the default mode has set a path. The content authority
                // is built as the app's package name plus .provider.
                fragment.filePath?.let { path ->
                    val file = File(path)
                    val context = fragment.requireContext()
                    shareFile(context, file, fragment.requireContext().packageName + ".provider")
                }

            }
            else -> {
                // The cast throws unless data is a String. The path is stored before loading so
                // that mode 5 can share it later.
                fragment.filePath = (data as String)
                fragment.context?.let { context ->
                    Glide.with(context)
                        .load(fragment.filePath)
                        .into(fragment.binding.ivPhotoSelected)
                }
            }

        }
    }

}
