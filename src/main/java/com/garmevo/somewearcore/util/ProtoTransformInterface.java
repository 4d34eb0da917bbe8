package com.garmevo.somewearcore.util;

import atak.core.aqq;

public interface ProtoTransformInterface {
    /**
     * Maps a string id, possibly null, to the numeric id used in proto messages.
     */
    public long asProtoId(@aqq String id);
}
