/*
 * Plain mutable record of a name with enabled and visible flags; it has no behavior.
 */
package talvator.aldanex;

class ConfigState {
    String name;
    boolean enabled;
    boolean visible;
}
