/*
 * Declares one check that reports whether a non-null string passes as an email address.
 */
package com.garmevo.somewearcore.common;

import androidx.annotation.NonNull;

public interface EmailAddressValidator {
  boolean isValid(@NonNull String email);
}
