package com.garmevo.somewearcore.bluetoothheadset;

import atak.core.aqp;
import atak.core.aqq;

/**
 * Gives callers access to the shared PhonakBluetoothPTTHeadset through the companion.
 */
public interface HasPhonakBluetoothPttHeadset {
  @aqp
  public static final Companion companion = Companion.INSTANCE;

  public static final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {
    }

    @aqq
    public final PhonakBluetoothPTTHeadset getPhonakBluetoothPTTHeadset() {
      // Returns the headset's shared instance, which may be null.
      return PhonakBluetoothPTTHeadset.Companion.getInstance();
    }
  }
}
