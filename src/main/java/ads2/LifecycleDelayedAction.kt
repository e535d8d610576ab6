package ads2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brivaza.global.alledor.ui.main.MainActivity

class LifecycleDelayedAction(
    val activity: MainActivity,
    val delayMillis: Long,
    private val action: () -> Unit
): DefaultLifecycleObserver {

    var enabled = false
    val handler = Handler(Looper.getMainLooper())

    val timeoutRunnable = Runnable { action() }

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Clears enabled and drops any timeoutRunnable still queued on the main looper, so it cannot
     * run while the activity is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        enabled = false
        handler.removeCallbacks(timeoutRunnable)
    }
}
