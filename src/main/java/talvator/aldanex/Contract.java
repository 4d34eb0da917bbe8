/*
 * Runtime-retained annotation for methods and constructors. It records mapping strings, a boolean
 * result and expression strings.
 */
package talvator.aldanex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifier(qualifier = Qualifier.class)
@Meta
@Documented
@Repeatable(Contract.ContractContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Contract {
    // Aliased to value, so the shorthand single-element form of the annotation fills map.
    @Alias(value = "value")
    @Unchecked
    String[] map();

    boolean result();

    String[] expression();

    @TypeQualifier(qualifier = Qualifier.class)
    @Meta
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    public @interface ContractContainer {
        Contract[] value();
    }
}
