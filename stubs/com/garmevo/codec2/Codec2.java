// Stand-in for the Codec2 JNI binding (com.garmevo.codec2.Codec2): the native Codec2 vocoder is
// not published. This plain stand-in does NOT compress: a frame of 10 16-bit samples is stored as
// its 20 little-endian bytes, so speech passes encode/decode loss-free. Frames of 20 bytes fit
// whole into the 100-byte parts the recorder sends, so each part still decodes on its own.
package com.garmevo.codec2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Codec2 {
    private static final int SAMPLES_PER_FRAME = 10;
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final ConcurrentHashMap<Long, Integer> modes = new ConcurrentHashMap<>();

    private Codec2() {}

    public static long create(int mode) {
        long handle = nextHandle.getAndIncrement();
        // The mode is stored only to mark the handle as open and is never read again. In the real
        // Codec2, the frame length and the encoded frame size depend on the mode. Here every mode
        // gives 10 samples and 20 bytes.
        modes.put(handle, mode);
        return handle;
    }

    public static int getSamplesPerFrame(long handle) {
        checkHandle(handle);
        return SAMPLES_PER_FRAME;
    }

    /** Bytes of one encoded frame. */
    public static int getBitsSize(long handle) {
        checkHandle(handle);
        return SAMPLES_PER_FRAME * 2;
    }

    public static void encode(long handle, short[] samples, byte[] out) {
        checkHandle(handle);
        for (int i = 0; i < SAMPLES_PER_FRAME; i++) {
            out[i * 2] = (byte) (samples[i] & 0xFF);
            out[i * 2 + 1] = (byte) ((samples[i] >> 8) & 0xFF);
        }
    }

    public static void decode(long handle, short[] samples, byte[] in) {
        checkHandle(handle);
        for (int i = 0; i < SAMPLES_PER_FRAME; i++) {
            samples[i] = (short) ((in[i * 2] & 0xFF) | (in[i * 2 + 1] << 8));
        }
    }

    public static void destroy(long handle) {
        modes.remove(handle);
    }

    private static void checkHandle(long handle) {
        if (!modes.containsKey(handle)) {
            throw new IllegalStateException("Codec2 handle " + handle + " is not open");
        }
    }
}
