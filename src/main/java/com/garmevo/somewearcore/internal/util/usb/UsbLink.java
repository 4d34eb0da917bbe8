package com.garmevo.somewearcore.internal.util.usb;

import atak.core.aqp;
import atak.core.aqq;

import com.garmevo.somewearshared.core.internal.util.DeviceBridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;

public interface UsbLink {
    public enum UnexpectedDisconnectReason {
        Ignore,
        DeviceUnplugged,
        UnexpectedConnectionInterrupt;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @aqp
        public static EnumEntries<UnexpectedDisconnectReason> getEntries() {
            return $ENTRIES;
        }
    }

    public @aqq Object connect(@aqp Continuation<? super DeviceBridge.ConnectResult> cont);
    public void disconnect();

    /**
     * Suspends until the device answers and resumes with the response bytes, so a caller can pair
     * each write with its reply.
     */
    public @aqq Object writeSync(@aqp byte[] data, @aqp Continuation<? super byte[]> cont);

    /**
     * Returns this link so onDataReceived and onUnexpectedDisconnect can be chained before
     * connect.
     */
    public @aqp UsbLink onDataReceived(@aqp Function1<? super byte[], Unit> callback);
    public @aqp UsbLink onUnexpectedDisconnect(@aqp Function1<? super UnexpectedDisconnectReason, Unit> callback);
}
