/*
 * Hides the feature-menu layout of an image-result fragment's detail-image binding whenever this
 * callback is invoked.
 */
package com.brivaza.global.alledor.ui.main.image

import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.hide

/**
 * Being a () -> Unit, an instance can be passed anywhere a no-argument function is expected.
 */
class ImageResultFragmentHideMenuFeature(
    private val fragment: ImageResultFragment
) : () -> Unit {
    override fun invoke() {
        // This cast throws unless the fragment's binding is a FragmentDetailImageBinding.
        val binding = fragment.binding as FragmentDetailImageBinding
        binding.layoutMenuFeature.hide()
    }
}
