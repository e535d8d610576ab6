package com.brivaza.global.alledor.util.ads

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers itself on the owner's lifecycle at construction, and onPause stops the repeating
 * action.
 */
class AdsReload(
    private val lifecycleOwner: LifecycleOwner, // Pass in the activity/fragment's lifecycle
    private val reloadDelay: Long, // Custom delay
    private val action: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * The handler uses the main looper, so action always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var reloadEnabled = false // Flag to control reloading

    private val reloadRunnable = object : Runnable {
        override fun run() {
            // Each run reposts itself, so action repeats every reloadDelay ms while reloadEnabled
            // is true.
            if (reloadEnabled) {
                action() // Execute the provided action
                handler.postDelayed(this, reloadDelay) // Repeat with custom delay
            }
        }
    }

    // Initialize the observer with the lifecycle owner
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun cancelReload() {
        reloadEnabled = false
        handler.removeCallbacks(reloadRunnable) // Stop reloading
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Activity/Fragment is paused (going to background)
        cancelReload() // Stop reloading when the activity is paused
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        reloadEnabled = true
        handler.removeCallbacks(reloadRunnable)
        handler.postDelayed(reloadRunnable, reloadDelay)
    }
}
