package talvator.aldanex;

import atak.core.aqp;

import kotlin.Unit;

/**
 * A capability that indicates the capability to handle extensions.
 */
public final class WebSocketExtensionsCapability
    implements EngineCapability<Unit>
{
    public static final @aqp WebSocketExtensionsCapability INSTANCE = new WebSocketExtensionsCapability();

    /**
     * The private constructor keeps INSTANCE the only instance, so comparing against it by
     * identity is enough.
     */
    private WebSocketExtensionsCapability() {
    }

    @Override
    public @aqp String toString() {
        return "WebSocketExtensionsCapability";
    }
}
