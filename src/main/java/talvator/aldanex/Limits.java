/*
 * Holds two private buffer sizes: 2000 and 4096 (1 << 12).
 */
package talvator.aldanex;

public final class Limits {
    
    private static final int smallBufferSize = 2000;
    
    private static final int largeBufferSize = 1 << 12;
}
