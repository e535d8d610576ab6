/*
 * Drives the Discover tab of MainActivity against a local StubServer. setUp fixes the device id
 * and builds MainActivity, and each test taps views and waits with StartRun.idleUntil for the
 * destination or a view to change. Helpers find tool cards and category rows by scrolling the
 * features list, read views of the current screen, and press back. The tests cover tool cards,
 * style rows, see-more lists, Photo Expand's generate, save, share, watermark and failure paths,
 * and back navigation. tearDown stops the server and drops FileProvider roots.
 */
package com.brivaza.global.alledor.ui.main.aitools

import android.provider.Settings
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import app.dialog.video.ChooseStyleVideoDialog
import app.events.AskSavePhotoDialog
import com.brivaza.global.alledor.ui.main.imageToArt.TemplateImgHomeByCategoryFragment
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListStyleItemImgMoreStyleAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import app.ui.style.StyleItemAdapter
import app.ui.style.CardViewHolder
import app.ui.style.ImgToImgScrollListener
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.brivaza.global.alledor.testing.DeviceStorage
import android.net.Uri
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.share.ShareAIExpandFragment
import app.events.RemoveWatermarkDialog
import com.brivaza.global.alledor.databinding.LayoutDialogAskRemoveWatermarkBinding
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiToolsTest {
    /**
     * Started when the test instance is made, which is before setUp builds MainActivity, so the
     * first screen's requests find the server running.
     */
    private val server = StartRun.startServer()
    private lateinit var nav: NavHostFragment

    @Before
    fun setUp() {
        StartRun.rateAnswered()
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID, so requests that send the device id carry a known value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every helper reads destinations and the shown fragment through this nav host.
        nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    }

    @After
    fun tearDown() {
        StartRun.stopServer(server)
        // Drops the FileProvider roots this test read, so a later test reads its own folders.
        DeviceStorage.forgetRoots()
    }

    /**
     * The primary navigation fragment is the destination on screen. The !! and requireView fail if
     * none is shown.
     */
    private fun screen(): View = nav.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Scrolls the Discover list down (and back to its top) until each of [names] has been shown. */
    private fun scrollUntilShown(list: RecyclerView, vararg names: String) {
        val seen = HashSet<String>()
        // Each pass collects the texts on screen, then scrolls 400 px down or, at the bottom,
        // jumps back to the top, so rows that load late get passed again. The wait ends when every
        // name has been seen, or after 30 seconds.
        StartRun.idleUntil(30_000) {
            seen += StartRun.texts(screen())
            if (list.canScrollVertically(1)) list.scrollBy(0, 400) else list.scrollToPosition(0)
            seen.containsAll(names.toList())
        }
        // Returns to the top so the caller starts from a known position.
        list.scrollToPosition(0)
    }

    /** Waits until the Discover tab lists the server's styles, then taps the tool card named [name]. */
    private fun openTool(name: String) {
        val list = view<RecyclerView>(R.id.rv_features)
        list.scrollToPosition(0)
        // Trending and Art come from the server's style list, so seeing them shows the styles have
        // loaded.
        scrollUntilShown(list, "Trending", "Art")
        var card: View? = null
        StartRun.idleUntil(30_000) {
            // A card is the child whose first text equals the name. Its clickable part is
            // cv_lottie_banner.
            card = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { StartRun.texts(it).firstOrNull() == name }?.findViewById(R.id.cv_lottie_banner)
            // The list scrolls on until the card is among the laid-out children.
            if (card == null) list.scrollBy(0, 400)
            card != null
        }
        card!!.performClick()
        // Waits until navigation has left Discover.
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id != R.id.nav_ai_tools }
    }

    @Test
    fun discoverListsTheServerStylesAndItsToolCardOpensTheTool() {
        openTool("Photo Expand")
        assertEquals(R.id.introExpandFragment, nav.navController.currentDestination?.id)
    }

    /** Scrolls the Discover list (and back to its top) until the row titled [title] shows its style cells, and returns that row. */
    private fun row(title: String): View {
        val list = view<RecyclerView>(R.id.rv_features)
        list.scrollToPosition(0)
        var row: View? = null
        StartRun.idleUntil(30_000) {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_category)?.text == title && it.findViewById<RecyclerView>(R.id.rv_style) != null }
            // A row that arrives after the list was scrolled past its place is found from the top again.
            if (row == null) if (list.canScrollVertically(1)) list.scrollBy(0, 400) else list.scrollToPosition(0)
            // A row is only returned once its inner style list has laid out at least one cell.
            row != null && row!!.findViewById<RecyclerView>(R.id.rv_style).childCount > 0
        }
        return row!!
    }

    @Test
    fun aFigureCellOpensTheFashionFlowAndTheAiVideoCardOpensAiVideo() {
        // A figure cell shows the style's preview; choosing it opens the figure photos (AI Fashion) flow.
        row("AI Figure").findViewById<RecyclerView>(R.id.rv_style).getChildAt(0).performClick()
        // Captured inside the wait, because the dialog is added after the cell's click handler
        // runs.
        var dialog: ChooseStyleVideoDialog? = null
        // The dialog goes in under the tag "video". The wait needs its Dialog showing, not just
        // the fragment added.
        StartRun.idleUntil(10_000) { dialog = nav.childFragmentManager.findFragmentByTag("video") as? ChooseStyleVideoDialog; dialog?.dialog?.isShowing == true }
        // The first figure cell is expected to carry the Anime style.
        assertEquals("Anime", dialog!!.style!!.name)
        dialog!!.dialog!!.findViewById<View>(R.id.cl_choose_style).performClick()
        // Choosing the style in the dialog is expected to open the figure photos screen.
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_style_figures_photos }
        tap(R.id.ll_generate)
        // ll_generate on the figure photos screen must lead to choosing an image.
        assertEquals(R.id.chooseImageFragment, nav.navController.currentDestination?.id)

        // Pops back to Discover and keeps it on the stack (inclusive is false), so openTool can
        // find the AI Video card there.
        nav.navController.popBackStack(R.id.nav_ai_tools, false)
        openTool("AI Video")
        assertEquals(R.id.nav_video_new, nav.navController.currentDestination?.id)
    }

    @Test
    fun scrollingARowAnimatesTheCardsItShows() {
        val art = row("Art")
        // Brings the whole row onto the screen, so its cards can count as visible.
        art.requestRectangleOnScreen(Rect(0, 0, art.width, art.height), true)
        // Gives the list a second to settle after that scroll.
        StartRun.letTimePass(1_000)
        val cards = art.findViewById<RecyclerView>(R.id.rv_style)
        // The first card whose holder reports itself on screen is the one checked.
        val shown = (0 until cards.childCount).map { cards.getChildViewHolder(cards.getChildAt(it)) as CardViewHolder }
            .first { it.isVisibleOnScreen() }
        // A two-frame animation at 100 ms per frame, placed in the card's image so the test can
        // see whether the scroll listener starts it.
        val gif = AnimationDrawable().apply { repeat(2) { addFrame(ColorDrawable(it), 100) } }
        shown.binding.imageView.setImageDrawable(gif)
        // Calls the listener directly with no scroll distance, and it must still start the
        // animation of the card on screen.
        ImgToImgScrollListener().onScrolled(cards, 0, 0)
        assertTrue(gif.isRunning)
    }

    @Test
    fun seeMoreListsTheRowsStylesAndOneOfThemOpensTheImageFlowWithIt() {
        row("Art").findViewById<View>(R.id.tv_see_more).performClick()
        var styles: RecyclerView? = null
        StartRun.idleUntil(30_000) {
            // Captured inside the wait, because the see-more screen sets its adapter after it
            // opens.
            styles = (nav.childFragmentManager.primaryNavigationFragment as? TemplateImgHomeByCategoryFragment)?.view?.findViewById(R.id.rv_style)
            styles?.adapter != null
        }
        assertEquals(R.id.nav_style_detail, nav.navController.currentDestination?.id)
        val shown = (styles!!.adapter as ListStyleItemImgMoreStyleAdapter).items.map { it.name }
        // Only the Art row's two styles are listed, in the order shown.
        assertEquals(listOf("Watercolor", "Oil Painting"), shown)

        // Waits until the second cell has a holder before clicking it.
        StartRun.idleUntil(10_000) { styles!!.findViewHolderForAdapterPosition(1) != null }
        styles!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The image screen receives the chosen style after it opens, so the wait is on styleItem.
        StartRun.idleUntil(30_000) { (nav.childFragmentManager.primaryNavigationFragment as? ImgToImgFragment)?.styleItem != null }
        assertEquals("Oil Painting", (nav.childFragmentManager.primaryNavigationFragment as ImgToImgFragment).styleItem!!.name)
    }

    @Test
    fun seeMoreOnTheFigureRowListsItsStylesAndEachLeadsOnAsAFigureCellDoes() {
        row("AI Figure").findViewById<View>(R.id.tv_see_more).performClick()
        // Waits until the figure list screen is resumed before reading its adapter.
        StartRun.idleUntil(30_000) { (nav.childFragmentManager.primaryNavigationFragment as? AllStyleFashionFragment)?.isResumed == true }
        val all = nav.childFragmentManager.primaryNavigationFragment as AllStyleFashionFragment
        // The figure screen holds a single category, whose styles are the four shown in the AI
        // Figure row.
        val figures = (all.adapter!!.items.single() as StyleImgFashionCategory).styles
        assertEquals(listOf("Anime", "Watercolor", "Pixel Art", "Oil Painting"), figures.map { it.name })
        val rows = view<RecyclerView>(R.id.rv_style)
        // The second cell of the first row's inner list. It is a lambda so each call looks again,
        // since holders exist only once laid out.
        val cell = { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_style)?.findViewHolderForAdapterPosition(1) }
        StartRun.idleUntil(10_000) { cell() != null }
        cell()!!.itemView.performClick()
        var dialog: ChooseStyleVideoDialog? = null
        StartRun.idleUntil(10_000) { dialog = nav.childFragmentManager.findFragmentByTag("video") as? ChooseStyleVideoDialog; dialog?.dialog?.isShowing == true }
        // The second cell is expected to open the dialog for Watercolor, as a figure cell on
        // Discover does.
        assertEquals("Watercolor", dialog!!.style!!.name)
        dialog!!.requireDialog().findViewById<View>(R.id.cl_choose_style).performClick()
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_style_figures_photos }
    }

    /** The view [id] of the current screen, once that screen is shown. */
    private fun <T : View> view(id: Int): T {
        // Waits until the view is shown on the current screen, not merely present in some view
        // tree.
        StartRun.idleUntil(30_000) { nav.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(id)?.isShown == true }
        return screen().findViewById(id)
    }

    private fun tap(id: Int) {
        // Remembers the destination and waits for it to change, so a tap that does not navigate
        // times out after 30 seconds.
        val at = nav.navController.currentDestination?.id
        view<View>(id).performClick()
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id != at }
    }

    @Test
    fun photoExpandTurnsTheChosenPhotoIntoTheServersResult() {
        openTool("Photo Expand")
        tap(R.id.ll_generate)
        // ll_generate on the tool's intro leads to choosing a photo.
        assertEquals(R.id.choosePhotoFragment, nav.navController.currentDestination?.id)
        tap(R.id.ib_tick) // the demo photo is chosen
        assertEquals(R.id.generateAIExpandFragment, nav.navController.currentDestination?.id)

        val ratios = view<RecyclerView>(R.id.rv_ratio)
        // Scrolls so that the third ratio entry has a holder to touch.
        ratios.scrollToPosition(2)
        StartRun.idleUntil(10_000) { ratios.findViewHolderForAdapterPosition(2) != null }
        StartRun.touch(ratios.findViewHolderForAdapterPosition(2)!!.itemView) // 9:16
        // The rewarded ad's close after the reward opens the generating screen.
        view<View>(R.id.ll_generate).performClick()

        StartRun.idleUntil { nav.navController.currentDestination?.id == R.id.resultAIExpandFragment }
        val result = nav.childFragmentManager.primaryNavigationFragment as ResultAIExpandFragment
        // The result screen gets its bitmap after it opens, so the test waits for it.
        StartRun.idleUntil(30_000) { result.bitmap != null }
        // The photo comes back extended to the chosen 9:16, larger than the photo on both sides.
        val photo = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(result.watermarkViewModel.chosenAlbum.value!!.path, photo)
        val expanded = result.bitmap!!
        assertTrue("${expanded.width}x${expanded.height}", expanded.width > photo.outWidth && expanded.height > photo.outHeight)
        // Within 0.01 of 9/16, which is 0.5625.
        assertEquals(9.0 / 16, expanded.width.toDouble() / expanded.height, 0.01)
        // The server's picture, saved to a file, is what the result screen shows.
        assertTrue(File(result.originalImage!!.path).length() > 0)
        // The result screen is expected to offer the download.
        assertTrue("Download photo" in StartRun.texts(result.requireView()))

        // Download photo saves the picture (after the rewarded ad) and leads on to share it.
        DeviceStorage.layOut()
        StartRun.touch(result.binding.llGenerate)
        // The share screen is found by its filePath, which it gets once the save is done.
        StartRun.idleUntil(30_000) { (nav.childFragmentManager.primaryNavigationFragment as? ShareAIExpandFragment)?.filePath != null }
        val share = nav.childFragmentManager.primaryNavigationFragment as ShareAIExpandFragment
        val app = RuntimeEnvironment.getApplication()
        // The picture went to the gallery (Pictures) under the name the share screen shares.
        val row = shadowOf(app.contentResolver).insertStatements
            .single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues
        // The gallery insert's display name must match the file the share screen shares.
        assertEquals(File(share.filePath!!).name, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        share.binding.shareLayout.performClick()
        // Reads started activities until none is left and keeps the one chooser. Its EXTRA_INTENT
        // holds the send intent.
        val sent = generateSequence { shadowOf(app).nextStartedActivity }.single { it.action == Intent.ACTION_CHOOSER }
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI must come from the app's FileProvider, whose authority is the package
        // name plus ".provider".
        assertEquals("${app.packageName}.provider", uri.authority)
        // The URI's path must end with the saved file's name.
        assertTrue(uri.toString(), uri.path!!.endsWith(File(share.filePath!!).name))

        // Back from the share screen shows the result; back there asks to save, as its arrow does,
        // and Lose leaves for Discover without asking the server again.
        back()
        assertEquals(R.id.resultAIExpandFragment, nav.navController.currentDestination?.id)
        // Counts the requests made so far, so the later ones can be told apart.
        val asked = server.asked.size
        // A back press on the result screen must open the ask-to-save dialog.
        nav.requireActivity().onBackPressedDispatcher.onBackPressed()
        var ask: AskSavePhotoDialog? = null
        // Captured inside the wait, so the test has the dialog once it is showing.
        StartRun.idleUntil(10_000) { ask = nav.childFragmentManager.fragments.filterIsInstance<AskSavePhotoDialog>().singleOrNull(); ask?.dialog?.isShowing == true }
        StartRun.touch(ask!!.requireDialog().findViewById(R.id.bt_lose))
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_ai_tools }
        // No gen-image request after the count, so Lose did not ask for the picture again.
        assertTrue(server.asked.drop(asked).none { it.endsWith("gen-image") })
    }

    @Test
    fun photoExpandRemoveWatermarkWatchesTheAdAndSavesThePicture() {
        openTool("Photo Expand")
        tap(R.id.ll_generate)
        tap(R.id.ib_tick)
        view<View>(R.id.ll_generate).performClick()
        StartRun.idleUntil { nav.navController.currentDestination?.id == R.id.resultAIExpandFragment }
        val result = nav.childFragmentManager.primaryNavigationFragment as ResultAIExpandFragment
        // The test waits for the picture so that the watermark action has something to save.
        StartRun.idleUntil(30_000) { result.bitmap != null }
        // Remove watermark asks; its Watch ad row runs the rewarded ad, after which the picture is saved and shared.
        DeviceStorage.layOut()
        // Opens the remove-watermark dialog.
        result.binding.containerRemoveWM.performClick()
        var ask: LayoutDialogAskRemoveWatermarkBinding? = null
        StartRun.idleUntil(10_000) {
            ask = nav.childFragmentManager.fragments.filterIsInstance<RemoveWatermarkDialog>().firstOrNull()?.binding as? LayoutDialogAskRemoveWatermarkBinding
            // isLaidOut makes sure the row has a size before it is touched.
            ask?.llWatchAds?.isLaidOut == true
        }
        StartRun.touch(ask!!.llWatchAds)
        // Reaching the share screen with a file path shows the picture was saved after the ad.
        StartRun.idleUntil(30_000) { (nav.childFragmentManager.primaryNavigationFragment as? ShareAIExpandFragment)?.filePath != null }
    }

    @Test
    fun photoExpandOfAFileTheServerCannotReadEndsOnTheFailScreen() {
        openTool("Photo Expand")
        tap(R.id.ll_generate)
        // The user picks from the gallery a file that is no picture; the server refuses it.
        val notAPhoto = File(RuntimeEnvironment.getApplication().filesDir, "notes.jpg").apply { writeText("not a picture") }
        StartRun.touch(view(R.id.ll_add_image))
        val activity = shadowOf(nav.requireActivity())
        // Answers the intent that the add-image tap started, returning the file's URI as a picker
        // would.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAPhoto)))
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.generateAIExpandFragment }
        val ratios = view<RecyclerView>(R.id.rv_ratio)
        // Scrolls so that the second ratio entry has a holder to touch.
        ratios.scrollToPosition(1)
        StartRun.idleUntil(10_000) { ratios.findViewHolderForAdapterPosition(1) != null }
        // The ratio choice is made before generating, as in the successful flow.
        StartRun.touch(ratios.findViewHolderForAdapterPosition(1)!!.itemView) // 1:1
        view<View>(R.id.ll_generate).performClick()

        // The generating screen ends on the result screen's fail state, whose button offers to try again.
        StartRun.idleUntil { nav.navController.currentDestination?.id == R.id.resultAIExpandFragment }
        val result = nav.childFragmentManager.primaryNavigationFragment as ResultAIExpandFragment
        // Waits until the result screen is resumed and shows the "Re generate" text of its fail
        // state.
        StartRun.idleUntil(30_000) { result.isResumed && "Re generate" in StartRun.texts(result.requireView()) }
        // The fail state is not a loading state.
        assertFalse(result.isLoading)
        StartRun.touch(result.binding.llGenerate)
        // Trying again leads back to choosing a photo.
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.choosePhotoFragment }
    }

    @Test
    fun comingSoonCardsOpenTheirIntrosAndTrendingListsTheServersTrendingStyles() {
        // AI Profile and Photo Enhance each open their own intro screen, and the arrow returns to
        // Discover.
        openTool("AI Profile")
        assertEquals(R.id.introProfileFragment, nav.navController.currentDestination?.id)
        tap(R.id.ib_back)
        openTool("Photo Enhance")
        assertEquals(R.id.introEnhanceFragment, nav.navController.currentDestination?.id)
        tap(R.id.ib_back)

        // The Trending entry of the tools list opens the screen of the cached Trending styles.
        nav.navController.navigate(R.id.action_nav_ai_tools_to_allTrendingStyleFragment)
        val styles = view<RecyclerView>(R.id.rcv_trending)
        // The adapter is set after the screen opens, so the test waits for it.
        StartRun.idleUntil(30_000) { styles.adapter != null }
        val shown = (styles.adapter as StyleItemAdapter).items.map { (it as StyleImgToImgItem).name }
        // Only Anime and Pixel Art are expected, in that order.
        assertEquals(listOf("Anime", "Pixel Art"), shown)
        tap(R.id.ib_back)
        // The arrow on the trending screen returns to Discover.
        assertEquals(R.id.nav_ai_tools, nav.navController.currentDestination?.id)
    }

    /** Presses the system back key and waits until the screen changes. */
    private fun back() {
        val at = nav.navController.currentDestination?.id
        // Goes through the activity's dispatcher, so fragment back callbacks run as for the system
        // key.
        nav.requireActivity().onBackPressedDispatcher.onBackPressed()
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id != at }
    }

    @Test
    fun backLeadsFromEachKindOfScreenToDiscover() {
        // The same back press must return to Discover from a tool screen, an image screen and a
        // see-more list.
        openTool("AI Video")
        back()
        assertEquals(R.id.nav_ai_tools, nav.navController.currentDestination?.id)
        openTool("Image To Art")
        assertEquals(R.id.nav_img_to_img, nav.navController.currentDestination?.id)
        back()
        assertEquals(R.id.nav_ai_tools, nav.navController.currentDestination?.id)
        row("Art").findViewById<View>(R.id.tv_see_more).performClick()
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_style_detail }
        back()
        assertEquals(R.id.nav_ai_tools, nav.navController.currentDestination?.id)

        // The Ai logo name screen's arrow sends a back press.
        var banner: View? = null
        // Each pass scrolls to the top so the banner pager is on screen. The second banner page is
        // expected to open the AI logo screen.
        StartRun.idleUntil(30_000) {
            view<RecyclerView>(R.id.rv_features).scrollToPosition(0)
            val pager = screen().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_banner)
            // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
            banner = (pager?.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(1)?.itemView
            banner != null
        }
        banner!!.performClick()
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.aiLogoFragment }
        tap(R.id.ib_back)
        assertEquals(R.id.nav_ai_tools, nav.navController.currentDestination?.id)

        // The language list goes back to Settings without a language being confirmed.
        tap(R.id.ib_setting)
        // Settings is reached from Discover through ib_setting, and the language list from there.
        tap(R.id.layout_language)
        assertEquals(R.id.languageFragment, nav.navController.currentDestination?.id)
        back()
        // The language list returns to Settings, and a second back returns to Discover.
        assertEquals(R.id.settingFragment, nav.navController.currentDestination?.id)
        back()
        assertEquals(R.id.nav_ai_tools, nav.navController.currentDestination?.id)
    }

    @Test
    fun aTrendingStyleOpensTheAiImageFlowWithThatStyleChosen() {
        // Scrolling until Trending shows means the styles have loaded before the trending screen
        // reads them.
        scrollUntilShown(view(R.id.rv_features), "Trending")
        nav.navController.navigate(R.id.action_nav_ai_tools_to_allTrendingStyleFragment)
        val styles = view<RecyclerView>(R.id.rcv_trending)
        StartRun.idleUntil(30_000) { styles.adapter != null }
        StartRun.idleUntil(10_000) {
            // Measures and lays out the list at 1080x1920 by hand, so it creates holders even if
            // the screen has not laid it out.
            styles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            styles.layout(0, 0, 1080, 1920)
            styles.findViewHolderForAdapterPosition(0) != null
        }
        styles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        StartRun.idleUntil(30_000) { (nav.childFragmentManager.primaryNavigationFragment as? ImgToImgFragment)?.styleItem != null }
        // The first trending style opens the image flow's first destination.
        assertEquals(R.id.fragment_img_to_img_1, nav.navController.currentDestination?.id)
        val screen = nav.childFragmentManager.primaryNavigationFragment as ImgToImgFragment
        // The opened screen must carry the tapped style, which is Anime.
        assertEquals("Anime", screen.styleItem!!.name)
        // The bottom navigation must mark the image tab as selected.
        assertEquals(R.id.nav_img_to_art, screen.requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }
}
