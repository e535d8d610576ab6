/*
 * Checks that SelectPhotoActivity hands back a gallery photo as its own copy in the app cache. The
 * test writes a 300 x 200 PNG and clicks the folder button. It answers the picker request that
 * click started with the file's URI, waits for the activity's selectedAlbum, then clicks Next.
 * Last, it inspects the result the activity finished with: the returned path, its folder and the
 * decoded image width.
 */
package com.brivaza.global.alledor.ui.main.select_photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The photo picker screen as the image screens start it for a result: pick from the gallery, then Next. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectPhotoJobTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun galleryPhotoComesBackAsACachedCopyOnNext() {
        val photo = File(context.filesDir, "gallery.png").apply {
            // A real, decodable PNG is needed so the last assertion can read the image back; its
            // width 300 differs from its height 200, so a rotated copy would fail the check.
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val screen = Robolectric.buildActivity(SelectPhotoActivity::class.java, Intent(context, SelectPhotoActivity::class.java)).setup().get()

        screen.findViewById<View>(R.id.bt_pick_folder).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The captured picker request is answered with RESULT_OK and the photo's file URI, as a
        // gallery app would.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Next is clicked only once selectedAlbum is set, so the result reflects the picked photo.
        StartRun.idleUntil(20_000) { screen.selectedAlbum != null }
        screen.findViewById<View>(R.id.llNext).performClick()

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The returned file sits directly in cacheDir, not in filesDir where the original lies,
        // and decodes 300 wide, so a readable copy of the same image came back.
        val returned = File(shadowOf(screen).resultIntent.getStringExtra("path_image")!!)
        assertEquals(context.cacheDir, returned.parentFile)
        assertEquals(300, BitmapFactory.decodeFile(returned.path).width)
    }
}
