/*
 * Runs one of three suspend steps for ResultSuccessMultiFragment, keeping file work on the IO
 * dispatcher; withContext returns to the caller's context, so the view changes after it run there.
 */
package app.banana.handlers

import app.ads.AppHelper
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class ResultSuccessCoroutine(
    private val fragment: ResultSuccessMultiFragment,
    private val variant: Int
) {
    /**
     * variant picks the step: 0 loads the result bitmap on the IO dispatcher, 1 saves then
     * navigates, anything else regenerates after 500 ms.
     */
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> withContext(Dispatchers.IO) { fragment.loadResultBitmap() }
            1 -> {
                // The loading overlay covers the save and is hidden again once saveFile returns,
                // before any navigation.
                fragment.binding.loadingLayout.show()
                val filePath = withContext((Dispatchers.IO)) { fragment.saveFile() }
                fragment.binding.loadingLayout.hide()
                // A null path leaves the user on this screen; a saved path is handed to the saved
                // screen through ActionToSavedFragment.
                if (filePath != null) {
                    fragment.findNavController().navigate(ActionToSavedFragment(filePath))
                }
            }
            else -> {
                delay(500L)
                fragment.regenerate()
            }
        }
    }
}
