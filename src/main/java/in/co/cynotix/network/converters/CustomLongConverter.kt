/*
 * Reads a JSON number, or a string holding a whole number, as a nullable Long, so a value sent
 * either way lands in one field. Booleans, bad strings and thrown errors all give null, and the
 * errors are logged through Utils.logError first.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.util.Utils
import java.lang.reflect.Type

class CustomLongConverter : JsonDeserializer<Long?> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Long? {
        try {
            if (element != null) {
                element.isJsonPrimitive
                // Non-primitive elements throw here and are logged below
                val jsonPrimitive = element.asJsonPrimitive
                val res: Long? = when {
                    jsonPrimitive.isNumber -> jsonPrimitive.asLong
                    // toLongOrNull needs the whole string to be an integer, so "42" gives 42 while
                    // " 42" or "4.2" give null.
                    jsonPrimitive.isString -> jsonPrimitive.asString.toLongOrNull()
                    else -> null
                }
                return res
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "CustomLongConverter:", " deserialize : ")
        }
        return null
    }
}
