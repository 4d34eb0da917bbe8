/*
 * Declares parsing of a raw non-null string into a CotEvent; the result may be null.
 */
package com.garmevo.somewearcore.cot;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CotSerializer {
  @Nullable
  CotEvent parseCotEvent(@NonNull String raw);
}
