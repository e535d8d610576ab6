package com.google.rate

import android.graphics.drawable.Drawable

/**
 * What the rating dialog shows, and who hears the user's rating. Unset texts and icons keep the
 * layout's own.
 */
class ProxRateConfig {
    var listener: RatingListener? = null
    var isCanceledOnTouchOutside: Boolean? = null
    var title: String? = null
    var description: String? = null
    var foregroundIcon: Drawable? = null
    var backgroundIcon: Drawable? = null
    var commentHint: String? = null

    interface RatingListener {
        fun onChangeStar(rate: Int)

        fun onSubmitRating(comment: CharSequence, rate: Int)

        /** The user rated the app before, so no dialog was shown. */
        fun onRated()
    }
}
