package com.brivaza.global.alledor.ui.main.videonew

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.SingletonComponent
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.domain.repository.JobRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase as StorePurchase
import com.brinedor.proxpurchase.billing.BillingService
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.testing.FastForwardTime
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment
import app.alledor.callback.ModePagerAdapter
import app.dialog.video.ChooseAnotherVideoStyleDialog
import com.brivaza.global.alledor.ui.main.videonew.dialog.GenerateProcessDialogFragment
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.time.Duration

/** AI Video: a style and a gallery or camera picture become the server's video under Recent, its result is shared, saved, and shared from the saved-video screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiVideoJobTest {
    private val server = StartRun.startServer()

    @Before
    fun setUp() {
        StartRun.forgetWorkManager()
        StartRun.rateAnswered()
        // The worker polls the server every 30 s; the clock jumps instead of sleeping.
        FastForwardTime.install()
    }

    @After
    fun tearDown() {
        ProxPurchase.setListRemoveAdsId(emptyList())
        FastForwardTime.uninstall()
        StartRun.stopServer(server)
        StartRun.forgetWorkManager()
    }

    private lateinit var nav: NavHostFragment

    private fun screen(): Fragment = nav.childFragmentManager.primaryNavigationFragment!!

    private fun reach(destination: Int): Fragment {
        StartRun.idleUntil {
            val shown = nav.navController.currentDestination as? FragmentNavigator.Destination
            shown?.id == destination && shown.className == screen().javaClass.name && screen().view != null
        }
        return screen()
    }

    private fun storedJobs(): List<VideoJobEntity> {
        val app = RuntimeEnvironment.getApplication() as Application
        val jobs = (app.generatedComponent() as SingletonComponent).jobRepositoryProvider.get() as JobRepository
        return runBlocking { jobs.getAllJobs().first() }
    }

    /** The first card of the category row at [row] of the video home. */
    private fun card(home: VideoNewFragment, row: Int): View {
        var card: View? = null
        StartRun.idleUntil {
            val rows = home.view?.findViewById<RecyclerView>(R.id.rv_category)
            val styles = rows?.layoutManager?.findViewByPosition(row)?.findViewById<RecyclerView>(R.id.rv_style)
            card = styles?.layoutManager?.findViewByPosition(0)
            // Rows bound while the list was hidden are laid out on the next pass.
            if (card == null) rows?.requestLayout()
            card != null && rows?.hasPendingAdapterUpdates() == false && !rows.isLayoutRequested
        }
        return card!!
    }

    private lateinit var main: MainActivity
    private lateinit var running: ActivityController<MainActivity>

    /** A picture: [width] x [height], sky over sand. */
    private fun picture(width: Int, height: Int): File {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.rgb(90, 160, 230))
            drawRect(0f, height / 2f, width.toFloat(), height.toFloat(), Paint().apply { color = Color.rgb(230, 200, 140) })
        }
        return File(RuntimeEnvironment.getApplication().cacheDir, "gallery_$width.png").apply {
            outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun startMain() {
        running = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = running.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    }

    /** Generating is for paying users (the store reports a purchase here, in the test only) with coins. */
    private fun becomePremium() {
        ProxPurchase.setListRemoveAdsId(listOf("test_premium"))
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        BillingService.instance.onPurchasesUpdated(ok, mutableListOf(StorePurchase(
            """{"orderId":"GPA.1","productId":"test_premium","purchaseState":0,"purchaseToken":"token"}""", "sig")))
        Hawk.put("credit_coin", 10)
    }

    /** The AI Video card of the Discover tab, once its catalog lists it, opens the video home. */
    private fun openAiVideoFromDiscover(): VideoNewFragment {
        var aiVideo: View? = null
        StartRun.idleUntil {
            val cards = screen().view?.findViewById<RecyclerView>(R.id.rv_features)
            aiVideo = cards?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.firstOrNull { StartRun.texts(it).firstOrNull() == "AI Video" }?.findViewById(R.id.cv_lottie_banner)
            // The list fills while it is searched: down to its end, then again from the top.
            if (aiVideo == null) cards?.run { if (canScrollVertically(1)) scrollBy(0, 400) else scrollToPosition(0) }
            aiVideo != null
        }
        aiVideo!!.performClick()
        return reach(R.id.nav_video_new) as VideoNewFragment
    }

    /** From the Discover card: the first style, a [picture] from the gallery or the [camera], up to the generate screen. */
    private fun chooseStyleAndPicture(picture: File, camera: Boolean = false): GenerateVideoFragment {
        val home = openAiVideoFromDiscover()
        card(home, 0).performClick()
        reach(R.id.informationFragment).requireView().findViewById<View>(R.id.tv_start).performClick()
        val chooser = reach(R.id.fragment_img_to_video) as BraraRelFragment
        val device = shadowOf(main)
        if (camera) {
            // The camera writes its photo into the file that the app hands it through its provider.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            chooser.requireView().findViewById<View>(R.id.ll_camera).performClick()
            val shot = device.nextStartedActivityForResult.intent
            val photo = File(main.cacheDir, shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
            picture.copyTo(photo)
            device.receiveResult(shot, Activity.RESULT_OK, Intent())
            StartRun.idleUntil { chooser.selectedAlbum?.path == photo.path }
        } else {
            StartRun.touch(chooser.requireView().findViewById(R.id.ll_add_image))
            device.receiveResult(device.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            StartRun.idleUntil { chooser.selectedAlbum?.path == Uri.fromFile(picture).toString() }
        }
        chooser.requireView().findViewById<View>(R.id.ib_tick).performClick()
        val generate = reach(R.id.fragment_generate_video) as GenerateVideoFragment
        StartRun.idleUntil { generate.previewBitmap != null }
        return generate
    }

    /** Generate, the worker's job through the server to [status], then back on the video home from the draft button. */
    private fun generateUntil(generate: GenerateVideoFragment, status: JobStatus): VideoNewFragment {
        StartRun.touch(generate.requireView().findViewById(R.id.ll_generate))
        StartRun.idleUntil { generate.pickStyleBottomSheet?.view != null }
        StartRun.idleUntil { storedJobs().singleOrNull()?.status == status }
        StartRun.touch(generate.pickStyleBottomSheet!!.requireView().findViewById(R.id.ll_create_in_draft))
        return reach(R.id.nav_video_new) as VideoNewFragment
    }

    @Test
    fun galleryPictureBecomesTheServersVideoThatIsSavedAndShared() {
        startMain()
        becomePremium()
        val generate = chooseStyleAndPicture(picture(240, 320))
        assertEquals(240, generate.previewBitmap!!.width)
        val back = generateUntil(generate, JobStatus.COMPLETED)

        // Back on the video home the finished job leads the Recent row with the server's video.
        val video = storedJobs().single().outputUrl!!
        assertTrue(video.startsWith(System.getProperty("app.server.base")!!))
        StartRun.idleUntil { back.adapter?.categories?.firstOrNull()?.styles?.firstOrNull()?.video == video }
        assertEquals("recent", back.adapter!!.categories.first()!!.tag)

        // Its card opens the result screen, which plays the video.
        card(back, 0).performClick()
        val result = reach(R.id.fragment_result_video_success) as ResultVideoSuccessFragment
        StartRun.idleUntil { result.videoUrl == video }
        // Its more-styles row shows each style's GIF.
        StartRun.idleUntil(30_000) {
            val row = result.view?.findViewById<RecyclerView>(R.id.rv_style)?.findViewHolderForAdapterPosition(0)?.itemView
            row?.findViewById<ImageView>(R.id.iv_style)?.drawable is GifDrawable
        }
        val served = URL(video).readBytes()

        // Share hands the video to the chooser through the app's file provider.
        result.requireView().findViewById<View>(R.id.ib_share).performClick()
        val shared = sharedVideo()
        assertEquals(main.packageName + ".provider", shared.authority)
        assertTrue(served.contentEquals(main.contentResolver.openInputStream(shared)!!.use { it.readBytes() }))

        // Download saves the video into the gallery (MediaStore, Movies) and opens the saved-video screen with it.
        val resolver = shadowOf(main.contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        val place = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1")
        resolver.registerOutputStream(place, saved)
        result.requireView().findViewById<View>(R.id.ll_download).performClick()
        StartRun.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.download_successful) }
        assertTrue(resolver.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4"))
        assertTrue(served.contentEquals(saved.toByteArray()))
        val savedScreen = reach(R.id.fragment_saved_video) as SavedVideoFragment
        assertEquals(place.toString(), savedScreen.videoPath)

        // More leads to every style, a page and a named tab per category, built once: the pages stay while the list comes again.
        StartRun.touch(savedScreen.requireView().findViewById(R.id.tv_more))
        val styles = reach(R.id.fragment_all_style_video) as AllStyleVideoFragment
        val pages = (styles.binding.vpTemplate.adapter as ModePagerAdapter).items as List<*>
        var style: View? = null
        val styleShown = {
            val page = (styles.binding.vpTemplate.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            style = page?.findViewById<RecyclerView>(R.id.rv_style)?.findViewHolderForAdapterPosition(1)?.itemView
            style?.isLaidOut == true
        }
        StartRun.idleUntil(done = styleShown)
        val built = pages.toList()
        // Time passes, for the pages' own requests too: no page is built again.
        StartRun.letTimePass(5_000)
        assertEquals(2, built.size)
        assertEquals(listOf("Trending", "Art"), (0 until styles.binding.tlCategory.tabCount).map { styles.binding.tlCategory.getTabAt(it)!!.text.toString() })
        assertEquals(built, pages.toList())
        // A style tapped there shows its preview, whose button opens that style's picture chooser. The list that came
        // again may have made the page's rows anew, so the style is looked up again just before the tap.
        StartRun.idleUntil(done = styleShown)
        StartRun.touch(style!!)
        assertEquals("Pixel Art", styleChosenInPreview())
        // The styles' screen, left for the chooser, keeps its pages itself: none goes on in the activity.
        assertEquals(emptyList<Fragment>(), main.supportFragmentManager.fragments.filter { it is TemplateVideoHomeByCategoryFragment })
        // Back through the styles to the saved-video screen.
        main.onBackPressedDispatcher.onBackPressed()
        reach(R.id.fragment_all_style_video)
        main.onBackPressedDispatcher.onBackPressed()
        reach(R.id.fragment_saved_video)
        // Its view is made again, and its other-styles row lists the styles again.
        StartRun.idleUntil { savedScreen.viewModel.videoLive.value?.data != null }
        assertTrue((savedScreen.requireView().findViewById<RecyclerView>(R.id.rv_style).adapter?.itemCount ?: 0) > 0)

        // Its Share hands the saved video to the chooser; its close goes back to the video home.
        savedScreen.requireView().findViewById<View>(R.id.ll_share).performClick()
        assertEquals(place, sharedVideo())
        savedScreen.requireView().findViewById<View>(R.id.ib_close).performClick()
        reach(R.id.nav_video_new)
    }

    /** The style's preview, once shown: its button opens the picture chooser, which gets the style it names. */
    private fun styleChosenInPreview(): String {
        var preview: ChooseAnotherVideoStyleDialog? = null
        StartRun.idleUntil {
            preview = nav.childFragmentManager.fragments.filterIsInstance<ChooseAnotherVideoStyleDialog>().firstOrNull()
            preview?.dialog?.isShowing == true
        }
        StartRun.touch(preview!!.requireDialog().findViewById(R.id.ll_re_generate))
        reach(R.id.fragment_img_to_video)
        return (nav.navController.currentBackStackEntry!!.arguments!!.get("choose_style") as StyleBraraRelItem).name
    }

    /** The video in the chooser that the app starts next. */
    private fun sharedVideo(): Uri {
        var chooser: Intent? = null
        StartRun.idleUntil {
            chooser = chooser ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    }

    @Test
    fun generatingInTheBackgroundOffersToGoOnThereOnceTheAppIsBack() {
        startMain()
        becomePremium()
        val generate = chooseStyleAndPicture(picture(240, 320))
        StartRun.touch(generate.requireView().findViewById(R.id.ll_generate))
        StartRun.idleUntil { generate.pickStyleBottomSheet?.view != null }
        // The 60 s after which the generating dialog offers to go on in the background pass with the app there.
        running.pause().stop()
        StartRun.letTimePass(61_000)
        running.start().resume()
        StartRun.idleUntil { generate.pickStyleBottomSheet!!.childFragmentManager.fragments.any { it is GenerateProcessDialogFragment } }
    }

    @Test
    fun refusedPictureEndsOnTheFailScreenWhoseRetryChoosesAgain() {
        startMain()
        // A free user, with a camera photo, meets the purchase screen (the store leaves it unpaid); nothing is generated.
        val free = chooseStyleAndPicture(picture(8, 8), camera = true)
        StartRun.touch(free.requireView().findViewById(R.id.ll_generate))
        StartRun.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className?.contains(".ui.premium.") == true }
        assertTrue(storedJobs().isEmpty())

        // The server refuses a picture too small to animate: the job fails and Recent shows it failed.
        becomePremium()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val back = generateUntil(free, JobStatus.FAILED)
        StartRun.idleUntil { back.adapter?.categories?.firstOrNull()?.styles?.firstOrNull()?.isFail == true }
        StartRun.touch(card(back, 0).findViewById(R.id.tv_checkit))
        reach(R.id.fragment_result_video_fail).requireView().findViewById<View>(R.id.ll_re_generate).performClick()
        reach(R.id.fragment_img_to_video)
        // Back there, another style's preview regenerates with that style.
        main.onBackPressedDispatcher.onBackPressed()
        (reach(R.id.fragment_result_video_fail) as ResultFailVideoFragment).onStyleClick(StyleBraraRelItem(id = 99, name = "Other"))
        assertEquals("Other", styleChosenInPreview())
    }
}
