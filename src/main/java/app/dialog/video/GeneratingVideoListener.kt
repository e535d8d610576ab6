package app.dialog.video

/** Told when the video generating dialog closes, and whether the video was made. */
interface GeneratingVideoListener {
    fun onGeneratingFinished(isSuccess: Boolean)
}
