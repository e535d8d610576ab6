package app.flow

import hu.k_2
import app.flow.a_2
import app.flow.c_2

// Emits the first value that differs from the default one, or the default when all match it
suspend fun k_2<c_2>.collectDefault(
    stops: Array<c_2>
) {
    val default = a_2.a
    // An empty stops array also emits the default.
    val value = stops.firstOrNull { it != default } ?: default
    emit(value)
}
