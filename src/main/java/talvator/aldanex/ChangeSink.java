/*
 * Maps a ChangeSet forward or back within a given coroutine scope; both results are declared
 * non-null.
 */
package talvator.aldanex;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

public interface ChangeSink {
    @NotNull
    ChangeSet forward(@NotNull CoroutineScope scope, @NotNull ChangeSet current);

    @NotNull
    ChangeSet reverse(@NotNull CoroutineScope scope, @NotNull ChangeSet current);
}
