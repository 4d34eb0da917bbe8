package talvator.aldanex;

/**
 * Marker interface.
 */
public interface PluginMarker {
}
