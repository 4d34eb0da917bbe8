package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

public interface HasBluetoothStateUtil {
    @NonNull
    default BluetoothStateUtil getBluetoothStateUtil() { return DefaultImpls.getBluetoothStateUtil(this); }

    /**
     * Default implementation that returns the singleton BluetoothStateUtil instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all get the instance from
         * BluetoothStateUtil.Companion.getInstance rather than creating their own.
         */
        @NonNull
        public static BluetoothStateUtil getBluetoothStateUtil(@NonNull HasBluetoothStateUtil self) {
            return BluetoothStateUtil.Companion.getInstance();
        }
    }
}
