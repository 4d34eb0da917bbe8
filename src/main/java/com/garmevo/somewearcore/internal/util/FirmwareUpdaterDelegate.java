/*
 * Callback contract for a FirmwareUpdater: one method reports completion along with its result,
 * and the other reports an update that carries an int value.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;

public interface FirmwareUpdaterDelegate {
    void firmwareUpdaterDidComplete(@NotNull FirmwareUpdater firmwareUpdater, @NotNull FirmwareUpdaterResult firmwareUpdaterResult);

    void firmwareUpdaterDidUpdate(@NotNull FirmwareUpdater firmwareUpdater, int i);
}
