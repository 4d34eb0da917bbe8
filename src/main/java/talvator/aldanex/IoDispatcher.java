/*
 * Gives Java callers the Kotlin coroutines IO dispatcher through one static method.
 */
package talvator.aldanex;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    
    @NotNull
    public static final CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }
}
