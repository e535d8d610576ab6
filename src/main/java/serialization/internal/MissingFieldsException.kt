/*
 * Serialization error that carries the names of the fields absent from the input, with an optional
 * nested cause.
 */
package serialization.internal

import kotlinx.serialization.SerializationException

public class MissingFieldsException(
        public val missingFields: List<String>,
        message: String?,
        cause: MissingFieldsException?,
) : SerializationException(message, cause)
