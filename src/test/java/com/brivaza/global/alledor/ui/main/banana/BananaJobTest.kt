package com.brivaza.global.alledor.ui.main.banana

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ImagePickerDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.brivaza.global.alledor.ui.main.banana.multi_image.dialog.AddMoreSubjectsDialogFragment
import org.robolectric.shadows.ShadowEnvironment
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment
import com.orhanobut.hawk.Hawk
import java.io.File
import org.robolectric.Shadows.shadowOf
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.provider.Settings
import app.network.ServerBaseInterceptor
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.ui.main.saved.SavedFragment
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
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
    private lateinit var screen: ActivityController<MainActivity>
    private val nav: NavController get() = host.navController

    /** Opens the main screen and selects the Banana tab; returns the tab's page of [type]. */
    private fun <T : Fragment> openBananaPage(type: Class<T>): T {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_text_to_art
        return shownPage(type)
    }

    /** The Banana tab's page of [type], once its view is made. */
    private fun <T : Fragment> shownPage(type: Class<T>): T {
        var page: T? = null
        StartRun.idleUntil(30_000) {
            val banana = host.childFragmentManager.primaryNavigationFragment as? BananaFragment
            page = banana?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull { it.view != null }
            page != null
        }
        return page!!
    }

    private fun multiPage(): MultiImageFragment {
        var page: MultiImageFragment? = null
        StartRun.idleUntil(10_000) {
            val banana = host.childFragmentManager.primaryNavigationFragment as? BananaFragment
            page = banana?.childFragmentManager?.fragments?.filterIsInstance<MultiImageFragment>()?.firstOrNull { it.view?.isShown == true }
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
        // Surprise me puts one of the shipped prompts into the field.
        StartRun.touch(page.binding.surpriseMeBtn)
        assertTrue(page.binding.edtPrompt.text!!.isNotBlank())
        page.binding.edtPrompt.setText("a red fox in snow")
        StartRun.touch(page.binding.tvCreate)

        StartRun.idleUntil(60_000) { nav.currentDestination?.id == R.id.detailImageFragment }
        val result = nav.currentBackStackEntry!!.arguments!!
        assertEquals("a red fox in snow", result.getString("prompt"))
        // The result is the server's image, kept as a file the screen decodes.
        assertNotNull(BitmapFactory.decodeFile(Uri.parse(result.getString("url")).path))
        StartRun.idleUntil(10_000) { rows("SELECT prompt FROM recent") == listOf("a red fox in snow") }

        // Save records the image in the history and opens the saved screen.
        val screen = host.childFragmentManager.primaryNavigationFragment as ImageResultFragment
        StartRun.idleUntil(10_000) { screen.binding.rlSave.isShown }
        StartRun.touch(screen.binding.rlSave)
        StartRun.idleUntil(10_000) { nav.currentDestination?.id == R.id.savedFragment }
        StartRun.idleUntil(10_000) { rows("SELECT prompt FROM ImageLocal") == listOf("a red fox in snow") }

        // Back on the tab, the style list shows styles to tap again.
        (host.childFragmentManager.primaryNavigationFragment as SavedFragment).binding.imgBack.performClick()
        var again: TextToImageFragment? = null
        StartRun.idleUntil(10_000) {
            val banana = host.childFragmentManager.primaryNavigationFragment as? BananaFragment
            again = banana?.childFragmentManager?.fragments?.filterIsInstance<TextToImageFragment>()?.firstOrNull { it.view?.isShown == true }
            again?.binding?.recyclerviewStyle?.findViewHolderForAdapterPosition(1) != null
        }
        again!!.binding.recyclerviewStyle.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(again!!.styleItems[1].name, again!!.styleName)

        // "Recently" lists the stored prompts; a tapped one goes back into the prompt field.
        again!!.binding.edtPrompt.setText("")
        StartRun.idleUntil(10_000) { again!!.recentItems.isNotEmpty() }
        again!!.binding.recyclerSuggest.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val recent = ShadowDialog.getLatestDialog() as ImagePickerDialog
        var prompt: View? = null
        StartRun.idleUntil(10_000) {
            prompt = recent.findViewById<RecyclerView>(R.id.recycler_recent).findViewHolderForAdapterPosition(0)?.itemView
            prompt != null
        }
        prompt!!.performClick()
        assertEquals("a red fox in snow", again!!.binding.edtPrompt.text.toString())
    }

    /** Whether a "Loading please wait" box is up. */
    private fun loadingBoxShown() = ShadowDialog.getShownDialogs().any {
        it.isShowing && host.getString(R.string.loading_please_wait) in StartRun.texts(it.window!!.decorView)
    }

    @Test
    fun theTabOpensWithoutTheLoadingBoxItsGearOpensSettingsAndTheBarLeadsToDiscover() {
        val page = openBananaPage(TextToImageFragment::class.java)
        StartRun.idleUntil(10_000) { page.binding.recyclerviewStyle.adapter != null }
        assertFalse(loadingBoxShown())

        (host.childFragmentManager.primaryNavigationFragment as BananaFragment).binding.ibSetting.performClick()
        StartRun.idleUntil(10_000) { nav.currentDestination?.id == R.id.settingFragment }
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        StartRun.idleUntil(10_000) { nav.currentDestination?.id == R.id.bananaFragment }
        // The box the gear opened closes on the way back.
        shownPage(TextToImageFragment::class.java)
        assertFalse(loadingBoxShown())
        // So does the one the coins open, when the user comes back from the coin screen.
        (host.childFragmentManager.primaryNavigationFragment as BananaFragment).binding.llCoin.performClick()
        assertEquals(IAPCreaditActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        screen.pause().stop().restart().start().resume()
        StartRun.idleUntil(10_000) { !loadingBoxShown() }

        val bar = host.requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
        bar.findViewById<View>(R.id.nav_ai_tools).performClick()
        StartRun.idleUntil(10_000) { nav.currentDestination?.id == R.id.nav_ai_tools }
        bar.findViewById<View>(R.id.nav_img_to_art).performClick()
        StartRun.idleUntil(10_000) { nav.currentDestination?.id == R.id.nav_img_to_img }
        // The Ai image tab hides the bar; back leads to Discover.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        StartRun.idleUntil(10_000) { nav.currentDestination?.id == R.id.nav_ai_tools }
        assertEquals(R.id.nav_ai_tools, bar.selectedItemId)
    }

    @Test
    fun textToImageResultSharesTheSavedPicture() {
        val context = RuntimeEnvironment.getApplication()
        // As on a device, the public Pictures folder lies inside the external storage.
        val storage = File(context.filesDir.parentFile, "storage").toPath()
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val page = openBananaPage(TextToImageFragment::class.java)
        page.binding.edtPrompt.setText("a lighthouse at dusk")
        StartRun.touch(page.binding.tvCreate)
        StartRun.idleUntil(60_000) { nav.currentDestination?.id == R.id.detailImageFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as ImageResultFragment
        StartRun.idleUntil(10_000) { screen.binding.rlSave.isShown }

        // Share saves the picture and hands that file to the chooser through the app's file provider.
        screen.binding.imgShare.performClick()
        var chooser: Intent? = null
        StartRun.idleUntil(10_000) {
            chooser = shadowOf(context).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val uri = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${context.packageName}.provider", uri.authority)
        // The saved picture's row is written beside the share, on the database's own thread.
        StartRun.idleUntil(10_000) { rows("SELECT path FROM ImageLocal").isNotEmpty() }
        assertEquals(File(rows("SELECT path FROM ImageLocal").single()).name, uri.lastPathSegment)

        // Back leaves the result for the Banana page, as its arrow does, and sends the prompt nowhere again.
        backToTheBananaPageAskingNothing()
    }

    /** Presses back (or [leave]s) on a Banana result: the Banana page shows, and the stand-in server is asked nothing more. */
    private fun backToTheBananaPageAskingNothing(leave: () -> Unit = { host.requireActivity().onBackPressedDispatcher.onBackPressed() }) {
        val asked = server.asked.size
        leave()
        StartRun.idleUntil(10_000) { nav.currentDestination?.id == R.id.bananaFragment }
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        assertTrue((host.childFragmentManager.primaryNavigationFragment as BananaFragment).requireView().isShown)
        assertEquals(emptyList<String>(), server.asked.drop(asked))
    }

    @Test
    fun textToImageOpensTheFailureScreenWhenTheServerIsDown() {
        val base = System.getProperty(ServerBaseInterceptor.PROPERTY)
        // Nothing listens on this local port, so the generation request fails.
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:1/")
        val page = openBananaPage(TextToImageFragment::class.java)
        page.binding.edtPrompt.setText("a red fox in snow")
        StartRun.touch(page.binding.tvCreate)

        StartRun.idleUntil(60_000) { nav.currentDestination?.id == R.id.resultFailT2MFragment }
        assertEquals("a red fox in snow", nav.currentBackStackEntry!!.arguments!!.getString("prompt"))

        // With the server back, the arrow leaves the fail screen for the Banana page, where it sits as a
        // result does: the creating screen is not under it to send the prompt again.
        System.setProperty(ServerBaseInterceptor.PROPERTY, base)
        val fail = host.childFragmentManager.primaryNavigationFragment as ImageResultFailFragment
        StartRun.idleUntil(10_000) { fail.binding.imgBack.isShown }
        backToTheBananaPageAskingNothing { StartRun.touch(fail.binding.imgBack) }
    }

    /** Taps the subject slot at [position] and returns the add-subject dialog it shows. */
    private fun askForSubject(page: MultiImageFragment, position: Int): android.app.Dialog {
        StartRun.idleUntil(10_000) {
            page.binding.rcvUploadImg.scrollToPosition(position)
            page.binding.rcvUploadImg.findViewHolderForAdapterPosition(position) != null
        }
        page.binding.rcvUploadImg.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var dialog: AddMoreSubjectsDialogFragment? = null
        StartRun.idleUntil(10_000) {
            dialog = page.parentFragmentManager.fragments.filterIsInstance<AddMoreSubjectsDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        return dialog!!.dialog!!
    }

    @Test
    fun multiImageUpgradeOpensTheOfferAndCoinsUnlockTheThirdSubject() {
        Hawk.put("credit_coin", 50)
        openBananaPage(TextToImageFragment::class.java)
        (host.childFragmentManager.primaryNavigationFragment as BananaFragment).binding.tabLayout.getTabAt(1)!!.select()
        val page = multiPage()
        // The fourth subject asks for premium (Remote Config t2m_unlock_subject): its Upgrade button opens the offer.
        val premium = askForSubject(page, 3)
        StartRun.touch(premium.findViewById(R.id.tv_upgrade))
        assertEquals("add_more_subject", StartRun.idleUntilStarted(IAPSplashActivity::class.java, 10_000).getStringExtra("KEY_ID_PLACEMENT"))
        StartRun.idleUntil(10_000) { !premium.isShowing }
        // The first two subjects are free; the third asks for coins.
        val shown = askForSubject(page, 2)
        assertEquals("12", shown.findViewById<TextView>(R.id.tv_coin_generate).text.toString())
        shown.findViewById<View>(R.id.llCoin).performClick()
        StartRun.idleUntil(10_000) { (host.childFragmentManager.primaryNavigationFragment as? UploadImgFragment)?.view != null }
        assertEquals(38, Hawk.get<Int>("credit_coin"))
    }

    @Test
    fun multiImageSendsEverySubjectPhotoAndShowsTheServersImage() {
        openBananaPage(TextToImageFragment::class.java)
        (host.childFragmentManager.primaryNavigationFragment as BananaFragment).binding.tabLayout.getTabAt(1)!!.select()
        var page = multiPage()
        // Two subjects, a blue and a red photo: each slot opens the upload screen, the photo comes from the system picker.
        for ((slot, color) in listOf(Color.BLUE, Color.RED).withIndex()) {
            StartRun.idleUntil(10_000) {
                page.binding.rcvUploadImg.scrollToPosition(slot)
                page.binding.rcvUploadImg.findViewHolderForAdapterPosition(slot) != null
            }
            page.binding.rcvUploadImg.findViewHolderForAdapterPosition(slot)!!.itemView.performClick()
            StartRun.idleUntil(10_000) { (host.childFragmentManager.primaryNavigationFragment as? UploadImgFragment)?.view != null }
            val upload = host.childFragmentManager.primaryNavigationFragment as UploadImgFragment
            StartRun.touch(upload.binding.llAddImage)
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "subject$slot.png").apply {
                outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            val activity = shadowOf(upload.requireActivity())
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            StartRun.idleUntil(10_000) { upload.selectedAlbums.isNotEmpty() }
            upload.binding.ibTick.performClick()
            // Back on the tab, the page shows the photo in the slot.
            StartRun.idleUntil(10_000) { host.childFragmentManager.primaryNavigationFragment is BananaFragment }
            page = multiPage()
            StartRun.idleUntil(10_000) { page.uploadImages[slot] != null }
        }

        page.binding.edtPrompt.setText("the subject on a beach")
        StartRun.touch(page.binding.tvCreate)
        StartRun.idleUntil(90_000) { nav.currentDestination?.id == R.id.resultSuccessFragment }
        assertEquals("the subject on a beach", Hawk.get<String>("current_prompt"))
        // The result is made from both subjects, side by side: twice as wide as high, each half in its own colour.
        val result = BitmapFactory.decodeFile(Uri.parse(nav.currentBackStackEntry!!.arguments!!.getString("url")).path)
        assertEquals(2.0, result.width.toDouble() / result.height, 0.05)
        assertNotEquals(result.getPixel(result.width / 4, result.height / 2), result.getPixel(result.width * 3 / 4, result.height / 2))

        // Back goes where the result's arrow goes, to the Banana page, not to the generating screen.
        backToTheBananaPageAskingNothing()

        // A failed request ends on the multi-image fail screen (not the text-to-image one, which needs a
        // prompt argument); it too sits on the Banana page, so back sends nothing again.
        val base = System.getProperty(ServerBaseInterceptor.PROPERTY)
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:1/")
        page = multiPage()
        StartRun.idleUntil(10_000) { page.uploadImages.any { it != null } }
        page.binding.edtPrompt.setText("the subject in the snow")
        StartRun.touch(page.binding.tvCreate)
        StartRun.idleUntil(60_000) { nav.currentDestination?.id == R.id.resultFailMultiFragment }
        System.setProperty(ServerBaseInterceptor.PROPERTY, base)
        val fail = host.childFragmentManager.primaryNavigationFragment as ResultFailMultiFragment
        StartRun.idleUntil(10_000) { fail.binding.tvPrompt.isShown }
        assertEquals("the subject in the snow", fail.binding.tvPrompt.text.toString())
        backToTheBananaPageAskingNothing()
    }
}
