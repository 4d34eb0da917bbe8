/*
 * Holds a single public string constant, FIRMWARE_ENCRYPTION_KEY, whose value is its own lowercase
 * name.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;

public final class FileEncryptionManagerKt {

    @NotNull
    public static final String FIRMWARE_ENCRYPTION_KEY = "firmware_encryption_key";
}
