package com.brivaza.global.alledor.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivaza.global.alledor.databinding.AnimShimmerViewBinding

class AnimatedShimmerView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet?,
                                                    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Inflates with attachToParent true, so the layout's views become direct children of this
        // FrameLayout.
        AnimShimmerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
