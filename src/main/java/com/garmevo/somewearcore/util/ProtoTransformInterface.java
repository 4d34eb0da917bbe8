/*
 * Maps a nullable String identifier to a long ID for proto messages.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.Nullable;

public interface ProtoTransformInterface {
    public long asProtoId(@Nullable String id);
}
