/*
 * Robolectric tests that drive MainActivity's AI Fashion flow from a style choice through a
 * gallery photo, Generate, the result and the share screen. Each test runs against the server
 * StartRun.startServer returns. Each test first calls start() and then moves between navigation
 * screens through the helpers: screen() waits for the nav host's resumed primary fragment, item()
 * waits for a laid-out list row, pickPhoto answers the gallery request with a generated JPEG, and
 * chooseStyleAndPhoto chains a style choice with that photo. The assertions read the shared
 * StyleFashionViewModel, the current destination and back stack, content resolver inserts and
 * started intents.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.dialog.video.ChooseStyleVideoDialog
import com.brivaza.global.alledor.databinding.FragmentIntroFashionBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import aitool.StyleFashionViewModel
import androidx.lifecycle.ViewModelProvider
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.testing.DeviceStorage
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentAllStyleFashionBinding
import com.brivaza.global.alledor.databinding.FragmentFashionInformationBinding
import com.brivaza.global.alledor.databinding.FragmentGenerateAiFashionBinding
import com.brivaza.global.alledor.databinding.FragmentResultBinding
import com.brivaza.global.alledor.databinding.FragmentShareAiFashionBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.brivaza.global.alledor.databinding.LayoutDialogAskSavePhotoBinding
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.events.AskSavePhotoDialog
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** AI Fashion: from the all-styles list through a photo of the user's own, Generate, the result and its share screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FashionJobTest {
    /**
     * Started in a field initializer, so JUnit's new instance for each test gives every test its
     * own server, which tearDown stops.
     */
    private val server = StartRun.startServer()
    /**
     * Used for the content resolver, files directory and started activities that the assertions
     * read.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, including failed ones, so no server or laid-out storage roots carry
     * into the next test.
     */
    @After
    fun tearDown() {
        StartRun.stopServer(server)
        // Clears the roots that DeviceStorage.layOut set up in the saving tests.
        DeviceStorage.forgetRoots()
    }

    /**
     * The type argument is reified so the cast can check the concrete fragment class at runtime.
     */
    private inline fun <reified T : Fragment> NavHostFragment.screen(): T {
        var found: T? = null
        // Polls for up to 60 seconds, which lets the wait pass through screens in between, such as
        // the generating screen before the result.
        StartRun.idleUntil(60_000) {
            // The safe cast yields null while another screen is primary, so the wait continues
            // instead of throwing.
            found = childFragmentManager.primaryNavigationFragment as? T
            found?.isResumed == true
        }
        // Holds the fragment seen on the last poll, the one that was resumed when the wait ended.
        return found!!
    }

    /**
     * The pair comes back as the activity and its nav host, which every test destructures.
     */
    private fun start(): Pair<MainActivity, NavHostFragment> {
        StartRun.rateAnswered()
        // Gives the device a fixed Android ID before the activity starts.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The app lands on the AI tools destination first; tests navigate from there.
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_ai_tools }
        return main to nav
    }

    /** The item at [position] of this list, once the list has laid it out. */
    private fun RecyclerView.item(position: Int): View {
        // A RecyclerView creates holders only for positions it lays out, so scrolling comes first
        // or the lookup stays null.
        scrollToPosition(position)
        // Scrolling takes effect on a later layout pass, hence the wait instead of an immediate
        // read.
        StartRun.idleUntil(30_000) { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A photo of the user's own from the gallery, ticked on the photo screen. */
    private fun pickPhoto(main: MainActivity, nav: NavHostFragment) {
        // Waits for the photo screen that Start or Generate opened.
        val choose = nav.screen<ChooseImageFragment>()
        // Touching add image starts an activity for a result, which the shadow records.
        StartRun.touch(choose.binding.llAddImage)
        val photo = File(context.filesDir, "me.jpg")
        // A blank 300 by 400 bitmap, JPEG at quality 90, is enough to act as the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = shadowOf(main)
        // Takes the intent the add-image touch started and answers it with RESULT_OK and the
        // file's Uri, as a gallery pick would.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The tick is pressed only after the screen has taken the photo in.
        StartRun.idleUntil(30_000) { choose.selectedAlbum != null }
        choose.binding.ibTick.performClick()
    }

    /** On the all-styles list, the style at [position] of row [row], chosen in its dialog, then Start and the user's photo. */
    private fun chooseStyleAndPhoto(main: MainActivity, nav: NavHostFragment, row: Int, position: Int): FragmentGenerateAiFashionBinding {
        // Row selects the category row of the outer list and position the style cell inside that
        // row's own list.
        val all = nav.screen<AllStyleFashionFragment>()
        (all.binding as FragmentAllStyleFashionBinding).rvStyle.item(row).findViewById<RecyclerView>(R.id.rv_style).item(position).performClick()
        // The dialog must be showing before requireDialog can return it and its views.
        StartRun.idleUntil(10_000) { all.chooseDialog?.dialog?.isShowing == true }
        all.chooseDialog!!.requireDialog().findViewById<View>(R.id.cl_choose_style).performClick()
        (nav.screen<FashionInformationFragment>().binding as FragmentFashionInformationBinding).tvStart.performClick()
        pickPhoto(main, nav)
        // Generate is reached only after the photo's tick.
        return nav.screen<GenerateAIFashionFragment>().binding as FragmentGenerateAiFashionBinding
    }

    @Test
    fun aStyleAndTheUsersPhotoEndOnTheShareScreen() {
        val (main, nav) = start()
        // Counts result fragments created so the test can prove the share round trip never made a
        // second one.
        var resultScreens = 0
        // False registers for the nav host's direct children only, which is where destinations are
        // created.
        nav.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                if (f is ResultAIFashionFragment) resultScreens++
            }
        }, false)
        // The all-styles list, as the app's own action opens it; its first row's first style (free tier).
        nav.navController.navigate(R.id.action_to_allStyleFashionFragment)
        val generate = chooseStyleAndPhoto(main, nav, 0, 0)
        // Position 1 of the ratio list is the 1:1 entry, as the next assertion checks.
        generate.rvRatio.item(1).performClick() // 1:1
        val viewModel = ViewModelProvider(main)[StyleFashionViewModel::class.java]
        assertEquals("1:1", viewModel.ratioPhoto.value?.id)
        StartRun.touch(generate.llGenerate)

        // The generating destination must appear before the result. The result wait below then
        // allows up to 60 seconds for the server's answer.
        StartRun.idleUntil(60_000) { nav.navController.currentDestination?.id == R.id.generatingFashionFragment }
        val result = nav.screen<ResultAIFashionFragment>()
        // The cast fails the test if generation ended in anything but success.
        val image = (viewModel.aiFashionLive.value as Resource.Success).data?.data?.image
        assertTrue("$image", image!!.contains("/files/result"))
        // The result screen shows the server's image and holds it for share and save.
        StartRun.idleUntil(30_000) { result.isResultReady && result.promptText == image && result.sourceBitmap != null }

        // Remove watermark saves the picture and opens the share screen with it.
        DeviceStorage.layOut()
        // Uses layout-level ids, so the touch lands on the remove-watermark container.
        StartRun.touch((result.binding as FragmentResultBinding).containerRemoveWM)
        // The share screen counts as ready once its saved file path is set.
        StartRun.idleUntil(30_000) { (nav.childFragmentManager.primaryNavigationFragment as? ShareAIFashionFragment)?.filePath != null }
        val share = nav.childFragmentManager.primaryNavigationFragment as ShareAIFashionFragment
        // The picture went to the gallery (Pictures) under the name the share screen shares.
        val row = shadowOf(context.contentResolver).insertStatements
            .single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues
        // Exactly one image row was inserted, and its display name matches the share screen's
        // file.
        assertEquals(File(share.filePath!!).name, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        (share.binding as FragmentShareAiFashionBinding).shareLayout.performClick()
        // Drains every started activity and requires exactly one multiple-send intent among them.
        val sent = generateSequence { shadowOf(context).nextStartedActivity }.single { it.action == Intent.ACTION_SEND_MULTIPLE }
        val uri = sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        // The shared Uri comes from the app's own provider authority, not a raw file Uri.
        assertEquals("${context.packageName}.provider", uri.authority)
        assertTrue(uri.toString(), uri.path!!.endsWith(File(share.filePath!!).name))
        // Still one: saving and sharing did not recreate the result screen.
        assertEquals(1, resultScreens)

        // More on the share screen opens the all-styles list again, whose close leads back to it.
        (share.binding as FragmentShareAiFashionBinding).tvMore.performClick()
        (nav.screen<AllStyleFashionFragment>().binding as FragmentAllStyleFashionBinding).ibClose.performClick()
        (nav.screen<ShareAIFashionFragment>().binding as FragmentShareAiFashionBinding).ibBack.performClick()
        // The result's back arrow asks to save; Lose leaves for Discover, and no generating screen stays behind.
        (nav.screen<ResultAIFashionFragment>().binding as FragmentResultBinding).ibBack.performClick()
        // The dialog is found by type among the nav host's fragments and must be showing before
        // its button is touched.
        var ask: AskSavePhotoDialog? = null
        StartRun.idleUntil(10_000) { ask = nav.childFragmentManager.fragments.filterIsInstance<AskSavePhotoDialog>().firstOrNull(); ask?.dialog?.isShowing == true }
        StartRun.touch((ask!!.binding as LayoutDialogAskSavePhotoBinding).btLose)
        // Lose pops back to the AI tools destination.
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_ai_tools }
        // The generating screen must not remain anywhere in the back stack.
        assertFalse(nav.navController.currentBackStack.value.any { it.destination.id == R.id.generatingFashionFragment })
    }

    @Test
    fun aPremiumStyleOfTheAllStylesListOpensThePurchaseScreenForAFreeUserWhoseBuyLeavesThemUnpaid() {
        // The first test's flow, but with the premium style of row 1 and a free user.
        val (main, nav) = start()
        nav.navController.navigate(R.id.action_to_allStyleFashionFragment)
        // The Art row's first style is premium.
        val generate = chooseStyleAndPhoto(main, nav, 1, 0)
        // The Generate button shows the unlock label instead of starting generation.
        assertEquals("Unlock ai style premium", generate.tvGenerate.text.toString())
        StartRun.touch(generate.llGenerate)

        // Returns the intent that started the purchase screen.
        val offer = StartRun.idleUntilStarted(IAPSplashActivity::class.java)
        assertEquals("style_premium", offer.getStringExtra("KEY_ID_PLACEMENT"))
        // The app stays on the generate screen while the purchase screen is on top.
        assertEquals(R.id.generateFashionFragment, nav.navController.currentDestination?.id)
        // Builds the purchase screen from that intent so its placement extra reaches it.
        val plans = Robolectric.buildActivity(IAPSplashActivity::class.java, offer).setup().get()
        // Waits until plan prices have loaded before pressing continue.
        StartRun.idleUntil { StartRun.texts(plans.window.decorView).any { it.startsWith("\$4.99") } }
        StartRun.touch(plans.findViewById(R.id.bt_continue))
        StartRun.idleUntil { ShadowToast.getLatestToast() != null }
        // The purchase attempt ends in a toast, and the user is still not a paying one.
        assertFalse(ProxPurchase.isRemoveAds())
        // Null means no generation request was made for the locked style.
        assertNull(ViewModelProvider(main)[StyleFashionViewModel::class.java].aiFashionLive.value)
    }

    @Test
    fun aFigureCellChosenOnDiscoverGeneratesWithThatStyleAndBackFromSharingStaysOnTheResult() {
        // Enters the fashion flow from the Discover tab instead of the all-styles list.
        val (main, nav) = start()
        // The Discover tab's figure row: its first cell, chosen in its preview dialog.
        val list = nav.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_features)
        var row: View? = null
        StartRun.idleUntil(30_000) {
            // Only rows that are on screen are children, so the row is searched among visible
            // children by its category title.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_category)?.text == "AI Figure" }
            // A row that arrives after the list was scrolled past its place is found from the top again.
            if (row == null) { if (list.canScrollVertically(1)) list.scrollBy(0, 400) else list.scrollToPosition(0) }
            (row?.findViewById<RecyclerView>(R.id.rv_style)?.childCount ?: 0) > 0
        }
        // The first cell of that row's own style list.
        row!!.findViewById<RecyclerView>(R.id.rv_style).getChildAt(0).performClick()
        var dialog: ChooseStyleVideoDialog? = null
        // The preview dialog is found by its fragment tag and must be showing before its choose
        // button is touched.
        StartRun.idleUntil(10_000) { dialog = nav.childFragmentManager.findFragmentByTag("video") as? ChooseStyleVideoDialog; dialog?.dialog?.isShowing == true }
        dialog!!.requireDialog().findViewById<View>(R.id.cl_choose_style).performClick()
        (nav.screen<IntroFashionFragment>().binding as FragmentIntroFashionBinding).llGenerate.performClick()

        // A photo of the user's own from the gallery; Generate goes out with the figure style.
        pickPhoto(main, nav)
        val generate = nav.screen<GenerateAIFashionFragment>()
        // The style the dialog held is the one passed to the generate screen as its argument.
        assertEquals(dialog!!.style!!.name, GenerateAIFashionFragmentArgs.fromBundle(generate.requireArguments()).chooseStyle?.name)
        StartRun.touch((generate.binding as FragmentGenerateAiFashionBinding).llGenerate)

        val result = nav.screen<ResultAIFashionFragment>()
        val viewModel = ViewModelProvider(main)[StyleFashionViewModel::class.java]
        val image = (viewModel.aiFashionLive.value as Resource.Success).data?.data?.image
        assertTrue("$image", image!!.contains("/files/result"))
        // Same readiness wait as in the first test.
        StartRun.idleUntil(30_000) { result.isResultReady && result.promptText == image && result.sourceBitmap != null }

        // Download photo saves it and opens the share screen, whose back leads to the result, which stays.
        DeviceStorage.layOut()
        DeviceStorage.galleryKeepsPictures()
        // A successful result offers a single Download photo label on its button.
        assertEquals(listOf("Download photo"), StartRun.texts((result.binding as FragmentResultBinding).llGenerate))
        StartRun.touch((result.binding as FragmentResultBinding).llGenerate)
        val share = nav.screen<ShareAIFashionFragment>()
        // The share screen shows the saved picture.
        val shown = (share.binding as FragmentShareAiFashionBinding).ivPhotoSelected
        // The saved picture loads into the view asynchronously.
        StartRun.idleUntil(30_000) { shown.drawable != null }
        val saved = BitmapFactory.decodeFile(share.filePath)
        // Compares aspect ratios within 0.02. For example, a 3:4 picture gives 0.75, so the
        // drawable must measure between 0.73 and 0.77.
        assertEquals(saved.width.toFloat() / saved.height, shown.drawable.intrinsicWidth.toFloat() / shown.drawable.intrinsicHeight, 0.02f)
        (share.binding as FragmentShareAiFashionBinding).ibBack.performClick()
        // The same fragment instance is resumed, so back from sharing did not rebuild the result.
        assertEquals(result, nav.screen<ResultAIFashionFragment>())
        // Allows time for any delayed save or navigation to show itself before the checks below.
        StartRun.letTimePass(4_000) // a re-save or a stale save would have moved on by now
        // Still on the result after the wait.
        assertEquals(R.id.resultAIFashionFragment, nav.navController.currentDestination?.id)
        // The picture was written to the gallery once, not again on return.
        assertEquals(1, shadowOf(context.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
    }

    @Test
    fun aGenerationTheServerNeverAnswersOffersReGenerateWhichChoosesANewPhotoForTheSameStyle() {
        val (main, nav) = start()
        nav.navController.navigate(R.id.action_to_allStyleFashionFragment)
        // Reaches the generate screen while the server still answers.
        val generate = chooseStyleAndPhoto(main, nav, 0, 0)
        // Records the style in the generate screen's arguments to compare against the photo
        // screen's later.
        val style = GenerateAIFashionFragmentArgs.fromBundle(nav.screen<GenerateAIFashionFragment>().requireArguments()).chooseStyle!!.name
        // Stopping the server before Generate means the request gets no answer.
        server.stop() // the connection is lost
        StartRun.touch(generate.llGenerate)
        val result = nav.screen<ResultAIFashionFragment>().binding as FragmentResultBinding
        // The result screen's button turns into Re generate once the request fails.
        StartRun.idleUntil(30_000) { StartRun.texts(result.llGenerate) == listOf("Re generate") }
        StartRun.touch(result.llGenerate)
        // Re generate reopens the photo screen with the same style in its arguments.
        assertEquals(style, ChooseImageFragmentArgs.fromBundle(nav.screen<ChooseImageFragment>().requireArguments()).chooseStyle?.name)
    }
}
