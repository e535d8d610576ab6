package app.image

import android.os.Looper
import android.view.View
import jobs.CancellableJob

/**
 * Restarts the request when the view is attached again and tears it down when it is detached.
 */
public class ViewAttachListener : View.OnAttachStateChangeListener {
    var delegate: AttachDelegate? = null
    var attached = false
    var job: CancellableJob? = null
    var current: ImageTarget? = null

    /**
     * Synchronized so concurrent callers can't both create a target or both claim the current one.
     */
    @Synchronized
    public fun renew(): ImageTarget {
        val current = current
        // Reuse only happens on the main thread after a reattach. Clearing the flag means the next
        // call builds a fresh target.
        if (current != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            attached = false
            return current
        }

        // Cancels the previous job before replacing the target, so an old load can't finish into
        // the new one.
        job?.cancel(null)
        job = null
        return ImageTarget(2).also { this.current = it }
    }

    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return // Ignore if we haven't initialized this class.
        attached = true
        delegate.imageLoader.enqueue(delegate.request) // Restart the current request.
    }

    override fun onViewDetachedFromWindow(v: View) {
        val delegate = delegate ?: return // Ignore if we haven't initialized this class.
        delegate.lifecycle.run {
            delegate.job.cancel(null) // Cancel the current request.
            delegate.observer?.let { c(it) } // Remove the lifecycle observer.
            c(delegate) // Remove the attach observer.
        }
    }
}
