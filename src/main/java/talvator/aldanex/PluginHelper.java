/*
 * Final class whose only member is an empty public no-argument constructor.
 */
package talvator.aldanex;

public final class PluginHelper {
    public PluginHelper() {
    }
}
