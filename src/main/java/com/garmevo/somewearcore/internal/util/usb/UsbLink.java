/*
 * Defines the contract for a USB link to a device: connecting, disconnecting, writes that wait for
 * a reply, and registering callbacks for received data and unexpected disconnects. The connect and
 * writeSync calls take a Kotlin Continuation, so results arrive through the coroutine calling
 * convention.
 */
package com.garmevo.somewearcore.internal.util.usb;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

        /**
         * Built once from values(), so getEntries hands back the same list on each call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NonNull
        public static EnumEntries<UnexpectedDisconnectReason> getEntries() {
            return $ENTRIES;
        }
    }

    public @Nullable Object connect(@NonNull Continuation<? super DeviceBridge.ConnectResult> cont);
    public void disconnect();

    public @Nullable Object writeSync(@NonNull byte[] data, @NonNull Continuation<? super byte[]> cont);

    /**
     * Both registration methods return a UsbLink, so they can be chained.
     */
    public @NonNull UsbLink onDataReceived(@NonNull Function1<? super byte[], Unit> callback);
    public @NonNull UsbLink onUnexpectedDisconnect(@NonNull Function1<? super UnexpectedDisconnectReason, Unit> callback);
}
