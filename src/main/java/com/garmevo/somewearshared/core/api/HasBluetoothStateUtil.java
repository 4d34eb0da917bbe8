package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

public interface HasBluetoothStateUtil {
    @aqp
    BluetoothStateUtil getBluetoothStateUtil();

    /**
     * Default implementation that returns the singleton BluetoothStateUtil instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all get the instance from
         * BluetoothStateUtil.Companion.getInstance rather than creating their own.
         */
        @aqp
        public static BluetoothStateUtil getBluetoothStateUtil(@aqp HasBluetoothStateUtil self) {
            return BluetoothStateUtil.Companion.getInstance();
        }
    }
}
