package app.ads

/**
 * The ad callbacks' empty lambdas (one kind per call site: native-ad shown, reward-ad failed ...):
 * the callers have nothing more to do at that point.
 */
class AdCallbackAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
