/*
 * Converts `XSaleReturn` to and from JSON objects with Moshi. `fromJson` matches each key against
 * `options` and hands its value to one of three shared delegate adapters, picked by the field's
 * type and qualifier annotation. It also clears one bit per field it sees in `mask0`, then builds
 * the object with the plain constructor or with a cached default-arguments constructor. `toJson`
 * writes all ten fields in a fixed order, passing each value, null or not, to its delegate.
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

class XSaleReturnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XSaleReturn>() {
  /**
   * The position of each name is the index `selectName` returns, so this order must match the
   * `when` branches in `fromJson`; for example, "totalAmount" is at index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localId", "invoiceNo",
      "invoiceDateStamp", "partyName", "totalAmount", "createdStamp", "deletedStamp",
      "amountReceived", "createdByUid", "dueDateStamp")

  /**
   * One delegate serves all three String fields; Moshi picks it by the `ForceToString` qualifier,
   * and "localId" only names the field in lookup error messages.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "localId")

  /**
   * `javaObjectType` requests boxed `java.lang.Long`, so the delegate's type can carry null,
   * matching the nullable properties.
   */
  private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "invoiceDateStamp")

  private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "totalAmount")

  /**
   * Caches the reflective constructor across calls. Two threads may both look it up on first use,
   * but each finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<XSaleReturn>? = null

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(XSaleReturn)") }

  override fun fromJson(reader: JsonReader): XSaleReturn {
    var localId: String? = null
    var invoiceNo: String? = null
    var invoiceDateStamp: Long? = null
    var partyName: String? = null
    var totalAmount: Double? = null
    var createdStamp: Long? = null
    var deletedStamp: Long? = null
    var amountReceived: Double? = null
    var createdByUid: Long? = null
    var dueDateStamp: Long? = null
    // Starts with every bit set. Reading field i clears bit `1 shl i`, so any low bit still set
    // marks a key that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns -1 for any name not in `options`.
      when (reader.selectName(options)) {
        0 -> {
          localId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          invoiceNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          invoiceDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          partyName = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          totalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          amountReceived = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          dueDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards both the key and its value so the reader stays positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // `0xfffffc00` has only the low ten bits clear, which means all ten keys were read. If only
    // "dueDateStamp" is missing, bit 512 stays set, the mask becomes `0xfffffe00`, and the else
    // branch runs.
    if (mask0 == 0xfffffc00.toInt()) {
      return XSaleReturn(
          localId = localId,
          invoiceNo = invoiceNo,
          invoiceDateStamp = invoiceDateStamp,
          partyName = partyName,
          totalAmount = totalAmount,
          createdStamp = createdStamp,
          deletedStamp = deletedStamp,
          amountReceived = amountReceived,
          createdByUid = createdByUid,
          dueDateStamp = dueDateStamp
      )
    } else {
      // Looks up the constructor Kotlin generates for default arguments: the ten values, then an
      // `Int` mask and a marker. Kotlin uses each set bit in the mask to swap that argument for
      // its declared default.
      val localConstructor = constructorRef ?:
          XSaleReturn::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker slot; `mask0` tells the constructor which arguments to
      // replace with their defaults.
      return localConstructor.newInstance(
          localId,
          invoiceNo,
          invoiceDateStamp,
          partyName,
          totalAmount,
          createdStamp,
          deletedStamp,
          amountReceived,
          createdByUid,
          dueDateStamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: XSaleReturn?) {
    if (value_ == null) {
      // Only non-null values can be written; null values must go through `nullSafe()`.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names here must match `options` so that output from `toJson` can be read back by
    // `fromJson`.
    writer.beginObject()
    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
    writer.name("invoiceNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceNo)
    writer.name("invoiceDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.invoiceDateStamp)
    writer.name("partyName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyName)
    writer.name("totalAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("createdStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
    writer.name("deletedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
    writer.name("amountReceived")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amountReceived)
    writer.name("createdByUid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)
    writer.name("dueDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.dueDateStamp)
    writer.endObject()
  }
}
