package com.garmevo.swtak.shape;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.atakmap.coremap.cot.event.CotEvent;
import com.garmevo.somewearshared.config.Source;

import java.util.List;

/**
 * Interface for sources that handle Shape-related CoT processing
 */
public interface ShapeSource extends Source {

    /**
     * Sends a CoT event for shape handling with optional target UIDs
     * @param cotEvent The CoT event to send
     * @param targetUids Optional list of target UIDs
     */
    void sendShapeCotEvent(@NonNull CotEvent cotEvent, @Nullable List<String> targetUids);
}
