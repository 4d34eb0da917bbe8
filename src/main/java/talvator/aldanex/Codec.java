/*
 * Joins Source and Subscription into one interface that adds no members.
 */
package talvator.aldanex;

public interface Codec<T> extends Source<T>, Subscription {
}
