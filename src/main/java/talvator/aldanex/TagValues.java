package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type annotation carrying value and offset expressions.
 */
@SupertypeTags(TagValuesParent.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TagValues {
  /**
   * The value expressions.
   */
  @ExpressionValue
  String[] value();

  /**
   * The offset expressions.
   */
  @ExpressionValue
  String[] offset();
}
