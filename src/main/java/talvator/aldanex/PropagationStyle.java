package talvator.aldanex;

import org.jetbrains.annotations.NotNull;

/**
 * Enumerates the supported propagation styles.
 */
public enum PropagationStyle {

  /**
   * Each label equals its constant's name, so getValue() and name() return the same text.
   */
  DATADOG("DATADOG"),

  B3("B3"),

  B3MULTI("B3MULTI"),

  TRACECONTEXT("TRACECONTEXT");

  /**
   * The canonical string label for this style.
   */
  @NotNull
  private final String value;

  /**
   * Creates a new [PropagationStyle] with the given [value].
   */
  PropagationStyle(final String value) {
    this.value = value;
  }

  /**
   * The canonical string label for this style (e.g. `"DATADOG"`, `"B3"`).
   */
  @NotNull
  public final String getValue() {
    return this.value;
  }
}
