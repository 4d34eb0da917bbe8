package talvator.aldanex;

import androidx.annotation.WorkerThread;

import atak.core.aqp;
import atak.core.aqq;

/**
 * Reads, writes and deletes {@link Chunk}s.
 */
@StoragePolicy
public interface ChunkListener {

    /**
     * Clears the stored chunks.
     */
    @WorkerThread
    void clear();

    /**
     * Reads a stored {@link Chunk}.
     *
     * @return a {@link Chunk}, or null if there is none.
     */
    @WorkerThread
    @aqq
    Chunk read();

    /**
     * Writes the given chunk.
     *
     * @param chunk the {@link Chunk} to write
     */
    @WorkerThread
    void write(@aqp Chunk chunk);

    /**
     * Deletes the given {@link Chunk}.
     *
     * @param chunk the chunk to delete.
     */
    @WorkerThread
    void delete(@aqp Chunk chunk);
}
