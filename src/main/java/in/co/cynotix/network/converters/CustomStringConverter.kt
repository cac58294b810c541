/*
 * Reads a JSON string or number as a nullable String and turns a number into its text, so a
 * numeric field can be held as a string. Booleans, unreadable elements and thrown errors give
 * null, and the errors are logged through Utils.logError.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.util.Utils
import java.lang.reflect.Type

class CustomStringConverter : JsonDeserializer<String?> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): String? {
        try {
            if (element != null) {
                element.isJsonPrimitive
                // Non-primitive elements throw here and are logged below
                val jsonPrimitive = element.asJsonPrimitive
                return if (jsonPrimitive.isString) {
                    // The four-letter text "null" is treated as a missing value and gives null,
                    // not a string.
                    if (jsonPrimitive.asString != "null") jsonPrimitive.asString else null
                } else if (jsonPrimitive.isNumber) {
                    jsonPrimitive.asString
                } else null
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "CustomStringConverter:", " deserialize : ")
        }
        return null
    }
}
