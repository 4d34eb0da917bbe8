package talvator.aldanex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Placed only on type and type parameter.
 *
 */
@QualifierSupertype(
    value = BoundQualifier.class)
@QualifierLocations(
    value = { TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND })
@Retention(RetentionPolicy.RUNTIME)
@Target(
    value = { ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeBoundAnnotation {}
