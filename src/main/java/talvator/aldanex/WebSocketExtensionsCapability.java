/*
 * Engine capability with Unit as its value type; the private constructor keeps INSTANCE the only
 * instance, and toString returns the class name.
 */
package talvator.aldanex;

import androidx.annotation.NonNull;

import kotlin.Unit;

/**
 * A capability that indicates the capability to handle extensions.
 */
public final class WebSocketExtensionsCapability
    implements EngineCapability<Unit>
{
    public static final @NonNull WebSocketExtensionsCapability INSTANCE = new WebSocketExtensionsCapability();

    private WebSocketExtensionsCapability() {
    }

    @Override
    public @NonNull String toString() {
        return "WebSocketExtensionsCapability";
    }
}
