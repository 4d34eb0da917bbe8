package com.garmevo.somewearcore.cot;

import atak.core.aqp;
import atak.core.aqq;

public interface SerializableValue<T> {
  T getValue();

  /**
   * The argument may be null; the result is never null.
   */
  @aqp
  byte[] serialize(@aqq T t);
}
