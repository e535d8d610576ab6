/*
 * Invoking it forwards to the hosting activity's back press handling.
 */
package com.brivaza.global.alledor.ui.main.image

class ImageResultFragmentBackPressAction(
    private val fragment: ImageResultFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
