/*
 * Reified helpers that decode a TypedBody into T and encode a T into a TypedBody through a
 * ContentConverter, building the type info from the full Kotlin type of T.
 */
package talvator.aldanex

import java.nio.charset.Charset
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> ContentConverter.decode(
    body: TypedBody,
    charset: Charset = Charsets.UTF_8
): T {
    // typeOf keeps type arguments such as those of List<String>, which T::class alone loses;
    // javaType converts them for the type info.
    val kt = typeOf<T>()
    val kc = T::class
    return deserialize(charset, TypeInfoFactory.create(kt.javaType, kc, null), body) as T
}

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> ContentConverter.encode(
    value: T,
    charset: Charset = Charsets.UTF_8
): TypedBody {
    val kt = typeOf<T>()
    val kc = T::class
    return serialize(charset, TypeInfoFactory.create(kt.javaType, kc, null), value)
}
