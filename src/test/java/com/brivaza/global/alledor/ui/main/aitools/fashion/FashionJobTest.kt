package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import aitool.StyleFashionViewModel
import androidx.lifecycle.ViewModelProvider
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** AI Fashion: from the AI tools screen to the generate screen, Generate, and the result with the server's image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FashionJobTest {
    private val server = StartRun.startServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = StartRun.stopServer(server)

    private inline fun <reified T : Fragment> NavHostFragment.screen(): T {
        var found: T? = null
        StartRun.idleUntil(60_000) {
            found = childFragmentManager.primaryNavigationFragment as? T
            found?.isResumed == true
        }
        return found!!
    }

    @Test
    fun generateOpensTheGeneratingScreenAndEndsOnTheServersImage() {
        StartRun.rateAnswered()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_ai_tools }
        // The photo the user picked, and the style handed on by the app's own nav action.
        val photo = File(context.cacheDir, "me.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val viewModel = ViewModelProvider(main)[StyleFashionViewModel::class.java]
        viewModel.selectImage(photo.path)
        nav.navController.navigate(R.id.action_to_generateFashionFragment,
            bundleOf("choose_style" to StyleImgFashionItem(id = 1, name = "Suit", image = "a.png")))
        nav.screen<GenerateAIFashionFragment>().requireView().findViewById<View>(R.id.ll_generate).performClick()

        StartRun.idleUntil(60_000) { nav.navController.currentDestination?.id == R.id.generatingFashionFragment }
        nav.screen<ResultAIFashionFragment>()
        val image = (viewModel.aiFashionLive.value as Resource.Success).data?.data?.image
        assertTrue("$image", image!!.contains("/files/result"))
        // The result screen shows the server's image.
        StartRun.idleUntil(30_000) {
            val result = nav.childFragmentManager.primaryNavigationFragment as? ResultAIFashionFragment
            result?.isResultReady == true && result.promptText == image
        }
    }
}
