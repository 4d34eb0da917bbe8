package talvator.aldanex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the current slot.
 */
public interface SlotHolder {
  /** Sets the current [slot]. */
  void set(@NotNull ClockSyncer.Slot slot);

  /** Clears the current slot. */
  void clear();

  /** Returns the current slot, or `null` if none is set. */
  @Nullable ClockSyncer.Slot get();
}
