package app.ads

/**
 * Told when the premium screen opened by AppHelper.startIapActivity closes, or is skipped.
 */
fun interface OnCloseListener {
    fun onClose()
}
