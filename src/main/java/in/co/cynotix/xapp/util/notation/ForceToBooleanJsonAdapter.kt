/*
 * Reads a qualified field as a nullable Boolean from JSON booleans or numbers, skipping other
 * tokens to null, and writes it back unchanged.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToBooleanJsonAdapter {
    @FromJson
    @ForceToBoolean
    fun fromJson(reader: JsonReader): Boolean? {
        return when (reader.peek()) {
            // Only exactly 1 gives true; 0, 2 or 0.5 all give false.
            JsonReader.Token.NUMBER -> reader.nextDouble() == 1.0
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    @ToJson
    fun toJson(@ForceToBoolean i: Boolean?) : Boolean? {
        return i
    }
}
