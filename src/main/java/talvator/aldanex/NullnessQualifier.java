/*
 * Member-less marker kept at runtime and placed on type uses and type parameters. It is declared
 * under QuantityQualifier as a kilo multiple of BaseUnit.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(QuantityQualifier.class)
@UnitMultiple(prefix = UnitPrefix.kilo, quantity = BaseUnit.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NullnessQualifier {
}
