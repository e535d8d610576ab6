/*
 * Suspend extensions on AiToolsFragment. One pair collects the main view model's banner state into
 * an EmitDispatcher, restarting collection each time the view lifecycle reaches STARTED.
 * prefetchAndLoadStyles requests the image and video style lists once their flags show they are
 * not yet requested.
 */
package aitools.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.consent.EmitDispatcher
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment

suspend fun AiToolsFragment.collectBannerState() {
    mainViewModel.bannerStateFlow.collect(EmitDispatcher(this, 1))
}

suspend fun AiToolsFragment.collectWhileStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectBannerState()
    }
}

suspend fun AiToolsFragment.prefetchAndLoadStyles() {
    val activity = requireActivity()
    val token = CheckIntegrity().getToken(activity)
    val now = System.currentTimeMillis()
    // Both requests share one timestamp and one integrity token, and each is skipped on its own
    // when its requested flag is already true.
    if (!isStyleImgRequested) {
        styleViewModel.fetchStyleList("android", now, token)
    }
    if (!isStyleVideoRequested) {
        styleFashionViewModel.loadStyleVideoList("android", now, token)
    }
}
