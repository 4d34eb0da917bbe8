/*
 * Declares storage operations for HotspotMailSendStrategy records: bulk insert, lookup by a list
 * of unique integer ids, and bulk update. Each operation takes a list and returns a list.
 */
package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface HotspotMailSendStrategySourceInterface {
    @NotNull
    List<HotspotMailSendStrategy> insertHotspotMailSendStrategies(@NotNull List<HotspotMailSendStrategy> hotspotMailSendStrategies);

    @NotNull
    List<HotspotMailSendStrategy> findMailSendStrategies(@NotNull List<Integer> uniqueIds);

    @NotNull
    List<HotspotMailSendStrategy> updateHotspotMailSendStrategies(@NotNull List<HotspotMailSendStrategy> hotspotMailSendStrategies);
}
