/*
 * Runtime-visible annotation on type uses and type parameters that fixes a cardinality, one by
 * default, and names CardinalityHandler through HandledBy.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@HandledBy(CardinalityHandler.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Cardinality {

	/**
	 * The fixed cardinality.
	 *
	 * @return the cardinality.
	 */
	CardinalityKind value() default CardinalityKind.one;

}
