/*
 * Maps an optional string id to a long id for protobuf messages.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.Nullable;

public interface ProtoTransformInterface {
    long asProtoId(@Nullable String id);
}
