/*
 * Suspend steps for the result screen: a bitmap load on the IO dispatcher, a load flow that
 * navigates to the saved-image screen with the loaded path, and a delayed move to regeneration.
 */
package app.async2

import app.ads.AppHelper
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

suspend fun ImageResultFragment.runBitmapLoad() {
    // The bitmap work runs on Dispatchers.IO, which keeps it off the caller's thread.
    withContext(Dispatchers.IO) {
        loadResultBitmap()
    }
}

suspend fun ImageResultFragment.runLoadFlow() {
    (binding as FragmentDetailImageBinding).loadingLayout.show()
    val loadedPath = withContext(Dispatchers.IO) {
        loadResultPath()
    }
    (binding as FragmentDetailImageBinding).loadingLayout.hide()
    // A null path leaves the user on this screen with the loading layout hidden.
    if (loadedPath != null) {
        val styleName = getDetailArgs().styleName
        navigateIfCurrent(
            R.id.detailImageFragment,
            DetailToSavedImageAction(loadedPath, styleName)
        )
    }
}

suspend fun ImageResultFragment.runDelayedNavigation() {
    // Cancelling the coroutine during this 500 ms wait means the navigation never happens.
    delay(500L)
    navigateToRegenerate()
}
