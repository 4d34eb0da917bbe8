package com.garmevo.somewearcore.internal.config;

import atak.core.aqp;

public interface HasSharedFirmwareVersionManager {
    @aqp
    SharedFirmwareVersionManager getFirmwareVersionManager();


    final class DefaultImpls {
        @aqp
        public static SharedFirmwareVersionManager getFirmwareVersionManager(@aqp HasSharedFirmwareVersionManager $this) {
            return SharedFirmwareVersionConfig.INSTANCE.getFirmwareVersionManager$somewearcore_release();
        }
    }
}
