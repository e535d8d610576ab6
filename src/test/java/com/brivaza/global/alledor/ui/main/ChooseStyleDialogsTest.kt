package com.brivaza.global.alledor.ui.main

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.ui.main.aitools.fashion.dialog.ChooseStyleFashionDialogFragment
import com.brivaza.global.alledor.ui.main.home.dialog.ChooseStyleDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The style previews keep their style and callback in fields that only newInstance sets. */
@RunWith(RobolectricTestRunner::class)
class ChooseStyleDialogsTest {

    /** The dialog shown, then its activity made again as on a rotation: what the activity holds then. */
    private fun afterRotation(dialog: DialogFragment): List<Any> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        dialog.show(host.get().supportFragmentManager, "chooseDialog")
        shadowOf(Looper.getMainLooper()).idle()
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return host.get().supportFragmentManager.fragments
    }

    @Test
    fun aPreviewMadeAgainWithoutItsCallbackCloses() {
        val fashion = object : ChooseStyleFashionDialogFragment.Callback {
            override fun onStyleChosen(item: StyleImgFashionItem) {}
        }
        assertEquals(emptyList<Any>(), afterRotation(ChooseStyleFashionDialogFragment.newInstance(StyleImgFashionItem(name = "Neon"), fashion)))
        val home = object : ChooseStyleDialogFragment.Callback {
            override fun onChooseStyle(style: StyleImgToImgItem) {}
            override fun onClose() {}
        }
        assertEquals(emptyList<Any>(), afterRotation(ChooseStyleDialogFragment.newInstance(StyleImgToImgItem(name = "Neon"), home)))
    }
}
