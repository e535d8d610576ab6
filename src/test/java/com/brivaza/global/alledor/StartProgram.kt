/*
 * Walks the launch path once as a user would, prints what each screen shows, then draws the main
 * screen into a PNG file. The Intent that the onboarding starts is fed to the MainActivity built
 * here, so main receives the same extras as on a device. The server is stopped in finally even
 * when a step fails.
 */
package com.brivaza.global.alledor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program under Robolectric: the launcher through the manifest's Application, the
 * onboarding of a first run, then the main screen, whose picture is saved to the file named by
 * the system property start.screenshot (default target/start-main.png).
 * Run: mvn -B -q test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val server = StartRun.startServer()
        try {
            StartRun.rateAnswered()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            println("Screen: ${splash.javaClass.simpleName}")
            val nav = splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Same wait as in StartPathTest: the first run lands on the onboarding.
            StartRun.idleUntil { nav.navController.currentDestination?.id == R.id.onboardingTanhXFragment }
            println("Screen: onboarding")
            // Each page's visible texts are printed before its Next tap.
            val intent = StartRun.tapThroughOnboarding(nav, MainActivity::class.java) { texts ->
                println("  page: " + texts.joinToString(" | "))
            }
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            println("Screen: ${main.javaClass.simpleName}")
            println("  shows: " + StartRun.texts(main.window.decorView).joinToString(" | "))
            val file = File(System.getProperty("start.screenshot", "target/start-main.png"))
            save(main.window.decorView, file)
            println("Screenshot: ${file.absolutePath}")
        } finally {
            StartRun.stopServer(server)
        }
    }

    private fun save(view: View, file: File) {
        // A view that was never laid out has zero size, so the bitmap falls back to 1080 by 1920
        // pixels and draw renders into that size.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates the target folder first, since outputStream fails when the parent directory is
        // missing.
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
