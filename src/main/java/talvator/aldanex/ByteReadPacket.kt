/*
 * Read packet over an already-filled buffer chain, whose AbstractReadPacket refill hooks always
 * answer with nothing, so reading ends once the chain is consumed. Copies reuse the current chain,
 * remaining count and pool, and a single empty instance is shared.
 */
package talvator.aldanex

import java.nio.ByteBuffer

/**
 * Read packet over a fixed chain of buffers; it never fetches further data.
 */
class ByteReadPacket(head: Buffer, remaining: Long, pool: ObjectPool<Buffer>) : AbstractReadPacket(head, remaining, pool) {
    init {
        // Flags the chain as final up front, so the base class stops at these buffers instead of
        // asking for more.
        markNoMoreChunks()
    }

    constructor(head: Buffer, pool: ObjectPool<Buffer>) : this(head, head.totalRemaining(), pool)

    override fun releaseResources() {
        // do nothing
    }

    override fun fillNextChunk(): Buffer? {
        return null
    }

    override fun fillInto(destination: ByteBuffer, offset: Int, length: Int): Int {
        return 0
    }

    override fun toString(): String = "ByteReadPacket[${hashCode()}]"

    fun copy(): ByteReadPacket {
        return ByteReadPacket(currentHead().copyChain(), remainingCount(), bufferPool())
    }

    companion object {
        private val EMPTY_BUFFER = Buffer.Companion.let { ByteReadPacket(it.emptyBuffer(), 0, it.emptyPool()) }

        val Empty: ByteReadPacket
            get() = EMPTY_BUFFER
    }
}
