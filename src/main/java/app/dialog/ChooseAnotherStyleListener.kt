package app.dialog

/**
 * What the free-generation dialog reports: start creating, watch a rewarded ad, or upgrade.
 */
interface ChooseAnotherStyleListener {
    fun onCreateClick()
    fun onWatchAdClick()
    fun onUpgradeClick()
}
