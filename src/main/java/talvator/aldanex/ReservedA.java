/*
 * Final class that declares no fields, constructors or methods.
 */
package talvator.aldanex;

public final class ReservedA {
    
}
