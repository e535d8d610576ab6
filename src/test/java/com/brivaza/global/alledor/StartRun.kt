package com.brivaza.global.alledor

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.network.ServerBaseInterceptor
import com.alledor.aigenerator.aifilter.aieditor.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Runs the start path the way the device would: main looper time passes, background work finishes. */
object StartRun {
    /** Starts the stand-in server and points the app's hosts at it; returns the server to stop. */
    fun startServer(): StubServer {
        // FileProvider keeps the folders of the first test that shared a file; every test has folders of its own.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val server = StubServer()
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")
        return server
    }

    fun stopServer(server: StubServer) {
        server.stop()
        System.clearProperty(ServerBaseInterceptor.PROPERTY)
    }

    /** The rate prompt at the end of the onboarding counts as answered, so no dialog waits for a tap. */
    /** WorkManager keeps its instance in statics; a test that starts its own forgets the one an earlier test left. */
    fun forgetWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    fun rateAnswered() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prox", 0).edit().putBoolean("isRated", true).commit()
    }

    fun idleUntil(timeoutMs: Long = 120_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the start path stalled" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(5)
        }
    }

    /** [ms] of the app's time pass in 200 ms steps, with a little real time for its other threads. */
    fun letTimePass(ms: Long) = repeat((ms / 200).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    /** The next started activity of [type]; the screens started before it are passed over. */
    fun idleUntilStarted(type: Class<out Activity>, timeoutMs: Long = 120_000): Intent {
        var started: Intent? = null
        idleUntil(timeoutMs) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.className == type.name) started = next
            started != null
        }
        return started!!
    }

    /** Taps the onboarding's Next button until the onboarding starts [type]. */
    fun tapThroughOnboarding(nav: NavHostFragment, type: Class<out Activity>, onPage: (List<String>) -> Unit = {}): Intent {
        var started: Intent? = null
        idleUntil {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.className == type.name) started = next
            if (next?.getStringExtra("KEY_ID_PLACEMENT") == "obnew2") closeOffer(next)
            if (started == null) {
                nav.childFragmentManager.primaryNavigationFragment?.view?.let { page ->
                    page.findViewById<View>(R.id.tvNext)?.takeIf { it.isShown }?.let {
                        onPage(texts(page))
                        it.performClick()
                    }
                }
            }
            started != null
        }
        return started!!
    }

    /** Opens the purchase screen [offer] starts and closes it, as a user who does not buy. */
    fun closeOffer(offer: Intent) {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(offer.component!!.className) as Class<Activity>, offer).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.ib_close).performClick()
    }

    /** The texts a screen shows, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger scrolls [view] into sight, then taps its middle; the window hands the touch to the view that takes it there. */
    fun touch(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // The view posts its click on lifting the finger; it runs here.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
