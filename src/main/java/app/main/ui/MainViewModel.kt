/*
 * Holds MainActivity's UI state as flows: one-shot UiEvents, banner visibility, the current
 * destination id and a tick counter, plus the banner config pair.
 */
package app.main.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State shared with [com.brivaza.global.alledor.ui.main.MainActivity].
 */
class MainViewModel : ViewModel() {

    var tickCount = 0L

    init {
        // Created and discarded.
        MutableStateFlow<Any?>(null)
    }

    /**
     * There is no replay, so an event emitted while nothing collects is lost. While a collector is
     * slow, tryEmit returns false and drops the event once the one extra slot is full.
     */
    val eventBus = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val events = eventBus.asSharedFlow()

    val bannerVisible = MutableStateFlow(true)
    val bannerVisibleFlow = bannerVisible.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest tick count.
     */
    val tickBus = MutableSharedFlow<Long>(replay = 1, extraBufferCapacity = 1)
    val tickFlow = tickBus.asSharedFlow()

    /**
     * Stays -1 until the first destination change writes a destination id.
     */
    val bannerState = MutableStateFlow(-1)
    val bannerStateFlow = bannerState.asStateFlow()

    var bannerConfig: Pair<String, String> = Pair("i2m_banner", "")

    fun tick() {
        tickCount += 1L
        tickBus.tryEmit(tickCount)
    }

    fun emitEvent(event: UiEvent) {
        eventBus.tryEmit(event)
    }

    fun showBanner() {
        bannerVisible.value = true
    }
}
