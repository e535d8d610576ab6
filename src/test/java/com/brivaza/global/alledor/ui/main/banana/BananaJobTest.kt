package com.brivaza.global.alledor.ui.main.banana

import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BananaJobTest {
    private val server = StartRun.startServer()

    @Before
    fun setUp() {
        StartRun.rateAnswered()
        // A device has an id, which the image requests send; the test device has none by default.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    @After
    fun tearDown() = StartRun.stopServer(server)

    private lateinit var host: NavHostFragment
    private val nav: NavController get() = host.navController

    /** Opens the main screen and selects the Banana tab; returns the tab's page of [type]. */
    private fun <T : Fragment> openBananaPage(type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_text_to_art
        var page: T? = null
        StartRun.idleUntil(30_000) {
            val banana = host.childFragmentManager.primaryNavigationFragment as? BananaFragment
            page = banana?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull { it.view != null }
            page != null
        }
        return page!!
    }

    private fun rows(sql: String): List<String> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("app_database").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> return List(c.count) { c.moveToNext(); c.getString(0) } }
        }
    }

    @Test
    fun textToImageShowsTheServersImageAndSavesItToHistory() {
        val page = openBananaPage(TextToImageFragment::class.java)
        page.binding.edtPrompt.setText("a red fox in snow")
        page.binding.tvCreate.performClick()

        StartRun.idleUntil(60_000) { nav.currentDestination?.id == R.id.detailImageFragment }
        val result = nav.currentBackStackEntry!!.arguments!!
        assertEquals("a red fox in snow", result.getString("prompt"))
        // The result is the server's image, kept as a file the screen decodes.
        assertNotNull(BitmapFactory.decodeFile(Uri.parse(result.getString("url")).path))
        StartRun.idleUntil(10_000) { rows("SELECT prompt FROM recent") == listOf("a red fox in snow") }

        // Save records the image in the history.
        val screen = host.childFragmentManager.primaryNavigationFragment as ImageResultFragment
        StartRun.idleUntil(10_000) { screen.binding.rlSave.isShown }
        screen.binding.rlSave.performClick()
        StartRun.idleUntil(10_000) { rows("SELECT prompt FROM ImageLocal") == listOf("a red fox in snow") }
    }
}
