/*
 * Turns a JSON primitive into a nullable Boolean from a real boolean, a number or a string, so
 * loosely typed fields still map. Any element it can't read is logged through Utils.logError and
 * becomes null, so the rest of the parse goes on.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.util.Utils
import java.lang.reflect.Type

class CustomBooleanConverter : JsonDeserializer<Boolean?> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Boolean? {
        try {
            if (element != null) {
                element.isJsonPrimitive
                // Non-primitive elements throw here and are logged below
                val jsonPrimitive = element.asJsonPrimitive
                if (jsonPrimitive.isBoolean)
                    return jsonPrimitive.asBoolean
                if (jsonPrimitive.isNumber)
                    // Only the value 1 counts as true, so 0 or 2 give false.
                    return jsonPrimitive.asInt == 1
                if (jsonPrimitive.isString)
                    // The match is exact and case-sensitive: only "yes" gives true, while "Yes" or
                    // "true" give false.
                    return "yes" == jsonPrimitive.asString
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "CustomBooleanConverter:", " deserialize : ")
        }
        return null
    }
}
