/*
 * A single callback that hands over the View on which a slide image is set up.
 */
package com.brivaza.global.alledor.util.callback

import android.view.View

interface SetupSlideImageCallback {
    fun setupSlideImage(view: View)

}
