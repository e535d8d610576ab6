/*
 * Drives FeedbackDialog through its send button. It checks that the reason-and-email callback
 * fires only after a reason is picked and the email is valid, and that the dialog then closes. The
 * second lambda stores the pair in sent, so a null sent means nothing was sent.
 */
package app.feedback

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {

    @Test
    fun reportSendsTheReasonAndEmailOnlyOnceBothAreValid() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var sent: Pair<Any?, Any?>? = null
        val dialog = FeedbackDialog(activity, {}, { reason: Any?, email: Any? -> sent = reason to email })
        dialog.show()
        val binding = dialog.binding as DialogReportNewBinding
        val reasons = binding.rvReason
        // The RecyclerView must be measured and laid out before findViewHolderForAdapterPosition
        // can return a holder for a row.
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1000, 2000)

        // No reason picked yet: nothing is sent.
        binding.btSend.performClick()
        assertNull(sent)

        // "Other" takes the typed text; a bad email keeps the dialog open.
        reasons.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        binding.edtOther.setText("Fake photos")
        binding.edtMail.setText("not-an-email")
        sendAfterClickWindow(binding)
        assertNull(sent)
        // The invalid email is reported by a toast carrying the email_invalid string.
        assertEquals(activity.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.email_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        binding.edtMail.setText("user@example.com")
        sendAfterClickWindow(binding)
        assertEquals("Fake photos" to "user@example.com", sent)
        assertFalse(dialog.isShowing)
    }

    /**
     * Advances three seconds of main-looper time before tapping, so the send button's click window
     * since the previous tap has passed.
     */
    private fun sendAfterClickWindow(binding: DialogReportNewBinding) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        binding.btSend.performClick()
    }
}
