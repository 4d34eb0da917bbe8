/*
 * Gives shared access to a headset object through the interface's companion field, which sends
 * each lookup on to PhonakBluetoothPTTHeadset.Companion.getInstance().
 */
package com.garmevo.somewearcore.bluetoothheadset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface HasPhonakBluetoothPttHeadset {
  @NonNull
  public static final Companion companion = Companion.INSTANCE;

  public static final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {
    }

    /**
     * May return null; nothing is cached here, so each call asks getInstance() again.
     */
    @Nullable
    public final PhonakBluetoothPTTHeadset getPhonakBluetoothPTTHeadset() {
      return PhonakBluetoothPTTHeadset.Companion.getInstance();
    }
  }
}
