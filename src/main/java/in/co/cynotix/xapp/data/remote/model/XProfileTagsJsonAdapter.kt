/*
 * Moshi adapter that turns a JSON object with items, parties, expense and itemUnit string lists
 * into XProfileTags and back. Reading clears one mask0 bit per key found. When all four keys were
 * seen it calls the four-argument constructor; otherwise it uses a reflectively found constructor,
 * cached in constructorRef, that takes the mask and fills in defaults for the missing keys.
 * Writing emits the four keys in the same order.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class XProfileTagsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XProfileTags>() {
    /**
     * The order differs from the holder adapter: here parties is index 1 (bit 2) and expense is
     * index 2 (bit 4), and the when branches and constructor argument order follow it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "parties", "expense", "itemUnit")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "items",
        )

    @Volatile
    private var constructorRef: Constructor<XProfileTags>? = null

    override fun toString(): String = "GeneratedJsonAdapter(XProfileTags)"

    override fun fromJson(reader: JsonReader): XProfileTags {
        reader.beginObject()
        var items: List<String>? = null
        var parties: List<String>? = null
        var expense: List<String>? = null
        var itemUnit: List<String>? = null
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    parties = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    expense = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    itemUnit = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only parties and itemUnit leaves mask0 = -1 & ~2 & ~8 = -11, not
        // -16, so the reflective constructor runs.
        return if (mask0 == -0x10) {
            XProfileTags(items, parties, expense, itemUnit)
        } else {
            val localConstructor: Constructor<XProfileTags> =
                constructorRef ?: XProfileTags::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(items, parties, expense, itemUnit, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: XProfileTags?) {
        // Null values are rejected; callers that want null output must wrap the adapter with
        // nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("items")
        nullableListOfStringAdapter.toJson(writer, value_.items)
        writer.name("parties")
        nullableListOfStringAdapter.toJson(writer, value_.parties)
        writer.name("expense")
        nullableListOfStringAdapter.toJson(writer, value_.expense)
        writer.name("itemUnit")
        nullableListOfStringAdapter.toJson(writer, value_.itemUnit)
        writer.endObject()
    }
}
