/*
 * Turns a seek bar's progress into a pixel width for the frame view, with the image and handle
 * drawables taken from XML attributes or the setters. Once the view has been laid out, a posted
 * call sets progress to 50, which runs the listener and gives the frame its first width. Detaching
 * clears any pending animationRunnable from the main-thread handler.
 */
package com.brivaza.global.alledor.ui.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.alledor.trending.DeferredAction
import app.di.Styleable
import app.signature.TouchDisallowListener
import com.brivaza.global.alledor.databinding.ImageCompareSliderBinding

class ImageCompareSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    val binding: ImageCompareSliderBinding = ImageCompareSliderBinding.inflate(LayoutInflater.from(context), this, true)

    val animationHandler = Handler(Looper.getMainLooper())
    var currentProgress = DEFAULT_VALUE
    var direction = 1
    private val defaultProgress = 50
    val frameDelay: Long = 50
    var isPaused = false
    val step = 1
    val animationRunnable = DeferredAction(this, 3)

    companion object {
        const val DEFAULT_VALUE = 0

        // Sits in the companion but can still reach the private setImageWidth, which gives the
        // seek bar listener its way in.
        fun updateImageWidth(compareSlider: ImageCompareSlider, progress: Int) {
            compareSlider.setImageWidth(progress)
        }
    }

    init {
        // Indices 0, 1 and 2 hold the background, foreground and handle drawables; a resource id
        // of 0 means the attribute is unset and the layout's own drawable stays.
        val ta = context.obtainStyledAttributes(attrs,Styleable.ImageCompareSlider)
        try {
            val leftImage = ta.getResourceId(0,0)
            if (leftImage != 0) {
                binding.backgroundImage.setImageDrawable(AppCompatResources.getDrawable(context,leftImage))
            }

            val rightImage = ta.getResourceId(1,0)
            if (rightImage != 0) {
                binding.foregroundImage.setImageDrawable(AppCompatResources.getDrawable(context,rightImage))
            }

            val middleIcon = ta.getResourceId(2,0)
            if (middleIcon != 0) {
                binding.handleButton.setImageDrawable(AppCompatResources.getDrawable(context,middleIcon))
            }

        }finally {
            // Recycled in finally so the typed array is released even if a drawable lookup throws.
            ta.recycle()
        }
        // Each progress change sets the foreground width to the same share of the slider's width.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The max check avoids dividing by zero; for example width 1080, progress 30 and
                // max 100 give 1080 * 30 / 100 = 324 px.
                if (seekBar.max > 0) updateImageWidth(this@ImageCompareSlider, width * progress / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Posted so it runs after layout: before then width is 0, the computed width is 0 and
        // setImageWidth ignores it.
        binding.backgroundImage.post { binding.seekBar.progress = defaultProgress }
        binding.seekBar.setOnTouchListener(TouchDisallowListener(4))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending run of animationRunnable so it cannot fire after the view has left the
        // window.
        animationHandler.removeCallbacks(animationRunnable)
    }

    fun setBackgroundImage(imageId: Int) {
        binding.backgroundImage.setImageDrawable(AppCompatResources.getDrawable(context,imageId))
    }

    fun setForegroundImage(imageId: Int) {
        binding.foregroundImage.setImageDrawable(AppCompatResources.getDrawable(context,imageId))
    }

    private fun setImageWidth(progress: Int) {
        // Zero or negative widths return early, so progress 0 leaves the frame at its previous
        // width.
        if (progress <= 0) return
        val image = binding.frame
        val layoutParams = image.layoutParams
        layoutParams.width = progress
        // Assigning the params back, not just mutating them, is what makes the view request a new
        // layout.
        image.layoutParams = layoutParams
    }
}
