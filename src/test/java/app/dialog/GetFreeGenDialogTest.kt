/*
 * Shows GetFreeGenDialog in a bare FragmentActivity under Robolectric, once locked and once open.
 * Each test checks which controls the dialog shows, whether it can be cancelled, and which
 * ChooseAnotherStyleListener method a tap reaches. The shared callback records each call by name
 * into clicks, so one assertion checks the whole sequence of calls.
 */
package app.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brivaza.global.alledor.databinding.DialogGetFreeGenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetFreeGenDialogTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private val clicks = mutableListOf<String>()
    private val callback = object : ChooseAnotherStyleListener {
        override fun onCreateClick() { clicks += "create" }
        override fun onWatchAdClick() { clicks += "ad" }
        override fun onUpgradeClick() { clicks += "upgrade" }
    }

    /**
     * isLocked and callback are set before show. Idling the main looper runs the fragment
     * transaction that show commits, so the dialog's view and binding exist on return.
     */
    private fun show(locked: Boolean): Pair<GetFreeGenDialog, DialogGetFreeGenBinding> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GetFreeGenDialog()
        dialog.isLocked = locked
        dialog.callback = callback
        dialog.show(activity.supportFragmentManager, "getGenFreeDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to (dialog.binding as DialogGetFreeGenBinding)
    }

    @Test
    fun lockedDialogOnlyStartsCreatingAndCannotBeCancelled() {
        val (dialog, binding) = show(locked = true)
        assertFalse(dialog.isCancelable)
        assertEquals(View.GONE, binding.ibClose.visibility)
        assertEquals(View.GONE, binding.llGen2.visibility)
        binding.tvCreating.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("create"), clicks)
        // The create tap also dismisses the dialog: after idling, the fragment no longer holds a
        // Dialog.
        assertNull(dialog.dialog)
    }

    @Test
    fun openDialogOffersTheRewardedAdOrTheUpgrade() {
        val (dialog, binding) = show(locked = false)
        assertTrue(dialog.isCancelable)
        assertEquals(View.GONE, binding.tvCreating.visibility)
        binding.llWatchAds.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ad"), clicks)
    }
}
