/*
 * Shows CustomPopupMenu and taps its add-music item three times, counting listener calls. Of the
 * first two taps, made with no clock change, only the first may reach onAddMusic and close the
 * popup. Once the Robolectric clock moves 2 s on, a tap counts again, and onAddEffect stays
 * uncalled throughout.
 */
package com.brivaza.global.alledor.util

import android.app.Activity
import android.view.View
import com.brivaza.global.alledor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomPopupMenuTest {

    @Test
    fun anItemNotifiesOnceAndClosesThePopupAndAQuickSecondTapIsIgnored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var music = 0
        var effect = 0
        val popup = CustomPopupMenu(activity, object : OnPopupMenuClickItemListener {
            override fun onAddMusic() { music++ }
            override fun onAddEffect() { effect++ }
        })
        popup.show()
        val item = popup.findViewById<View>(R.id.tv_add_music_menu)

        item.performClick()
        item.performClick()
        assertEquals(1, music)
        // A null parent means the popup view was detached by the first tap.
        assertNull(popup.parent)

        ShadowSystemClock.advanceBy(Duration.ofMillis(2000))
        item.performClick()
        assertEquals(2, music)
        assertEquals(0, effect)
    }
}
