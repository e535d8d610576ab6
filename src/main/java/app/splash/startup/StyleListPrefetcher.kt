/*
 * Gathers the inputs for a style-list request: an integrity token from CheckIntegrity, the current
 * time in milliseconds and a cache file in the app's files directory. It then hands them to
 * StyleListCollector2.
 */
package app.splash.startup

import androidx.lifecycle.viewModelScope
import com.google.ads.pro.application.AdsApplication
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import aitool.StyleListCollector2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.CheckIntegrity

/**
 * Loads the home (variant 0) or video (variant 1) style list into its cache file
 * on Dispatchers.IO.
 */
class StyleListPrefetcher(private val activity: SplashActivity, private val variant: Int) {

    suspend operator fun invoke() {
        val vm = activity.viewModel
        val os = "android"
        val mValue = CheckIntegrity().getToken(activity)
        val time = System.currentTimeMillis()
        val mPathCache = if (variant == 0) "list_style_home.json" else "list_style_video.json"
        val file = File(AdsApplication.instance.filesDir, mPathCache)
        // invoke returns as soon as the job is launched, without waiting for it; the work runs on
        // the IO dispatcher in the view model's scope.
        vm.viewModelScope.launch(Dispatchers.IO) { StyleListCollector2(variant, vm, os, mValue, time, file).run() }
    }
}
