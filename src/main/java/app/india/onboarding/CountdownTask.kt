package app.india.onboarding

/**
 * The auto-next timer of a full-screen ad: when it fires, the ad step ends.
 */
class CountdownTask(val fragment: FullscreenAdFragment) : Runnable {

    override fun run() {
        fragment.finishAd()
    }
}
