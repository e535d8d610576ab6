package utils

/**
 * Formats the time left on an offer countdown as minutes and seconds, e.g. 299_000 ms gives
 * "04:59"; an expired countdown shows "00:00".
 */
object CountdownFormatter {
    fun format(remainingMillis: () -> Long): String {
        val seconds = (remainingMillis() / 1000L).coerceAtLeast(0L)
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
