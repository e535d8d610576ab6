package com.brivaza.global.alledor.ui.main.videonew

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.di.SingletonComponent
import app.main.ui.BraraRelEvent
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
import java.time.Duration

/** AI Video: a style and a photo chosen on the video tool's screens become the server's video under Recent. */
@RunWith(RobolectricTestRunner::class)
class AiVideoJobTest {
    private val server = StartRun.startServer()

    /** WorkManager keeps its instance in statics; each test's application starts its own. */
    private fun forgetWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun setUp() {
        forgetWorkManager()
        StartRun.rateAnswered()
        // The worker polls the server every 30 s; the clock jumps instead of sleeping.
        FastForwardTime.install()
    }

    @After
    fun tearDown() {
        ProxPurchase.setListRemoveAdsId(emptyList())
        FastForwardTime.uninstall()
        StartRun.stopServer(server)
        forgetWorkManager()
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
            card != null
        }
        return card!!
    }

    @Test
    fun chosenStyleAndPhotoEndAsTheServersVideoUnderRecent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // Generating is for paying users (the store reports a purchase here, in the test only) with coins.
        ProxPurchase.setListRemoveAdsId(listOf("test_premium"))
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        BillingService.instance.onPurchasesUpdated(ok, mutableListOf(StorePurchase(
            """{"orderId":"GPA.1","productId":"test_premium","purchaseState":0,"purchaseToken":"token"}""", "sig")))
        Hawk.put("credit_coin", 10)

        main.mainViewModel.emitEvent(BraraRelEvent(null))
        val home = reach(R.id.nav_video_new) as VideoNewFragment
        card(home, 0).performClick()
        reach(R.id.informationFragment).requireView().findViewById<View>(R.id.tv_start).performClick()
        // The chooser starts on its demo photo.
        reach(R.id.fragment_img_to_video).requireView().findViewById<View>(R.id.ib_tick).performClick()
        val generate = reach(R.id.fragment_generate_video) as GenerateVideoFragment
        StartRun.idleUntil { generate.previewBitmap != null }
        generate.requireView().findViewById<View>(R.id.ll_generate).performClick()

        StartRun.idleUntil { generate.pickStyleBottomSheet?.view != null }
        StartRun.idleUntil { storedJobs().singleOrNull()?.status == JobStatus.COMPLETED }
        generate.pickStyleBottomSheet!!.requireView().findViewById<View>(R.id.ll_create_in_draft).performClick()

        // Back on the video home the finished job leads the Recent row with the server's video.
        val back = reach(R.id.nav_video_new) as VideoNewFragment
        val video = storedJobs().single().outputUrl!!
        assertTrue(video.startsWith(System.getProperty("app.server.base")!!))
        StartRun.idleUntil { back.adapter?.categories?.firstOrNull()?.styles?.firstOrNull()?.video == video }
        assertEquals("recent", back.adapter!!.categories.first()!!.tag)
    }
}
