package app.runtime

import java.io.File
import java.io.IOException

/** An `IOException` carrying a file, status-code or buffer-overflow failure message.  */
open class FileWriteException : IOException {
    /**
     * Builds the message from `file`, the optional `otherFile` and the optional `reason`.
     *
     * @param file The file the failure refers to.
     * @param otherFile The other file, or `null`.
     * @param reason the reason for the failure, or `null`.
     */
    constructor(file: File, otherFile: File?, reason: String?) : super(buildString {
        // Null parts are omitted: file a.txt, otherFile b.txt and reason "exists" give "a.txt ->
        // b.txt: exists"; a file alone gives "a.txt".
        append(file.toString())
        if (otherFile != null) {
            append(" -> $otherFile")
        }
        if (reason != null) {
            append(": $reason")
        }
    })

    constructor(message: String?) : super(message)

    constructor() : super()

    /**
     * Appends the `status` code to the `message` and keeps `cause` as the cause.
     */
    constructor(status: Int, cause: IOException?, message: String?) : super(message + ", status code: " + status, cause)

    /**
     * Reports that a write into a flat byte array ran out of space.
     */
    constructor(e: IndexOutOfBoundsException?) : super("CodedOutputStream was writing to a flat byte array and ran out of space.", e)

}
