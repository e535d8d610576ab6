package app.dialog

/**
 * Told the style chosen in a style preview dialog, by its normalised name.
 */
interface StyleDialogCallback {
    fun onChoose(name: String)
}
