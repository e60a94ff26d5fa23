/*
 * Lets Retrofit parse a response body with LoganSquare when the declared return type is a plain
 * class that has a mapper. For every other type it returns null, and Retrofit then asks the next
 * converter factory it was given.
 */
package com.norsalor.talk.api

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.NoSuchMapperException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Reads the answers whose model has a LoganSquare mapper; other types go to the next converter. */
class LoganSquareConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Generic types such as List<Foo> or OcsResponse<X> arrive as ParameterizedType, not
        // Class, so this factory declines them.
        val modelClass = type as? Class<*> ?: return null
        try {
            // The mapper is looked up only as a test; the result is dropped and parse finds it
            // again for each body.
            LoganSquare.mapperFor(modelClass)
        } catch (e: NoSuchMapperException) {
            return null
        }
        // use closes the body after parsing, also when parsing throws.
        return Converter<ResponseBody, Any> { body -> body.use { LoganSquare.parse(it.byteStream(), modelClass) } }
    }
}
