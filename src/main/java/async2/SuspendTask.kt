package async2

import android.content.Intent
import android.graphics.Bitmap
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.util.downsampleToCache
import android.net.Uri
import android.os.AsyncTask
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.ui.main.setting.SettingFragment
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import app.ads.AppHelper
import app.ads.PremiumCodeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Suspend blocks launched from several screens; `kind` selects which one runs.
class SuspendTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val destinationId: Int
) : suspend (Any?) -> Any? {

    constructor(first: Any?, second: Any?, kind: Int) : this(first, second, kind, 0)

    constructor(second: Any?, kind: Int) : this(null, second, kind, 0)

    /**
     * param is the CoroutineScope for kinds 1 and 7 and the request for kind 4. Other kinds ignore
     * it. A value of the wrong type throws ClassCastException at the cast.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (kind) {
            // Waits 345 ms, then navigates with the given directions
            0 -> {
                delay(345L)
                (first as ImageResultFailFragment).findNavController().navigate(second as NavDirections)
            }
            // Saves the bitmap on the IO dispatcher and opens a share chooser for it
            2 -> {
                val f = first as ImageResultFragment
                val bitmap = second as Bitmap
                // The image is saved off the main thread. The share intent is built only after its
                // uri is available.
                val uri = withContext(Dispatchers.IO) { f.saveImage(bitmap) }
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/jpeg"
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.putExtra(Intent.EXTRA_SUBJECT, f.getString(R.string.ai_art))
                // Without this flag the receiving app cannot read the content uri.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                f.startActivity(Intent.createChooser(share, "PicGo"))
                Unit
            }
            // Waits until the given expiry time, then refreshes the UI or schedules the next check
            6 -> {
                val expiry = first as Long
                // An expiry already in the past gives 0 and skips the delay. For example, an
                // expiry 5000 ms ahead waits 5000 ms.
                val waitMillis = (expiry - System.currentTimeMillis()).coerceAtLeast(0L)
                if (waitMillis > 0L) {
                    delay(waitMillis)
                }
                // The expiry is read again after the wait. A null result refreshes the banner and
                // the settings screen. Otherwise the next check is scheduled for the newer expiry.
                val activeExpiry = PremiumCodeStore.getActivationExpiry(second as MainActivity)
                if (activeExpiry == null) second.updateBannerVisibility().also {
                    val res = (second.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as? NavHostFragment)
                        ?.childFragmentManager?.primaryNavigationFragment
                    (res as? SettingFragment)?.refreshPremiumUi()
                }
                else second.scheduleRewardCheck(activeExpiry)
                Unit
            }
            // Waits 500 ms, then runs the block if the fragment is still added
            8 -> {
                delay(500L)
                // The fragment may be detached during the delay, so the block runs only while it
                // is still added.
                if ((first as LanguageNewFragment).isAdded) (second as Function0<Unit>).invoke()
                Unit
            }
            // Prepares the picked image uri with a maximum size of 2048
            else -> downsampleToCache((first as GeneratePhotoFragment).requireContext(), (second as Uri?)!!, 2048)
        }
    }
}
