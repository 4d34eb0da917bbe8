package com.garmevo.somewearcore.util;

import atak.core.aqp;

public interface CompressionStrategy {
    /**
     * compress and decompress must be inverses: decompress(compress(s)) returns s.
     */
    public @aqp byte[] compress(@aqp String data);
    public @aqp String decompress(@aqp byte[] data);
}
