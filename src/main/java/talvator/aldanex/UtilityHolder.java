/*
 * An empty final class that carries only the HolderMarker annotation.
 */
package talvator.aldanex;

@HolderMarker
public final class UtilityHolder {}
