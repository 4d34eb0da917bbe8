/*
 * Empty final class with no members.
 */
package talvator.aldanex;

public final class Holder {
}
