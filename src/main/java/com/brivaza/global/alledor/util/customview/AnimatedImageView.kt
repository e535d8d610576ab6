/*
 * Loops a slide-and-fade animation on the one ImageView of its inflated layout, chaining the steps
 * through coroutines. start replaces any earlier scope with a child of the lifecycle scope and
 * launches play. From then on, each YoYo end callback launches the next step, alternating hide and
 * show until the scope is cancelled.
 */
package com.brivaza.global.alledor.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.brivaza.global.alledor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimatedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val child: View = LayoutInflater.from(context).inflate(R.layout.animated_image_view, this, true)

    private val imvPreview: ImageView = child.findViewById(R.id.imvPreview)

    /**
     * A new scope is built on every start. Once it is cancelled, end callbacks can no longer
     * launch further steps, because a launch in a cancelled scope never runs its body.
     */
    private var scope: CoroutineScope? = null

    /**
     * This job covers only the coroutine that runs play, which completes as soon as the slide-in
     * has started. Later steps run as separate launches in scope.
     */
    private var animationJob: Job? = null


    // show and hide relaunch each other when their animation ends
    private suspend fun show() {
        YoYo.with(Techniques.SlideInUp)
            .duration(10000)
            .onStart {
            }.onEnd {
                scope?.launch { hide() }
            }.playOn(imvPreview)
    }

    private suspend fun play() {
        // A zero-length fade hides the image at once, so the slide-in that follows the 300 ms
        // pause starts from an invisible view.
        YoYo.with(Techniques.FadeOut).duration(0).playOn(imvPreview)
        delay(300)
        YoYo.with(Techniques.SlideInUp)
            .duration(10000)
            .onStart {
            }.onEnd {
                scope?.launch { hide() }
            }.playOn(imvPreview)
    }

    /**
     * Fades the image out upward over 1.5 s and then launches show. show slides the image in over
     * 10 s and launches hide again, giving an 11.5 s cycle.
     */
    internal suspend fun hide() {
        YoYo.with(Techniques.FadeOutUp)
            .duration(1500)
            .onStart {

            }
            .onEnd {
                scope?.launch { show() }
            }.playOn(imvPreview)
    }

    /**
     * A ViewPropertyAnimator loop that runs playAnimate, then stage 0, stage 2, stage 1 and back.
     * For an image 200 px tall, stage 2 moves it to translationY 200 and stage 1 brings it to -100
     * over 5.5 s.
     */
    private fun playAnimate() {
        imvPreview.animate().alphaBy(0F).alpha(1f)
            .scaleXBy(0f).scaleYBy(0f).scaleX(1f).scaleY(1f)
            .setDuration(400).setStartDelay(300)
            .withEndAction {
                runPlayAnimateStage0()
            }
    }

    private fun runPlayAnimateStage0() {
        imvPreview.animate()
            .alphaBy(1f)
            .alpha(0f)
            .translationZBy(0f).translationZ(8f)
            .scaleXBy(0f).scaleYBy(0f).scaleX(5f).scaleY(5f)
            .setDuration(400)
            .setStartDelay(200)
            .withEndAction {
                runPlayAnimateStage2()
            }
    }

    private fun runPlayAnimateStage2() {
        imvPreview.animate()
            .alphaBy(0f)
            .alpha(0f)
            .scaleXBy(1f).scaleX(1f)
            .scaleYBy(1f).scaleY(1f)
            .translationZBy(0f).translationZ(0f)
            .translationYBy(0f).translationY(imvPreview.height.toFloat())
            .translationXBy(0f).translationX(0f)
            .setDuration(100)
            .withEndAction {
                runPlayAnimateStage1()
            }
    }

    private fun runPlayAnimateStage1() {
        imvPreview.animate()
            .translationYBy(imvPreview.height.toFloat())
            .translationY(-imvPreview.height / 2f)
            .alphaBy(0f)
            .alpha(1f)
            .scaleXBy(1f).scaleX(1f)
            .scaleYBy(1f).scaleY(1f)
            .setDuration(5500)
            .withEndAction { invokePlayAnimate() }
    }

    private fun invokePlayAnimate() {
        playAnimate()
    }


    fun start(
        lifecycleScope: LifecycleCoroutineScope,
        resource: Int
    ) {
        // The old job and scope are cancelled first, so an earlier loop cannot keep chaining steps
        // onto the same ImageView.
        animationJob?.cancel()
        scope?.cancel()
        // The new Job's parent is the lifecycle scope's Job. Lifecycle cancellation therefore ends
        // the loop, while cancelling this scope leaves the lifecycle scope running.
        val childScope = CoroutineScope(lifecycleScope.coroutineContext + Job(lifecycleScope.coroutineContext[Job]))
        scope = childScope
        animationJob = childScope.launch {
            play()
        }
    }
}
