package app.ui.base

import com.brivaza.global.alledor.ui.main.saved.SavedFragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class SavedAdToggle(
  val fragment: SavedFragment, val action: Int
) : () -> Unit {
    /**
     * Action 0 hides the ad container and any other value shows it. The cast throws if the binding
     * is not a FragmentSavedBinding.
     */
    override fun invoke() {
        when (action) {
            0 ->{
                fragment.binding.adContainer.hide()
            }
            else ->{
                fragment.binding.adContainer.show()
            }
        }
    }
}
