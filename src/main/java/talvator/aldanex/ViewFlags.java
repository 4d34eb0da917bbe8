/*
 * Bit flags, each a distinct power of two, combined with | and tested with &. For example, FLAG_4
 * | FLAG_256 is 260, and (260 & FLAG_4) != 0 finds FLAG_4 set.
 */
package talvator.aldanex;

public interface ViewFlags {
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    /**
     * No flags are defined for 64 or 128.
     */
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_2048 = 2048;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_8192 = 8192;
    public static final int FLAG_16384 = 16384;
    /**
     * 32768 is skipped here, and 1048576 further on.
     */
    public static final int FLAG_65536 = 65536;
    public static final int FLAG_131072 = 131072;
    public static final int FLAG_262144 = 262144;
    public static final int FLAG_524288 = 524288;
    public static final int FLAG_2097152 = 2097152;
    public static final int FLAG_4194304 = 4194304;
    public static final int FLAG_8388608 = 8388608;
    public static final int FLAG_16777216 = 16777216;
    public static final int FLAG_33554432 = 33554432;
}
