package com.garmevo.somewearshared.core.util;

import atak.core.Nullable;

public interface ProtoTransformInterface {
    /**
     * Maps a string id, which may be null, to a numeric proto id.
     */
    long asProtoId(@Nullable String id);
}
