/*
 * Turns a view click on the saved-logo screen into one action, chosen by the code given at
 * construction: 0 navigates to the logo screen, 1 to 3 each share to one fixed app package, and
 * any other code shares the saved file itself.
 */
package app.alledor.logo

import android.content.Context
import android.view.View
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.ailogo.AILogoSavedFragment
import java.io.File
import files.shareFile

class AILogoSavedClickListener(
    private val fragment: AILogoSavedFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (action) {
            0 -> fragment.navigateTo(R.id.aiLogoFragment)
            1 -> fragment.shareToPackage("com.ss.android.ugc.trill")
            2 -> fragment.shareToPackage("com.instagram.android")
            3 -> fragment.shareToPackage("com.facebook.katana")
            else -> {
                val file = File(fragment.args.path)
                val context: Context = fragment.requireContext()
                // The file path comes from the navigation arguments, and the provider authority is
                // the app's package name plus ".provider".
                shareFile(context, file, "${fragment.requireContext().packageName}.provider")
            }
        }
    }
}
