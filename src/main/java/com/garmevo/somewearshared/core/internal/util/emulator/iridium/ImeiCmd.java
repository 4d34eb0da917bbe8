/*
 * Sends the AT+GSN query to the Iridium modem and handles the replies: a multi-byte reply is taken
 * as the IMEI and handed to the success callback, while a single-byte reply is read as the final
 * status.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Command to query the IMEI information.
 *
 * Response: IMEI number
 */
public final class ImeiCmd extends IridiumCommand {
    public ImeiCmd(@Nullable Function1<? super byte[], Unit> onResponse) {
        // The command string and the numeric limits go to IridiumCommand unchanged.
        super("AT+GSN", 1, 5000L, 60000L, onResponse);
    }

    @Override
    @Nullable
    public Object callback(@NotNull byte[] value, @NotNull Continuation<? super IridiumCommandResult> $completion) {
        this.getLog().debug("callback: received " + StringsKt.decodeToString(value));
        // Anything longer than one byte counts as payload. A one-byte IMEI, or an empty array,
        // would fall to the status branch instead.
        if (value.length > 1) {
            Function1 onSuccess = this.getOnSuccess();
            if (onSuccess != null) {
                onSuccess.invoke(value);
            }

            // Continue keeps the command waiting for the status that follows the IMEI.
            return IridiumCommandResult.IridiumCommandContinue.INSTANCE;
        } else {
            // A failed status gives back whatever checkRetry decides.
            return this.isResponseSuccess(value) ? IridiumCommandResult.IridiumCommandDone.INSTANCE : this.checkRetry();
        }
    }
}
