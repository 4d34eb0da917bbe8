/*
 * Type-use annotation that marks a type bound. It allows explicit lower and upper bounds, defaults
 * to a lower bound and is checked by BoundChecker.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Checked(BoundChecker.class)
@Bounds({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@Default(BoundKind.LOWER_BOUND)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeBound {
}
