package com.garmevo.swtak.shape;

import atak.core.aqp;
import atak.core.aqq;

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
    void sendShapeCotEvent(@aqp CotEvent cotEvent, @aqq List<String> targetUids);
}
