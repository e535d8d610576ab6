package com.brivaza.global.alledor.task

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.alledor.tasks.TaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Turns [viewPager]'s pages every 4.5 s (TaskCoroutine task 29) while [scope] is active. The pages
 * stand still while the lifecycle is paused or after [stopAutoScroll].
 */
class AutoScrollViewPagerCoroutine(
    val viewPager: ViewPager2,
    private val lifecycle: Lifecycle,
    private val scope: CoroutineScope,
) : DefaultLifecycleObserver {

    /** Read by the loop before each page turn. */
    var enabled = false

    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    fun startAutoScroll() {
        enabled = true
        if (job?.isActive == true) return
        lifecycle.addObserver(this)
        job = scope.launch(block = TaskCoroutine(this, null, 29) as suspend CoroutineScope.() -> Unit)
    }

    fun stopAutoScroll() {
        enabled = false
        job?.cancel()
        job = null
        lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (job != null) enabled = true
    }

    override fun onPause(owner: LifecycleOwner) {
        enabled = false
    }
}
