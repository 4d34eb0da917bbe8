/*
 * Final class with no fields, methods or constructors declared in it.
 */
package talvator.aldanex;

public final class PluginConstants {
}
