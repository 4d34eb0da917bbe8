package com.garmevo.somewearcore.common;

import atak.core.aqp;

public interface EmailAddressValidator {
  /**
   * Returns whether the given address string passes validation.
   */
  boolean isValid(@aqp String email);
}
