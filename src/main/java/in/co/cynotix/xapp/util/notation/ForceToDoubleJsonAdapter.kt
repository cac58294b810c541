/*
 * Reads a qualified field as a nullable Double from a number or numeric string, skipping any other
 * token so the reader moves on to the next value.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToDoubleJsonAdapter {
    @FromJson
    @ForceToDouble
    fun fromJson(reader: JsonReader): Double? {
        var result: Double? = null

        // Unparseable values are read as null
        try {
            when(reader.peek()) {
                JsonReader.Token.NUMBER -> result = reader.nextDouble()
                // A string such as "3.5" gives 3.5; "abc" is consumed, then throws and leaves
                // null.
                JsonReader.Token.STRING -> result = reader.nextString().toDouble()
                JsonReader.Token.NULL -> result = reader.nextNull()
                else -> reader.skipValue()
            }
        } catch (e: Exception) {
        }
        return result
    }

    @ToJson
    fun toJson(@ForceToDouble i: Double?) : Double? {
        return i
    }
}
