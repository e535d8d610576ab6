/*
 * Does one of three crop-view jobs, chosen by action. Action 0 opens the generating dialog with
 * the fragment's albums, ratio and callback. Action 1 copies the overlay's crop rectangle onto the
 * crop view and then posts action 2. Any other value resets the crop view's scale, rotation
 * setting and appearance.
 */
package app.alledor.photo

import app.generating.GeneratingDialogFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment

class GeneratePhotoRunnable(
    private val fragment: GeneratePhotoFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        if (action == 0) {
            // The dialog is shown only while the fragment is resumed, and it is kept in
            // albumDialog.
            if (fragment.isResumed) {
                GeneratingDialogFragment().apply {
                    albums = fragment.albumObjects
                    ratioPhoto = fragment.ratioPhoto
                    state = fragment.albumCallback
                    isRegen = false
                }.also {
                    fragment.albumDialog = it
                    it.show(fragment.childFragmentManager, "")
                }
            }
            return
        }
        if (action != 1) {
            fragment.cropImageView?.run {
                setImageToWrapCropBounds(false)
                isScaleEnabled = true
                isRotateEnabled = false

                this.scaleX = 1f
                this.scaleY = 1f
                this.alpha = 1f
            }
            return
        }
        fragment.cropImageView?.setCropRect(fragment.overlayView?.cropViewRect)
        // Posting queues the reset on the view's message queue, so it runs after the crop
        // rectangle is applied.
        fragment.cropImageView?.post(GeneratePhotoRunnable(fragment, 2))
    }
}
