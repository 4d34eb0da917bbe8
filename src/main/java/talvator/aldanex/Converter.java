package talvator.aldanex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.InvocationTargetException;

/**
 * Provides serialization methods for a data type.
 *
 * @param <W> the type to convert
 */
public interface Converter<W> {

    /**
    * Serialize class {@code <W>} to compatible object.
    *
    * @param object the object to be serialized
    * @return converted object
    */
    @NotNull Object serialize(@NotNull W object);

    /**
     * De-serialize a string object to a class {@code <W>}.
     *
     * @param value the string to be de-serialized
     * @return de-serialized object from the string
     * @throws IllegalAccessException if access to the value failed
     * @throws InstantiationException if there are problems instantiating the object
     * @throws InvocationTargetException if a value invocation failed
     */
    @Nullable W deserialize(@NotNull String value) throws
            IllegalAccessException,
            InstantiationException,
            InvocationTargetException;
}
