package app.prefs

// Accepts only keys that the store does not contain yet
class PrefKeyFilter(
    val store: PrefsStore,
    val kind: Int,
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean {
        return when (kind) {
            // Rejects every key already present; store.keys() is re-read on each call.
            0 -> key !in store.keys()
            else -> key !in store.keys()
        }
    }
}
