/*
 * Holds two private constants: a version string and a size of 16 (1 << 4).
 */
package talvator.aldanex;

import org.jetbrains.annotations.NotNull;

public final class KeyConstants {
    
    @NotNull
    private static final String version = "13";
    
    private static final int size = 1 << 4;
}
