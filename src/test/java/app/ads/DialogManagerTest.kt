/*
 * Checks that DialogManager shows its dialog when the connectivity callback it registered reports
 * a lost network, and hides it once a network is available again. The test takes that callback
 * from Robolectric's ConnectivityManager shadow and calls it directly.
 */
package app.ads

import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    @Test
    fun noConnectionDialogFollowsTheNetwork() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DialogManager.register(activity)
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        // single() fails if register added no callback or more than one.
        val callback = shadowOf(manager).networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)

        callback.onLost(network)
        // Idling runs any work the callback posted to the main thread before the dialog state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(DialogManager.isDialogShowing())

        callback.onAvailable(network)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DialogManager.isDialogShowing())
    }
}
