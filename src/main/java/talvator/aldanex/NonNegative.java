/*
 * Runtime annotation for numbers, plus a checker that grades a value by its sign.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Denotes that the annotated number has a non-negative value (zero or positive).
 */
@QualifierDefinition(applicableTo = Number.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNegative {
  /**
   * Defines under which condition the annotation applies.
   */
  CheckResult when() default CheckResult.ALWAYS;

  class NonNegativeChecker implements ValueChecker<NonNegative> {

    @Override
    public CheckResult checkValue(NonNegative annotation, Object value) {
      // The flag starts true for a non-Number and is then true only for a negative value. True
      // yields NEVER, so zero, positive values and NaN yield ALWAYS.
      boolean nonNegative = !(value instanceof Number);
      if (!nonNegative) {
        Number number = (Number) value;
        if (number instanceof Long) {
          nonNegative = number.longValue() < 0;
        } else if (number instanceof Double) {
          nonNegative = number.doubleValue() < 0;
        } else if (number instanceof Float) {
          nonNegative = number.floatValue() < 0;
        } else {
          // Every other Number subtype is compared through intValue().
          nonNegative = number.intValue() < 0;
        }
      }
      return nonNegative ? CheckResult.NEVER : CheckResult.ALWAYS;
    }
  }
}
