package analytics

import android.os.Bundle
import com.brivaza.global.alledor.util.logFirebase
import com.brivaza.global.alledor.util.logFirebaseEvent

/**
 * Static entry points (for Java callers too) to the app's Firebase logging.
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String, bundle: Bundle?) = logFirebaseEvent(name, bundle)

    @JvmStatic
    fun log(message: String) = logFirebase(message)
}
