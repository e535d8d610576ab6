package app.splash.startup

import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import aitool.StyleListCollector
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.AdsHelper

/**
 * Loads the home (variant 0) or video (variant 1) style list into its cache file
 * on Dispatchers.IO.
 */
class StyleListPrefetcher(private val activity: SplashActivity, private val variant: Int) {

    suspend operator fun invoke() {
        val vm = activity.viewModel
        val os = "android"
        val mValue = AdsHelper(0).prefetchAds(activity)
        val time = System.currentTimeMillis()
        // Variant 0 picks the home cache file; any other value picks the video file.
        val mPathCache = if (variant == 0) "list_style_home.json" else "list_style_video.json"
        val file = File(Application.instance?.filesDir, mPathCache)
        // The caller does not wait for the load. It runs in the view model's scope and is
        // cancelled with it.
        vm.viewModelScope.launch(Dispatchers.IO, block = StyleListCollector(vm, os, mValue, time, file, variant))
    }
}
