package com.garmevo.somewearcore.cot;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SerializableValue<T> {
  T getValue();

  /**
   * The argument may be null; the result is never null.
   */
  @NonNull
  byte[] serialize(@Nullable T t);
}
