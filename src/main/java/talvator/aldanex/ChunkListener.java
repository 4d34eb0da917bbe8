package talvator.aldanex;

import androidx.annotation.WorkerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
    @Nullable
    Chunk read();

    /**
     * Writes the given chunk.
     *
     * @param chunk the {@link Chunk} to write
     */
    @WorkerThread
    void write(@NonNull Chunk chunk);

    /**
     * Deletes the given {@link Chunk}.
     *
     * @param chunk the chunk to delete.
     */
    @WorkerThread
    void delete(@NonNull Chunk chunk);
}
