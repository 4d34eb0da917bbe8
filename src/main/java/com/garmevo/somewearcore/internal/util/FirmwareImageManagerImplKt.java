/*
 * Builds a slash-separated storage path from a firmware version's fields and defines the encrypted
 * file extension.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.core.common.FirmwareVersion;

public final class FirmwareImageManagerImplKt {

    @NotNull
    public static final String FIRMWARE_ENCRYPTED_FILE_EXTENSION = ".enc";

     static final String toFilePath(FirmwareVersion version) {
        String hwFlavor = version.getHardwareFlavor().name();
        String swType = version.getSoftwareType().name();
        String cohort = version.getCohort();
        // A null cohort becomes "default". For example, hardware flavor HW, software type SW, no
        // cohort, firmware flavor FW and display string 1.2 give HW/SW/default/FW/1.2.
        if (cohort == null) {
            cohort = "default";
        }
        return hwFlavor + "/" + swType + "/" + cohort + "/" + version.getFirmwareFlavor().name() + "/" + version.getDisplayString();
    }
}
