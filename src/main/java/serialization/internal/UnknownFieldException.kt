/*
 * Serialization error for a field the decoder does not recognize; only the index-only constructor
 * puts the index into the message.
 */
package serialization.internal

import kotlinx.serialization.SerializationException

public open class UnknownFieldException : SerializationException {
    public constructor(message: String) : super(message)
    public constructor(index: Int) : super("An unknown field for index $index")
    /**
     * The index is accepted but dropped; only the message reaches the exception.
     */
    public constructor(message: String, index: Int) : super(message)
}
