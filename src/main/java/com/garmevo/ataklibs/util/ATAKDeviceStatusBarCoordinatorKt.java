/*
 * Holds one private constant: a pairing wait time of 6000.
 */
package com.garmevo.ataklibs.util;

public final class ATAKDeviceStatusBarCoordinatorKt {
   private static final long PAIRING_WAIT_TIME = 6000L;
}
