package app.main.ui

import androidx.lifecycle.ViewModel
import hu.y0_2
import hu.z0_2

/**
 * State shared with [com.brivaza.global.alledor.ui.main.MainActivity].
 */
class MainViewModel : ViewModel() {

    var tickCount = 0L

    init {
        // Created and discarded.
        hu.l.c<Any?>(null)
    }

    val eventBus = hu.l.b<ChooseAnotherStyleListener>(0, 1, 5)
    val events = y0_2(eventBus)

    val bannerVisible = hu.l.c(true)
    val bannerVisibleFlow = z0_2(bannerVisible)

    val tickBus = hu.l.b<Long>(1, 1, 4)
    val tickFlow = y0_2(tickBus)

    /**
     * Holds -1 until MainNavListener stores the first destination id.
     */
    val bannerState = hu.l.c(-1)
    val bannerStateFlow = z0_2(bannerState)

    /**
     * Default pair, used until a navigation destination sets its own.
     */
    var bannerConfig: Pair<String, String> = Pair("i2m_banner", "")

    /**
     * The counter rises by one per call, so each emitted tick differs from the last.
     */
    fun tick() {
        tickCount += 1L
        tickBus.a(tickCount)
    }

    fun emitEvent(event: ChooseAnotherStyleListener) {
        eventBus.a(event)
    }

    fun showBanner() {
        bannerVisible.k(null, true)
    }
}
