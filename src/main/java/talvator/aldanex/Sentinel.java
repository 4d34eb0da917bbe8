/*
 * Final class with no fields or methods; only its type and identity matter.
 */
package talvator.aldanex;

public final class Sentinel {

}
