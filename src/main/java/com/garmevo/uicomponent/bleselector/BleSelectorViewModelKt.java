/*
 * Holds one private long delay constant, 5000L, visible only inside this class.
 */
package com.garmevo.uicomponent.bleselector;

public final class BleSelectorViewModelKt {
    private static final long DELAY_BEFORE_SHOWING_SECOND_TIP = 5000L;
}
