/*
 * Inflates a shimmer layout into itself; start then loops in the given coroutine scope until that
 * scope is cancelled, and each pass slides every shine view from one width left to one width right
 * over 1 s, then waits 2 s.
 */
package com.brivaza.global.alledor.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.AnimShimmerViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AnimatedShimmerView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet?,
                                                    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        AnimShimmerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sweeps the shine images across the view every 2 s while the scope is active.
     */
    fun start(scope: CoroutineScope) {
        // listOfNotNull skips a shine id that the layout lacks.
        val shines = listOfNotNull(findViewById<View>(R.id.shimSingle), findViewById<View>(R.id.shimTriple))
        scope.launch {
            while (isActive) {
                shines.forEach { shine ->
                    shine.translationX = -width.toFloat()
                    shine.animate().translationX(width.toFloat()).setDuration(SWEEP_MS).start()
                }
                // animate() returns at once, so this 2 s covers the 1 s sweep plus 1 s idle.
                delay(PERIOD_MS)
            }
        }
    }

    private companion object {
        const val SWEEP_MS = 1000L
        const val PERIOD_MS = 2000L
    }
}
