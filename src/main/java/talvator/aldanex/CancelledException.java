/*
 * A CancellationException subclass that keeps the standard constructor taking a nullable message.
 */
package talvator.aldanex;

import org.jetbrains.annotations.Nullable;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public CancelledException(@Nullable String message) {
        super(message);
    }
}
