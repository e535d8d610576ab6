package app.alledor.photo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.consent.EmitDispatcher
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment

class ImgToArtCollectorCoroutine(
    private val fragment: ImgToArtFragment,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            // Collects the view model's flow; never returns.
            0 -> {
                fragment.viewModelLazy.value.bannerStateFlow.collect(
                    EmitDispatcher(fragment, 12),
                )
            }
            // Restarts the collection each time the view lifecycle reaches STARTED.
            else -> {
                val h = fragment
                // Kind 0 runs inside the block, so collection is cancelled below STARTED and
                // starts again on return to it.
                h.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ImgToArtCollectorCoroutine(h, 0).invoke() }
                return
            }
        }
    }
}
