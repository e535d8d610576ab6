/*
 * Each dialog is shown in a bare FragmentActivity. The activity is then recreated as on a
 * rotation, and the test returns the fragments the new activity holds. Every dialog here must
 * leave none, so one brought back without its callback must close itself. The dialogs are made
 * through their newInstance factory or by setting their fields directly, always with callbacks
 * that do nothing.
 */
package com.brivaza.global.alledor.ui.main

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.ChooseStyleFashionDialog
import app.dialog.StyleDialogCallback
import app.dialog.video.ChooseAnotherVideoStyleDialog
import app.dialog.video.ChooseStyleVideoDialog
import app.dialog.video.ProgressCallback
import app.generating.ChooseAnotherStyleDialog
import app.generating.ChooseStyleDialog
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.ui.main.aitools.fashion.dialog.ChooseStyleFashionDialogFragment
import com.brivaza.global.alledor.ui.main.home.dialog.ChooseStyleDialogFragment
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment as I2aChooseStyleDialogFragment
import com.brivaza.global.alledor.ui.main.imageToArt.dialog.ChooseAnotherStyleDialogFragment
import com.brivaza.global.alledor.ui.main.result.dialog.AskRemoveWatermarkDialogFragment
import com.brivaza.global.alledor.ui.main.result.dialog.AskSavePhotoDialogFragment
import com.brivaza.global.alledor.ui.main.videonew.dialog.ChooseAnotherStyleVideoDialogFragment
import com.brivaza.global.alledor.ui.main.videonew.dialog.ChooseStyleVideoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The style previews and the result screen's asking dialogs keep their callback in fields that only newInstance or their opener sets. */
@RunWith(RobolectricTestRunner::class)
class ChooseStyleDialogsTest {

    /** The dialog shown, then its activity made again as on a rotation: what the activity holds then. */
    private fun afterRotation(dialog: DialogFragment): List<Any> {
        // setup brings the activity to resumed, so its fragment manager can show the dialog.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        dialog.show(host.get().supportFragmentManager, "chooseDialog")
        // Idling commits the show transaction before the activity is rebuilt.
        shadowOf(Looper.getMainLooper()).idle()
        // The rebuild restores fragments from saved state as new instances. Fields set on the old
        // instance are not carried over, so the callbacks are gone.
        host.recreate()
        // Lets the restored dialog run its start-up, where it is expected to dismiss itself.
        shadowOf(Looper.getMainLooper()).idle()
        // An empty list means the restored dialog removed itself.
        return host.get().supportFragmentManager.fragments
    }

    @Test
    fun aPreviewMadeAgainWithoutItsCallbackCloses() {
        // The callbacks do nothing; only their absence after the rebuild matters.
        val fashion = object : ChooseStyleFashionDialogFragment.Callback {
            override fun onStyleChosen(item: StyleImgFashionItem) {}
        }
        // The fashion preview is checked on its own, through its factory.
        assertEquals(emptyList<Any>(), afterRotation(ChooseStyleFashionDialogFragment.newInstance(StyleImgFashionItem(name = "Neon"), fashion)))
        val home = object : ChooseStyleDialogFragment.Callback {
            override fun onChooseStyle(style: StyleImgToImgItem) {}
            override fun onClose() {}
        }
        assertEquals(emptyList<Any>(), afterRotation(ChooseStyleDialogFragment.newInstance(StyleImgToImgItem(name = "Neon"), home)))
        // Style items shared by the dialogs below. Only the name is set.
        val image = StyleImgToImgItem(name = "Neon")
        val video = StyleBraraRelItem(name = "Neon")
        val i2a = object : I2aChooseStyleDialogFragment.Callback {
            override fun onClose() {}
            override fun onStyleSelected(position: StyleImgToImgItem) {}
        }
        // Every dialog in this list gets its own activity in afterRotation.
        val others = listOf(
            ChooseAnotherStyleDialogFragment.newInstance(false, image, object : ChooseAnotherStyleDialogFragment.Callback {
                override fun onRegenerate() {}
                override fun onClose() {}
            }),
            ChooseAnotherStyleVideoDialogFragment.newInstance(video, object : ChooseAnotherStyleVideoDialogFragment.Callback {
                override fun onRegenerate() {}
                override fun onClose() {}
            }),
            I2aChooseStyleDialogFragment.newInstance(image, i2a),
            ChooseStyleVideoDialogFragment().apply {
                // This dialog has no factory in this test, so its style and callback are set as
                // fields, the way an opener would set them.
                styleItem = video
                callback = object : ChooseStyleVideoDialogFragment.Callback {
                    override fun onStyleSelected(item: StyleBraraRelItem) {}
                }
            },
            ChooseAnotherVideoStyleDialog().apply { style = video; callback = ProgressCallback {} },
            ChooseStyleVideoDialog().apply { style = video; callback = {} },
            ChooseStyleFashionDialog().apply {
                // Item and listener are set on the instance, as with the other field-set dialogs.
                item = StyleImgFashionItem(name = "Neon")
                listener = object : StyleDialogCallback {
                    override fun onChoose(name: String) {}
                }
            },
            ChooseStyleDialog().apply { styleItem = image; listener = i2a },
            ChooseAnotherStyleDialog().apply { styleItem = image; listener = ChooseAnotherStyleDialog.OnChooseAnotherStyleListener {} },
            AskSavePhotoDialogFragment.newInstance(false, "popup_exit_native", object : AskSavePhotoDialogFragment.Callback {
                // The asking dialogs take a flag and a native ad id in their factory along with
                // the callback.
                override fun onLose() {}
                override fun onSave() {}
                override fun onClose() {}
            }),
            AskRemoveWatermarkDialogFragment.newInstance(false, "popup_wtm_native", object : AskRemoveWatermarkDialogFragment.Callback {
                override fun onRemove() {}
                override fun onWatchAds() {}
                override fun onClose() {}
            }),
        )
        // flatMap gathers the leftovers from every dialog, so one assertion names each dialog that
        // stayed.
        assertEquals(emptyList<Any>(), others.flatMap { afterRotation(it) })
    }
}
