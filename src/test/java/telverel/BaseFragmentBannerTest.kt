/*
 * Tests BaseFragment.loadBanner under TestAdsApplication, with an ads config whose only banner is
 * an AdMob unit for home_banner. FrameBinding wraps a bare FrameLayout, and BannerScreen is a
 * minimal BaseFragment that can be attached, so only the banner handling runs. An unfilled ad must
 * empty the container, including a view placed there first, leave bannerAds null and call the
 * callback once.
 */
package telverel

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.brinedor.ads.AdsUtils
import com.brinedor.ads.TestAdsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class FrameBinding(private val frame: FrameLayout) : ViewBinding {
    override fun getRoot(): View = frame
}

class BannerScreen : BaseFragment<FrameBinding>() {
    /**
     * requireContext throws unless the fragment is attached, so this runs only after the add
     * below.
     */
    override fun inflateBinding() = FrameBinding(FrameLayout(requireContext()))
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAdsApplication::class)
class BaseFragmentBannerTest {

    @Test
    fun unfilledBannerLeavesTheContainerEmptyAndTellsTheScreen() {
        AdsUtils.updateAdsConfigFromApi(
            RuntimeEnvironment.getApplication(),
            """{"status":true,"banners":{"status":true,"values":[{"status":true,"id_show_ads":"home_banner",
                "ads_type":"admob","id_ads":{"id_admob":"banner-unit"}}]}}"""
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BannerScreen()
        // commitNow attaches the fragment synchronously, so screen is ready before loadBanner.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The placeholder child lets childCount show that loadBanner cleared the container.
        val frame = FrameLayout(activity).apply { addView(View(activity)) }

        var done = 0
        BaseFragment.loadBanner(screen, "home_banner", frame) { done++ }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, frame.childCount)
        assertNull(screen.bannerAds)
        assertEquals(1, done)
    }
}
