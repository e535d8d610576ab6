/*
 * Runs the whole image-to-art path in MainActivity against the local server. The path goes from
 * the art tab through style choice, crop and generation to the result screen, then sends a report
 * from its flag and reads it back from the Firebase database. Each screen is reached by waiting
 * for the nav host's primary fragment of the expected type to be resumed. Taps inside dialogs go
 * through StartRun.touch so they reach the view the window routes them to. setUp marks the rate
 * prompt answered, gives the device an Android id and makes the user premium for an hour before
 * the activity starts.
 */
package app.feedback

import android.os.Looper
import android.provider.Settings
import app.ads.PremiumCodeStore
import android.view.View
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The report flag on an image result: the reason and email the user sends are stored as a report. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportFromResultTest {
    /**
     * Started with each test instance and stopped in tearDown, so every test has its own server
     * and base URL.
     */
    private val server = StartRun.startServer()

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.rateAnswered()
        // A device always has an Android id; the image request names the device by it.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Only a test may make the user premium: the art is then generated without the ad offer.
        PremiumCodeStore.save(context, PremiumCodeStore.Activation(true, System.currentTimeMillis() + 3_600_000))
    }

    @After
    fun tearDown() = StartRun.stopServer(server)

    /**
     * Polls for up to 60 s until the nav host's primary navigation fragment is a resumed T, then
     * returns it. A screen of another type, or one not yet resumed, keeps the wait going.
     */
    private inline fun <reified T : Fragment> NavHostFragment.screen(): T {
        var found: T? = null
        StartRun.idleUntil(60_000) {
            found = childFragmentManager.primaryNavigationFragment as? T
            found?.isResumed == true
        }
        return found!!
    }

    @Test
    fun aReportSentFromTheArtResultIsStored() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_img_to_art
        val home = nav.screen<ImgToArtFragment>()
        var style: View? = null
        // The style list is nested: the first category row holds its own RecyclerView of styles.
        // Either list may still lack a holder, so the wait retries until the first style's view
        // exists.
        StartRun.idleUntil(60_000) {
            val row = home.requireView().findViewById<RecyclerView>(R.id.rv_category).findViewHolderForAdapterPosition(0)
            style = row?.itemView?.findViewById<RecyclerView>(R.id.rv_style)?.findViewHolderForAdapterPosition(0)?.itemView
            style != null
        }
        style!!.performClick()
        // Looked up again on each call, because the dialog fragment is only added after the style
        // tap is handled.
        val choose = { home.childFragmentManager.findFragmentByTag("ChooseStyleDialog") as? DialogFragment }
        StartRun.idleUntil { choose()?.dialog?.isShowing == true }
        StartRun.touch(choose()!!.dialog!!.findViewById(R.id.cl_choose_style))
        nav.screen<ImgToImgFragment>().requireView().findViewById<View>(R.id.ib_tick).performClick()
        val generate = nav.screen<GeneratePhotoFragment>()
        StartRun.idleUntil { generate.requireView().findViewById<View>(R.id.crop_img).isEnabled }
        generate.requireView().findViewById<View>(R.id.ll_generate).performClick()

        nav.screen<ResultSuccessFragment>().binding.ivFlagReport.performClick()
        StartRun.idleUntil { ShadowDialog.getLatestDialog() is FeedbackDialog }
        val report = (ShadowDialog.getLatestDialog() as FeedbackDialog).binding as DialogReportNewBinding
        // The reason at position 2 is the one stored as Spam, as the assertion below checks.
        StartRun.idleUntil { report.rvReason.findViewHolderForAdapterPosition(2) != null }
        StartRun.touch(report.rvReason.findViewHolderForAdapterPosition(2)!!.itemView)
        report.edtMail.setText("user@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        StartRun.touch(report.btSend)

        // get() returns a Task whose result is read without waiting. single() also asserts that
        // exactly one report was stored.
        val stored = FirebaseDatabase.getInstance().getReference("reports/ver_230").get().result.children.single()
        assertEquals("Spam", stored.child("reason").value)
        assertEquals("user@example.com", stored.child("email").value)
    }
}
