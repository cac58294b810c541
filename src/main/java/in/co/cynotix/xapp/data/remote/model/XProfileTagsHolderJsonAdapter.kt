/*
 * Moshi adapter that reads and writes XProfileTagsHolder as a JSON object of four string lists.
 * fromJson matches each key against options, decodes its value with one shared list adapter and
 * clears that key's bit in mask0. The final mask picks between the plain constructor and a cached
 * reflective constructor that fills in defaults for keys never seen. toJson writes all four keys
 * in a fixed order.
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
class XProfileTagsHolderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XProfileTagsHolder>() {
    /**
     * These positions are the indices that selectName returns and that the when branches test, so
     * reordering them breaks the key-to-field mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "expense", "parties", "itemUnit")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "items",
        )

    /**
     * Volatile so a constructor looked up on one thread is visible to other threads; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<XProfileTagsHolder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(XProfileTagsHolder)"

    override fun fromJson(reader: JsonReader): XProfileTagsHolder {
        reader.beginObject()
        var items: List<String>? = null
        var expense: List<String>? = null
        var parties: List<String>? = null
        var itemUnit: List<String>? = null
        // All bits are set at the start. Bit 1, 2, 4 or 8 is cleared once items, expense, parties
        // or itemUnit is read, even when its value is JSON null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    expense = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    parties = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    itemUnit = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys present, -1 & ~1 & ~2 & ~4 & ~8 = -16, so the direct constructor
        // runs. If only items arrives, mask0 is -2 and the reflective path applies defaults for
        // the three bits still set.
        return if (mask0 == -0x10) {
            XProfileTagsHolder(items, expense, parties, itemUnit)
        } else {
            val localConstructor: Constructor<XProfileTagsHolder> =
                constructorRef ?: XProfileTagsHolder::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(items, expense, parties, itemUnit, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: XProfileTagsHolder?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("items")
        nullableListOfStringAdapter.toJson(writer, value_.items)
        writer.name("expense")
        nullableListOfStringAdapter.toJson(writer, value_.expense)
        writer.name("parties")
        nullableListOfStringAdapter.toJson(writer, value_.parties)
        writer.name("itemUnit")
        nullableListOfStringAdapter.toJson(writer, value_.itemUnit)
        writer.endObject()
    }
}
