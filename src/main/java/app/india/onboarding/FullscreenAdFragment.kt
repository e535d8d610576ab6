/*
 * Shows a native ad full screen and runs onCompleteAction when the user closes it, when the ad
 * cannot be shown, or after a timer. onCreate reads the ad id, the countdown length and the
 * auto-next flag from the arguments. onViewCreated then either runs a visible coroutine countdown
 * that ends by revealing the close button, or, with auto-next, posts CountdownTask on a
 * main-looper Handler after the countdown with no visible timer. finishAd is latched by adClosed
 * so the completion action runs at most once, and it cancels both timers. onDestroyView also
 * cancels the timers and drops the binding.
 */
package app.india.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import ads2.NativeAdsLoader
import com.brivaza.global.alledor.databinding.FragmentIndiaObFsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.Analytics
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import telverel.BackPressHandler

class FullscreenAdFragment : Fragment() {

    companion object {
        private const val ARG_ADS_ID = "arg_ads_id"
        private const val ARG_COUNTDOWN = "arg_countdown"
        private const val ARG_AUTO_NEXT = "arg_auto_next"
    }

    var binding: FragmentIndiaObFsBinding? = null
    /**
     * Assigned by the caller; if it is still null when finishAd runs, only the timers are stopped.
     */
    var onCompleteAction: ActionCallback? = null

    var adId: String = ""
    /**
     * Fallback when the argument is absent, and the length of the wait in both modes.
     */
    var countdownSeconds: Int = 3
    var autoNextEnabled: Boolean = false

    var countdownJob: Job? = null
    var handler: Handler? = null
    var countdownRunnable: CountdownTask? = null
    /**
     * Latch set on the first finishAd, so later close taps or timer firings do not repeat the
     * completion action.
     */
    var adClosed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            adId = it.getString(ARG_ADS_ID, "")
            countdownSeconds = it.getInt(ARG_COUNTDOWN, 3)
            autoNextEnabled = it.getBoolean(ARG_AUTO_NEXT, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_india_ob_fs, container, false)
        // id follows the lookup in progress, so the exception names the first required child that
        // is missing.
        var id = R.id.frNativeFs
        val frNativeFs = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frNativeFs)
        if (frNativeFs != null) {
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
            if (ivClose != null) {
                id = R.id.tvCountdown
                val tvCountdown = ViewBindings.findChildViewById<TextView>(view, R.id.tvCountdown)
                if (tvCountdown != null) {
                    val root = view as ConstraintLayout
                    binding = FragmentIndiaObFsBinding(root, frNativeFs, ivClose, tvCountdown)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the dispatcher removes this back callback when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(false, 12))

        // An empty id or a failed show finishes at once. The timer setup below still runs, but its
        // later triggers hit the adClosed guard.
        if (adId.isEmpty()) {
            finishAd()
        } else if (!NativeAdsLoader.showNativeAds(adId, binding!!.frNativeFs)) {
            finishAd()
        } else {
            // For example, adId "abc" logs the event india_fs_abc_view.
            Analytics.logEvent("india_fs_${adId}_view", null)
        }

        if (!autoNextEnabled) {
            binding!!.tvCountdown.show()
            binding!!.ivClose.hide()
            countdownJob = lifecycleScope.launch { runCountdown() }
            // In this mode the close button stays hidden until runCountdown shows it.
            binding!!.ivClose.setOnClickListener {
                finishAd()
            }
        } else {
            binding!!.tvCountdown.hide()
            binding!!.ivClose.hide()
            binding!!.ivClose.setOnClickListener {
                finishAd()
            }
            handler = Handler(Looper.getMainLooper())
            countdownRunnable = CountdownTask(this)
            // With the default 3 seconds, the task fires after 3000 ms.
            handler?.postDelayed(countdownRunnable!!, countdownSeconds * 1000L)
        }
    }

    private suspend inline fun runCountdown() {
        // For example, with 3 it shows 3, 2, 1 and 0 with one-second pauses and no pause after 0,
        // so the close button appears about 3 s later.
        for (i in countdownSeconds downTo 0) {
            binding!!.tvCountdown.text = i.toString()
            if (i > 0) delay(1000)
        }
        binding!!.tvCountdown.hide()
        binding!!.ivClose.show()
    }

    fun finishAd() {
        if (adClosed) return
        adClosed = true
        // Cancelled before the action runs, so a countdown still in progress cannot re-show the
        // close button afterwards.
        countdownJob?.cancel()
        clearCountdown()
        onCompleteAction?.invoke()
    }

    fun clearCountdown() {
        // Removes the pending post before dropping the references, otherwise the task could still
        // fire after finishing or after the view is gone.
        countdownRunnable?.let { handler?.removeCallbacks(it) }
        handler = null
        countdownRunnable = null
    }

    override fun onDestroyView() {
        countdownJob?.cancel()
        clearCountdown()
        // Cleared only after both timers are stopped, because both of them dereference binding
        // with !!.
        binding = null
        super.onDestroyView()
    }
}
