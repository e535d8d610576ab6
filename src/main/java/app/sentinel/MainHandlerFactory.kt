/*
 * Builds a new Handler on the main looper on every call.
 */
package app.sentinel

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
