package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToIntJsonAdapter {

    @FromJson
    @ForceToInt
    fun fromJson(reader: JsonReader): Int? {
        var result: Int? = null
        // Unparseable values are read as null
        try {
            when (reader.peek()) {
                // A fractional number like 3.5 or one beyond Int range is consumed and the field
                // reads as null.
                JsonReader.Token.NUMBER -> result = reader.nextDouble().let {
                    if (it % 1.0 == 0.0 && it >= Int.MIN_VALUE && it <= Int.MAX_VALUE) it.toInt() else null
                }
                // Only plain integer text parses; "3.0" or "" give null.
                JsonReader.Token.STRING -> result = reader.nextString().toInt()
                // Booleans become 1 for true and 0 for false.
                JsonReader.Token.BOOLEAN -> result = if(reader.nextBoolean()) 1 else 0
                JsonReader.Token.NULL -> result = reader.nextNull()
                else -> reader.skipValue()
            }
        } catch (e: Exception) {
        }
        return result
    }

    @ToJson
    fun toJson(@ForceToInt i: Int?): Int? {
        return i
    }
}
