/*
 * Resolves a sampling rate, taking a local override first, then the remote setting, then 1.0. A
 * value counts only if it lies in 0.0..1.0. awaitResolvedSamplingRate loads the two providers one
 * after the other.
 */
package app.coroutine2

class SamplingRateResolver(
    private val localOverrideSettings: ValueProvider,
    private val remoteSettings: ValueProvider
) {

    fun resolveSamplingRate(): Double {
        val localOverrideSamplingRate = localOverrideSettings.getRatio()
        // A null, out-of-range or NaN override, such as 1.5, is skipped in favour of the remote
        // value.
        if (localOverrideSamplingRate != null && localOverrideSamplingRate in 0.0..1.0) {
            return localOverrideSamplingRate
        }

        val configuredSamplingRate = remoteSettings.getRatio()
        if (configuredSamplingRate != null && configuredSamplingRate in 0.0..1.0) {
            return configuredSamplingRate
        }

        // When neither source gives a usable value, everything is sampled.
        return 1.0
    }

    suspend fun awaitResolvedSamplingRate() {
        localOverrideSettings.loadValue()
        remoteSettings.loadValue()
    }

}
