/*
 * An empty final class with no members.
 */
package talvator.aldanex;

public final class EmptyHolder {}
