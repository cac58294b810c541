/*
 * Converts XPriceMap to and from a JSON object for Moshi. Reading routes each of six known names
 * through one of three qualifier-specific delegate adapters and records in a bit mask which names
 * appeared. The mask then chooses between the plain constructor and a cached defaults constructor.
 * Writing emits all six names in a fixed order.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

class XPriceMapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<XPriceMap>() {
  /**
   * The index in this list is what selectName returns, so its order must match the when branches
   * in fromJson and each field's mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localId",
      "createdByUid", "createdStamp", "partyId", "itemId", "sellPrice")

  /**
   * One delegate, looked up with the ForceToString qualifier, serves all four string fields.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "localId")

  private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(ForceToLong()), "createdStamp")

  private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "sellPrice")

  /**
   * Found on first use and then reused; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<XPriceMap>? = null

  override fun fromJson(reader: JsonReader): XPriceMap {
    var localId: String? = null
    var createdByUid: String? = null
    var createdStamp: Long? = null
    var partyId: String? = null
    var itemId: String? = null
    var sellPrice: Double? = null
    // All bits start set, and each field read clears its own bit even when its value is null, so a
    // bit that is still set means that name never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          createdByUid = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          partyId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          itemId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sellPrice = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown names and their values are skipped, so extra keys don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with the low six bits cleared, meaning all six fields were present.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return XPriceMap(
        localId = localId,
        createdByUid = createdByUid,
        createdStamp = createdStamp,
        partyId = partyId,
        itemId = itemId,
        sellPrice = sellPrice,
      )
    }
    // The synthetic constructor takes the six values, the mask and a marker; each set bit selects
    // that parameter's default. With only localId and sellPrice present, mask0 is -1 & ~0x1 &
    // ~0x20 = 0xFFFFFFDE.
    val localConstructor: Constructor<XPriceMap> =
        this.constructorRef ?: XPriceMap::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
        Double::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(localId, createdByUid, createdStamp, partyId, itemId,
        sellPrice, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: XPriceMap?) {
    // Callers with nullable values must wrap this adapter using nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
    writer.name("createdByUid")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.createdByUid)
    writer.name("createdStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
    writer.name("partyId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyId)
    writer.name("itemId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.itemId)
    writer.name("sellPrice")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.sellPrice)
    writer.endObject()
  }

  /**
   * 31 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(31){
      append("GeneratedJsonAdapter(")
      append("XPriceMap")
      append(')')
    }
}
