/*
 * Runtime-visible qualifier annotation that carries a ConditionMode, which is ALWAYS unless the
 * use site sets when.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ConditionQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresCondition {

    ConditionMode when() default ConditionMode.ALWAYS;
}
