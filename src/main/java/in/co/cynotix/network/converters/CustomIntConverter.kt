/*
 * Reads a JSON number, or a string holding a whole number, as a nullable Int. Anything else
 * becomes null, and thrown errors are logged through Utils.logError instead of being passed on to
 * the parser.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.util.Utils
import java.lang.reflect.Type

class CustomIntConverter : JsonDeserializer<Int?> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Int? {
        try {
            if (element != null) {
                element.isJsonPrimitive
                // Non-primitive elements throw here and are logged below
                val jsonPrimitive = element.asJsonPrimitive
                return when {
                    jsonPrimitive.isNumber -> jsonPrimitive.asInt
                    // toIntOrNull gives null for "12.5", for "abc" and for "3000000000", which is
                    // past the Int range.
                    jsonPrimitive.isString -> jsonPrimitive.asString.toIntOrNull()
                    else -> null
                }
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "CustomIntConverter:", " deserialize : ")
        }
        return null
    }
}
