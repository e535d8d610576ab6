package com.brivaza.global.alledor.ui.main.onboard

import android.widget.ImageView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.CommonUtils

/** The tall blur, behind the text and the ad of the first pages. */
fun CommonUtils.applyBlur(view: ImageView) {
    view.setImageResource(R.drawable.bg_blur_onboard)
}

/** The short blur of the last page, whose ad container is emptied. */
fun CommonUtils.applyLastPageBlur(view: ImageView) {
    view.setImageResource(R.drawable.bg_blur_short_onboard)
}
