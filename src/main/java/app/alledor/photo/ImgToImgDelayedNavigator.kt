/*
 * Shows a loading dialog on the image-to-image fragment, then launches ImgToImgDelayedAction in
 * the fragment's lifecycle scope on Main, which navigates and dismisses that dialog.
 * ImgToImgClickListener passes it to loadAdsThenNavigate.
 */
package app.alledor.photo

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import com.brivaza.global.alledor.util.ext.createProgressHud
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImgToImgDelayedNavigator(
    private val fragment: ImgToImgFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        with(fragment){
            // If the fragment no longer has a context, it returns before any dialog is shown.
            val context = context ?: return
            val progressDialog = context.createProgressHud(getString(R.string.loading_ads))
            progressDialog.show()
            // The delayed action numbers going on and going back the other way round
            val delayedAction = if (action == ACTION_NEXT) ImgToImgDelayedAction.NAVIGATE_NEXT else ImgToImgDelayedAction.POP_BACK
            lifecycleScope.launch(Dispatchers.Main) {
                ImgToImgDelayedAction(fragment, progressDialog, delayedAction).execute()
            }
        }
    }

    companion object {
        const val ACTION_NEXT = 0
        const val ACTION_BACK = 1
    }
}
