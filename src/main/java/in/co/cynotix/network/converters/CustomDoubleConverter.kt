/*
 * Reads a JSON number, or a string holding one, as a nullable Double. Booleans, unparsable strings
 * and unreadable elements come out null, and thrown errors are logged through Utils.logError
 * instead of reaching the parser.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.util.Utils
import java.lang.reflect.Type

class CustomDoubleConverter : JsonDeserializer<Double?> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Double? {
        try {
            if (element != null) {
                element.isJsonPrimitive
                // Non-primitive elements throw here and are logged below
                val jsonPrimitive = element.asJsonPrimitive
                val res = when {
                    jsonPrimitive.isNumber -> jsonPrimitive.asDouble
                    jsonPrimitive.isString -> jsonPrimitive.asString.toDoubleOrNull()
                    else -> null
                }
                // Infinite results are dropped, so "Infinity" or "1e400" gives null, while "NaN"
                // is not infinite and comes back as NaN.
                if (res != null && res.isInfinite()) return null
                return res
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "CustomDoubleConverter:", " deserialize : ")
        }
        return null
    }
}
