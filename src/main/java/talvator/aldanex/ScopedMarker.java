/*
 * Source-only qualifier under ScopeQualifier. Its empty target list allows it only as an element
 * type inside other annotations.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierSupertype(ScopeQualifier.class)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface ScopedMarker {
}
