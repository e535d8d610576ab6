package com.brivaza.global.alledor.ui.main.i2a

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.generating.ChooseAnotherStyleDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.alledor.callback.ModePagerAdapter
import app.ads.PremiumCodeStore
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.imageToArt.TemplateImgHomeByCategoryFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import com.orhanobut.hawk.Hawk
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The "AI Image" tab: pick a style, keep the sample photo, generate, save, and reach the saved screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToArtJobTest {
    private val server = StartRun.startServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.rateAnswered()
        // A device always has an Android id; the image request names the device by it.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // As on a device, the public Pictures folder lies inside the external storage.
        val storage = File(context.filesDir.parentFile, "storage").toPath()
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
    }

    @After
    fun tearDown() = StartRun.stopServer(server)

    private inline fun <reified T : Fragment> NavHostFragment.screen(): T {
        var found: T? = null
        runCatching {
            StartRun.idleUntil(60_000) {
                found = childFragmentManager.primaryNavigationFragment as? T
                found?.isResumed == true
            }
        }.onFailure { throw AssertionError("${T::class.simpleName} not shown: ${navController.currentDestination}", it) }
        return found!!
    }

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    private fun ownPhoto() = File(context.cacheDir, "my-photo.png").apply {
        outputStream().use { Bitmap.createBitmap(96, 128, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Hands [file] to the choose-photo screen through the system picker. */
    private fun pick(choose: ImgToImgFragment, file: File) {
        StartRun.touch(choose.requireView().findViewById(R.id.ll_add_image))
        val activity = shadowOf(choose.requireActivity())
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Picks [photo] through the system picker on the choose-photo screen and taps it in the photo list. */
    private fun pickOwnPhoto(choose: ImgToImgFragment, photo: File) {
        pick(choose, photo)
        val list = choose.requireView().findViewById<RecyclerView>(R.id.rv_media)
        var tile: View? = null
        StartRun.idleUntil { tile = list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { choose.pickedImages.isNotEmpty() }; tile != null }
        tile!!.performClick()
        assertEquals(choose.pickedImages.single().path, choose.selectedItems.single().path)
    }

    /** From the main screen's AI Image tab to a tap on Generate, through the first style and the sample photo or [photo]. */
    private fun generateFromTheTab(photo: File? = null, beforePick: (ImgToImgFragment) -> Unit = {}): Pair<NavHostFragment, GeneratePhotoFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_img_to_art

        val home = nav.screen<ImgToArtFragment>()
        var style: View? = null
        StartRun.idleUntil(60_000) {
            val row = home.requireView().findViewById<RecyclerView>(R.id.rv_category).findViewHolderForAdapterPosition(0)
            style = row?.itemView?.findViewById<RecyclerView>(R.id.rv_style)?.findViewHolderForAdapterPosition(0)?.itemView
            style != null
        }
        style!!.performClick()
        StartRun.idleUntil { (home.childFragmentManager.findFragmentByTag("ChooseStyleDialog") as? DialogFragment)?.dialog?.isShowing == true }
        StartRun.touch((home.childFragmentManager.findFragmentByTag("ChooseStyleDialog") as DialogFragment).dialog!!.findViewById(R.id.cl_choose_style))

        val choose = nav.screen<ImgToImgFragment>()
        beforePick(choose)
        photo?.let { pickOwnPhoto(choose, it) }
        choose.requireView().tap(R.id.ib_tick)
        val generate = nav.screen<GeneratePhotoFragment>()
        StartRun.idleUntil { generate.requireView().findViewById<View>(R.id.crop_img).isEnabled }
        // A finger on the button's caption: it lies inside the filled button that takes the tap.
        StartRun.touch(generate.requireView().findViewById(R.id.tv_generate))
        return nav to generate
    }

    @Test
    fun premiumUserGeneratesSavesSharesAndPicksAnotherStyle() {
        // Only a test may make the user premium: saving then needs no rewarded ad.
        PremiumCodeStore.save(context, PremiumCodeStore.Activation(true, System.currentTimeMillis() + 3_600_000))
        val (nav, generate) = generateFromTheTab(ownPhoto())
        // The generate screen got the picked photo, not the sample.
        assertTrue(generate.albumObjects.single().isSample != true)
        val result = nav.screen<ResultSuccessFragment>()

        val shown = File(result.resultPath)
        assertEquals(context.cacheDir, shown.parentFile)
        assertTrue(shown.name.startsWith("picgo-image-") && shown.length() > 0)

        // The user taps Download once the picture shows: the screen reads it on another thread.
        StartRun.idleUntil { result.resultBitmap != null }
        result.requireView().tap(R.id.iv_download)
        val saved = nav.screen<NewSavedImageFragment>()
        StartRun.idleUntil { saved.savedPath.isNotEmpty() }
        // The picture went to the gallery as a JPEG in Pictures, under the name the saved screen shares.
        val row = shadowOf(context.contentResolver).insertStatements
            .single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(Environment.DIRECTORY_PICTURES, row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(File(saved.savedPath).name, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))

        // Sharing hands the saved picture to the chooser through the app's file provider.
        saved.requireView().tap(R.id.ll_share)
        val started = generateSequence { shadowOf(context).nextStartedActivity }.toList()
        val share = started.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${context.packageName}.provider", uri.authority)
        assertTrue(uri.toString(), uri.path!!.endsWith(File(saved.savedPath).name))

        // "More style": another style, once confirmed, goes back to the generate screen with it.
        var more: View? = null
        val styles = saved.requireView().findViewById<RecyclerView>(R.id.rv_style)
        StartRun.idleUntil {
            if ((styles.adapter?.itemCount ?: 0) > 1) styles.scrollToPosition(1)
            more = styles.findViewHolderForAdapterPosition(1)?.itemView
            more != null
        }
        val styleName = more!!.findViewById<TextView>(R.id.tv_style_name).text.toString()
        more!!.performClick()
        var another: ChooseAnotherStyleDialog? = null
        StartRun.idleUntil { another = nav.childFragmentManager.fragments.filterIsInstance<ChooseAnotherStyleDialog>().singleOrNull(); another?.dialog?.isShowing == true }
        another!!.dialog!!.findViewById<View>(R.id.ll_re_generate).performClick()
        val again = nav.screen<GeneratePhotoFragment>()
        assertEquals(styleName, again.chosenStyle.name)

        // The photo is shown again and Generate leads to a second result.
        StartRun.idleUntil(30_000) { again.requireView().findViewById<View>(R.id.crop_img).isEnabled }
        StartRun.touch(again.requireView().findViewById(R.id.tv_generate))
        val second = nav.screen<ResultSuccessFragment>()
        StartRun.idleUntil(60_000) { second.resultPath != null && second.resultPath != result.resultPath }
    }

    @Test
    fun regeneratingOnTheResultScreenShowsTheNewImageAndCountsTheStyle() {
        PremiumCodeStore.save(context, PremiumCodeStore.Activation(true, System.currentTimeMillis() + 3_600_000))
        val nav = generateFromTheTab().first
        val result = nav.screen<ResultSuccessFragment>()
        val first = result.resultPath
        val style = result.resultViewModel.styleSelection.value!!.name
        val before = runBlocking { StyleGenCounter.getCount(context, style) }

        // Regenerate runs under the generating dialog; its result replaces the picture and counts one use of the style.
        result.requireView().tap(R.id.ll_re_generate)
        StartRun.idleUntil(60_000) { result.resultPath != first }
        assertTrue(File(result.resultPath!!).length() > 0)
        assertEquals(before + 1, runBlocking { StyleGenCounter.getCount(context, style) })
        StartRun.idleUntil { result.generatingDialog?.isAdded != true }

        // "More" shows every style, a tab for each style category of the catalog (its feature cards left out).
        result.requireView().tap(R.id.tv_more)
        val left = (nav.screen<AllStyleImageFragment>().requireView().findViewById<ViewPager2>(R.id.vp_template).adapter as ModePagerAdapter).items as List<*>
        StartRun.idleUntil { left.isNotEmpty() && left.all { (it as Fragment).isAdded } }
        // The screen, once its pages show, is left and opened again.
        nav.requireActivity().onBackPressedDispatcher.onBackPressed()
        nav.screen<ResultSuccessFragment>().requireView().tap(R.id.tv_more)
        val screen = nav.screen<AllStyleImageFragment>()
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tl_category)
        StartRun.idleUntil { tabs.tabCount > 0 }
        assertEquals(listOf("Trending", "Art"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Its pages are built once: once each page has asked for the list, time passes with no more asking and the same pages.
        val pager = tabs.rootView.findViewById<ViewPager2>(R.id.vp_template)
        val pages = (pager.adapter as ModePagerAdapter).items as List<*>
        val asking = { server.asked.count { it.endsWith("/images/styles.json") } }
        StartRun.letTimePass(2_000)
        val built = pages.toList()
        val asked = asking()
        StartRun.letTimePass(5_000)
        assertEquals(built, pages.toList())
        assertEquals(asked, asking())
        // It holds its pages itself: none of them, nor of the first visit's, stays behind in the activity.
        assertEquals(emptyList<Fragment>(), nav.requireActivity().supportFragmentManager.fragments.filter { it is TemplateImgHomeByCategoryFragment })
        assertEquals(pages.toSet(), screen.childFragmentManager.fragments.toSet())
        // One touch on a style of the first tab opens its "Re generate" dialog.
        var cell: View? = null
        StartRun.idleUntil {
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            cell = page?.findViewById<RecyclerView>(R.id.rv_style)?.findViewHolderForAdapterPosition(0)?.itemView
            cell?.isLaidOut == true
        }
        StartRun.touch(cell!!)
        var another: ChooseAnotherStyleDialog? = null
        StartRun.idleUntil { another = nav.childFragmentManager.fragments.filterIsInstance<ChooseAnotherStyleDialog>().singleOrNull(); another?.dialog?.isShowing == true }
        assertEquals("Anime", another!!.styleItem!!.name)
        assertTrue(another!!.dialog!!.findViewById<View>(R.id.ll_re_generate).isShown)
    }

    @Test
    fun aPickedFileThatIsNotAPictureIsLeftOutAndAGoodPhotoGoesOn() {
        PremiumCodeStore.save(context, PremiumCodeStore.Activation(true, System.currentTimeMillis() + 3_600_000))
        val notes = File(context.cacheDir, "notes.txt").apply { writeText("not a picture") }
        val (nav, generate) = generateFromTheTab(ownPhoto()) { choose ->
            pick(choose, notes)
            StartRun.idleUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.text_your_photo_has_been_corrupted_please_try_again) }
            assertTrue(choose.pickedImages.isEmpty())
            // The add button guards against a second tap within its interval.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertTrue(generate.albumObjects.single().isSample != true)
        assertTrue(File(nav.screen<ResultSuccessFragment>().resultPath).length() > 0)
    }

    @Test
    fun freeUserWatchesAnAdForFreeGenerationsAndGetsTheResult() {
        val (nav, generate) = generateFromTheTab()

        StartRun.idleUntil { (generate.parentFragmentManager.findFragmentByTag("getGenFreeDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val offer = (generate.parentFragmentManager.findFragmentByTag("getGenFreeDialog") as DialogFragment).dialog!!
        // Unlocked offer: watch an ad or upgrade; the direct "create" stays hidden.
        assertEquals(View.GONE, offer.findViewById<View>(R.id.tv_creating).visibility)
        offer.findViewById<View>(R.id.ll_watch_ads).performClick()
        // The watched ad's reward grants free generations.
        StartRun.idleUntil(30_000) { ShadowToast.getTextOfLatestToast() == "Get success!" }
        assertEquals(3, Hawk.get("TOTAL_GENT", 0))

        // With free generations, Generate (tapped again after the button's 2 s guard) shows its rewarded ad and then generates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        StartRun.touch(generate.requireView().findViewById(R.id.tv_generate))
        val result = nav.screen<ResultSuccessFragment>()
        assertTrue(File(result.resultPath).length() > 0)
        assertEquals(2, Hawk.get("TOTAL_GENT", 0))

        // Download: saved after the watched rewarded ad.
        StartRun.idleUntil { result.resultBitmap != null }
        result.requireView().tap(R.id.iv_download)
        val saved = nav.screen<NewSavedImageFragment>()
        StartRun.idleUntil { saved.savedPath.isNotEmpty() }
    }
}
