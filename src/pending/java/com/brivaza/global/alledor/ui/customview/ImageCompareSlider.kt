package com.brivaza.global.alledor.ui.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.alledor.trending.DeferredAction
import app.di.Styleable
import app.signature.TouchDisallowListener
import app.ui.binding.BaseVideoPlayerBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.c_2
import bindingcore.BindingInflater
import runnables.PostedAction
import listeners.ProgressChangeListener

class ImageCompareSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BaseVideoPlayerBinding = BindingInflater.inflateBinding(
        LayoutInflater.from(context),
        R.layout.image_compare_slider,
        this,
        true,
        null
    ) as BaseVideoPlayerBinding

    /**
     * Callbacks posted through this handler run on the main thread, the only thread allowed to
     * touch the views below.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var progress = DEFAULT_VALUE
    private var mode = 1
    private val defaultProgress = 50
    private  val delayMillis: Long = 50
    private var dragging = false
    private val updateRunnable = DeferredAction(this, 3)

    companion object {
        const val DEFAULT_VALUE = 0

        fun updateImageWidth(compareSlider: ImageCompareSlider, progress: Int) {
            compareSlider.setImageWidth(progress)
        }
    }

    init {
        // The TypedArray is recycled in the finally block, so it is released even if loading a
        // drawable throws.
        val ta = context.obtainStyledAttributes(attrs,Styleable.ImageCompareSlider)
        try {
            val leftImage = ta.getResourceId(0,0)
            // A resource id of 0 means the attribute was not set, and the image from the layout is
            // kept.
            if (leftImage != 0) {
                binding.imageLeft.setImageDrawable(c_2.q(context,leftImage))
            }

            val rightImage = ta.getResourceId(1,0)
            if (rightImage != 0) {
                binding.imageRight.setImageDrawable(c_2.q(context,rightImage))
            }

            val middleIcon = ta.getResourceId(2,0)
            if (middleIcon != 0) {
                binding.buttonPlay.setImageDrawable(c_2.q(context,middleIcon))
            }

        }finally {
            ta.recycle()
        }
        binding.seekBar.setOnSeekBarChangeListener(ProgressChangeListener(this))
        // The posted action runs on the UI thread after this constructor has returned.
        binding.imageLeft.post(PostedAction(this, 23))
        binding.seekBar.setOnTouchListener(TouchDisallowListener(4))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending run of updateRunnable so it cannot fire after the view has left the
        // window.
        handler.removeCallbacks(updateRunnable)
    }

    fun setBackgroundImage(imageId: Int) {
        binding.imageLeft.setImageDrawable(c_2.q(context,imageId))
    }

    fun setForegroundImage(imageId: Int) {
        binding.imageRight.setImageDrawable(c_2.q(context,imageId))
    }

    private fun setImageWidth(progress: Int) {
        // Non-positive values are ignored, because a width of 0 would collapse the view and -1 or
        // -2 would be read as MATCH_PARENT or WRAP_CONTENT.
        if (progress <= 0) return
        val image = binding.frameAd
        val layoutParams = image.layoutParams
        layoutParams.width = progress
        // Reassigning the params is what requests a new layout; changing the width field alone
        // does not.
        image.layoutParams = layoutParams
    }
}
