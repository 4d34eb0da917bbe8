/*
 * Final class with an empty body, declaring no members at all.
 */
package talvator.aldanex;

public final class PluginMarker2 {
}
