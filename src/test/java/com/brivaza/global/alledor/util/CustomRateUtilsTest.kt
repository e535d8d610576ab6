/*
 * Checks CustomRateUtils.showRateDialog starting at five stars. Submitting must store isRated in
 * the prox preferences, start a view intent for this package's store page, call onFinish once and
 * dismiss the dialog. The binding is recovered by binding the first child of the dialog's content
 * view. A second call then finds the flag set, builds no dialog and calls onFinish at once.
 */
package com.brivaza.global.alledor.util

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.brivaza.global.alledor.databinding.DialogCustomRateBinding
import com.brivaza.global.alledor.ui.main.dialog.CustomRateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomRateUtilsTest {

    @Test
    fun fiveStarsMarkTheAppRatedAndOpenTheStorePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var finished = 0
        CustomRateUtils.showRateDialog(activity, initialRating = 5) { finished++ }
        // The cast fails if the latest dialog is not a CustomRateDialog.
        val dialog = ShadowDialog.getLatestDialog() as CustomRateDialog
        val content = dialog.findViewById<android.view.ViewGroup>(android.R.id.content)
        val binding = DialogCustomRateBinding.bind(content.getChildAt(0))

        binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false))
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
        // finished counts onFinish calls: 1 after submit, 2 after the second call.
        assertEquals(1, finished)
        assertFalse(dialog.isShowing)

        // Once rated, no dialog is built and onFinish runs at once.
        ShadowDialog.reset()
        CustomRateUtils.showRateDialog(activity) { finished++ }
        assertEquals(2, finished)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
