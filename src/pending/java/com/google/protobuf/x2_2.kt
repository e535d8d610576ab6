/*
 * Adapts three kinds of byte source to java.io.InputStream, and the kind code a chooses how every
 * method treats b. Kind 0 reads a java.nio.ByteBuffer directly and is the only kind that supports
 * mark and reset. Kind 1 drains a Buffer2, and kind 2 reads a RealBufferedSource whose buffer is
 * refilled from its source in 8192-byte steps. Reads are not repeatable, except on kind 0 after a
 * mark.
 */
package com.google.protobuf

class x2_2 private constructor(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : java.io.InputStream() {

    constructor(source: bytesource.ReadableSource, kind: Int) : this(source as Any, kind)

    /**
     * Slicing gives the stream its own position and mark, so reads advance the slice and not
     * chunk.a.
     */
    constructor(chunk: y2_2) : this(chunk.a.slice(), 0)

    override fun toString(): String {
        return when (a) {
            0 -> super.toString()
            2 -> "${(b as bytesource.RealBufferedSource)}.inputStream()"
            1 -> "${(b as bytesource.Buffer2)}.inputStream()"
            else -> super.toString()
        }
    }

    @Throws(java.io.IOException::class)
    override fun available(): Int {
        return when (a) {
            0 -> (b as java.nio.ByteBuffer).remaining()
            // A Long size is clamped to Int range, so 3,000,000,000 buffered bytes report
            // 2147483647.
            1 -> Math.min((b as bytesource.Buffer2).size, Integer.MAX_VALUE.toLong()).toInt()
            else -> {
                (b as bytesource.RealBufferedSource).run {
                    if (closed) throw java.io.IOException("closed")
                    // Counts only bytes already in the buffer and not what the source could still
                    // supply.
                    Math.min(buffer.size, Integer.MAX_VALUE.toLong()).toInt()
                }
            }

        }
    }

    @Throws(java.io.IOException::class)
    override fun read(): Int {
        return when (a) {
            0 -> (b as java.nio.ByteBuffer).run {
                // Masking with 0xff turns a signed byte such as -1 into 255, which keeps -1 free
                // to mean end of stream.
                if (!hasRemaining()) -1 else get().toInt() and 0xff
            }
            1 -> (b as bytesource.Buffer2).run {
                if (size > 0L) readByte().toInt() and 0xff else -1
            }
            else -> {
                val bufferedSource = (b as bytesource.RealBufferedSource)
                val sink = bufferedSource.buffer
                if (bufferedSource.closed) throw java.io.IOException("closed")
                // When the buffer is empty, one refill of up to 8192 bytes is tried, and a -1 from
                // the source means end of stream.
                if (sink.size == 0L) {
                    if (bufferedSource.source.read(sink, 8192L) == -1L) return -1
                }
                sink.readByte().toInt() and 0xff
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun read(bytes: ByteArray?, offset: Int, byteCount: Int): Int {
        return when (a) {
            0 -> (b as java.nio.ByteBuffer).run {
                if (!hasRemaining()) return -1
                // Copies no more than what remains: with 5 bytes left and byteCount 16, it returns
                // 5.
                val copiedBytes = Math.min(byteCount, remaining())
                get(bytes!!, offset, copiedBytes)
                return copiedBytes
            }
            1 -> (b as bytesource.Buffer2).read(bytes!!, offset, byteCount)
            else -> {
                 val bufferedSource = (b as bytesource.RealBufferedSource)
                 val sink = bufferedSource.buffer
                 if (bufferedSource.closed) throw java.io.IOException("closed")
                 // Rejects a bad offset or count before any refill is started.
                 bytesource.Util2.checkOffsetAndCount(bytes!!.size.toLong(), offset.toLong(), byteCount.toLong())
                 if (sink.size == 0L) {
                     if (bufferedSource.source.read(sink, 8192L) == -1L) return -1
                 }
                 // Reads only what one refill buffered, so it can return fewer bytes than
                 // byteCount.
                 sink.read(bytes, offset, byteCount)
            }
         }
    }

    @Throws(java.io.IOException::class)
    override fun close() {
        when(a) {
            0 -> super.close()
            1 -> {} // nop
            // After this, available and both read methods throw IOException("closed").
            2 -> {
                (b as bytesource.RealBufferedSource).close()
            }
        }
    }

    override fun markSupported(): Boolean {
        return when(a) {
            0 -> true // only supported on the ByteBuffer specialization of InputStream
            else -> super.markSupported()
        }
    }

    override fun mark(readlimit: Int) {
        when(a) {
            // The whole content is already held in memory, so readlimit is not needed.
            0 -> {
                (b as java.nio.ByteBuffer).mark()
            }
            else -> super.mark(readlimit)
        }
    }

    @Throws(java.io.IOException::class)
    override fun reset() {
        when(a) {
            0 -> {
                try {
                    (b as java.nio.ByteBuffer).reset()
                } catch (e: java.nio.InvalidMarkException) {
                    // Calling reset with no mark set surfaces as an IOException, as the
                    // InputStream contract expects.
                    throw java.io.IOException(e)
                }
            }
            else -> super.reset()
        }
    }
}
