/*
 * Stores values of one type in SettingsStorage under a string key and reads them back; getValue
 * may return null.
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsMapper<T> {
   void putValue(@NotNull SettingsStorage settings, @NotNull String key, T value);

   @Nullable
   T getValue(@NotNull SettingsStorage settings, @NotNull String key);
}
