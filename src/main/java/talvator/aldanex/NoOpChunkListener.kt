/*
 * Implements ChunkListener by ignoring every callback, and poll always returns null.
 */
package talvator.aldanex

class NoOpChunkListener : ChunkListener {
    override fun onStart() {
        // no-op
    }
    override fun poll(): Chunk? {
        return null
    }
    override fun onData(data: Chunk) {
        // no-op
    }
    override fun onComplete(data: Chunk) {
        // no-op
    }
}
