package com.garmevo.somewearcore.cot;

import atak.core.aqp;
import atak.core.aqq;

public interface CotSerializer {
  /**
   * Returns null when the text cannot be parsed.
   */
  @aqq
  CotEvent parseCotEvent(@aqp String raw);
}
