package ads2

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.q1_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.main.ui.MainActivityAction
import com.brivaza.global.alledor.ui.main.MainActivity

class LifecycleDelayedAction(
    private val activity: MainActivity,
    private val delayMillis: Long,
    private val action: MainActivityAction
): DefaultLifecycleObserver {

    var resumed = false
    private val handler = Handler(Looper.getMainLooper())

    private val timeoutRunnable = q1_2(this, 27)

    init {
        activity.lifecycle.a(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Clears resumed and drops any timeoutRunnable still queued on the main looper, so it cannot
     * run while the activity is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        handler.removeCallbacks(timeoutRunnable)
    }
}
