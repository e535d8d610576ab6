package app.ui.base

import com.brivaza.global.alledor.ui.main.saved.SavedFragment
import app.ui.binding.AbstractShareBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import kotlin.jvm.functions.Function0

class SavedAdToggle(
  val fragment: SavedFragment, val action: Int
) : Function0<Unit> {
    /**
     * Action 0 hides the ad container and any other value shows it. The cast throws if the binding
     * is not an AbstractShareBinding.
     */
    override fun invoke() {
        when (action) {
            0 ->{
                (fragment.binding as AbstractShareBinding).adContainer.hide()
            }
            else ->{
                (fragment.binding as AbstractShareBinding).adContainer.show()
            }
        }
    }
}
