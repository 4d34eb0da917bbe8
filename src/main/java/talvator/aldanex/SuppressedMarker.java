/*
 * Runtime marker under RootQualifier. Its empty target list allows no direct use on declarations
 * or types.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(RootQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface SuppressedMarker {
}
