package talvator.aldanex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * A stream of [byte]s that is written to directly and read from by a
 * suspending function.
 */
public interface ByteStream {
    /**
     * Writes [bytes] to the stream.
     */
    void write(@NotNull byte[] bytes);

    /**
     * Reads bytes from the stream; a suspending function.
     */
    @Nullable Object read(@NotNull Continuation<? super byte[]> continuation);

    /** Resets the stream state. */
    void reset();
}
