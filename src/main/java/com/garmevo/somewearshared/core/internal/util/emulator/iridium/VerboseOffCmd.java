/*
 * Sends ATVE0 and resolves the command from the modem's reply. Multi-byte replies are ignored, and
 * a single-byte reply is checked as the status.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

/**
 * Command to set the verbosity of iridium responses.
 */
public final class VerboseOffCmd extends IridiumCommand {
    public VerboseOffCmd() {
        // A null response callback is passed because this command reports nothing beyond done or
        // retry.
        super("ATVE0", 1, 5000L, 60000L, null);
    }

    @Override
    @Nullable
    public Object callback(@NotNull byte[] value, @NotNull Continuation<? super IridiumCommandResult> $completion) {
        this.getLog().debug("callback: received " + StringsKt.decodeToString(value));
        // Longer replies are skipped with Continue until the one-byte status arrives, which then
        // ends the command or triggers checkRetry.
        if (value.length > 1) {
            return IridiumCommandResult.IridiumCommandContinue.INSTANCE;
        } else {
            return this.isResponseSuccess(value) ? IridiumCommandResult.IridiumCommandDone.INSTANCE : this.checkRetry();
        }
    }
}
