/*
 * DataStore serializer that stores SessionConfigs as JSON text with the default Json
 * configuration. The store falls back to an all-null value when nothing has been written.
 */
package app.coroutine2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object SessionConfigsSerializer : Serializer<SessionConfigs> {
    private val DEFAULT = SessionConfigs(
        sessionsEnabled = null, sessionSamplingRate = null, sessionTimeoutSeconds = null,
        cacheDurationSeconds = null, cacheUpdatedTimeSeconds = null
    )


    override suspend fun readFrom(input: InputStream): SessionConfigs {
        try {
            val configs = Json.Default.decodeFromString(
                SessionConfigs.serializer(),
                input.readBytes().decodeToString()
            )
            return configs
        } catch (exception: Exception) {
            // Any failure, such as malformed JSON, an unknown key or a missing field, becomes a
            // CorruptionException, the type DataStore treats as corrupt data.
            throw CorruptionException("Cannot parse session configs", exception)
        }
    }

    override val defaultValue = DEFAULT

    override suspend fun writeTo(t: SessionConfigs, output: OutputStream) {
        val f = Json.Default.encodeToString(
            SessionConfigs.serializer(),
            t
        ).toByteArray(Charsets.UTF_8)
        // The UTF-8 bytes written here match decodeToString in readFrom, which also decodes UTF-8.
        output.write(f)
    }

}
