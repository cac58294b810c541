/*
 * Reads and writes XItemLedger objects as JSON through Moshi, sending every field through an
 * adapter qualified with ForceToString, ForceToLong or ForceToDouble. fromJson walks the object
 * once. It matches each name against a fixed option list, keeps the decoded value in a local and
 * clears one bit of a mask for each field it sees. When all thirteen fields were present it calls
 * the ordinary constructor; otherwise it reflectively calls Kotlin's defaults constructor with the
 * mask, so absent parameters take their declared defaults. toJson writes all thirteen fields in
 * option-list order.
 */
package `in`.co.cynotix.xapp.`data`.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

class XItemLedgerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XItemLedger>() {
  /**
   * The index of each name here is the number selectName returns, so the when branches in fromJson
   * and the bit each branch clears must stay aligned with this list; inserting a name shifts every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billLocalId",
      "billNo", "createdByUid", "createdStamp", "date", "itemIdLocal", "localId", "profileId",
      "state", "stock", "type", "uid", "unit")

  /**
   * Shared by all nullable string fields; the name argument only feeds Moshi's error messages,
   * while the qualifier makes Moshi use whatever adapter is registered for ForceToString.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()),
      "billLocalId")

  private val longAtForceToLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(ForceToLong()), "createdStamp")

  private val doubleAtForceToDoubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, setOf(ForceToDouble()), "stock")

  /**
   * Non-null variant used only for unit, so an explicit JSON null for unit is rejected rather than
   * stored.
   */
  private val stringAtForceToStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "unit")

  /**
   * Cached defaults constructor, volatile so a lookup done by one thread is visible to others; two
   * racing threads may each perform the same reflection, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<XItemLedger>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("XItemLedger").append(')') }

  override fun fromJson(reader: JsonReader): XItemLedger {
    var billLocalId: String? = null
    var billNo: String? = null
    var createdByUid: String? = null
    var createdStamp: Long? = 0L
    var date: Long? = 0L
    var itemIdLocal: String? = null
    var localId: String? = null
    var profileId: Long? = 0L
    var state: String? = null
    var stock: Double? = 0.0
    var type: String? = null
    var uid: Long? = 0L
    var unit: String? = null
    // All 32 bits start set, and the field with index n clears bit n; for example, reading only
    // billNo and unit clears bits 1 and 12.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          billLocalId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          billNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdByUid = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Long and double fields throw a JsonDataException naming the field on an explicit null,
          // although leaving the field out entirely is accepted.
          createdStamp = longAtForceToLongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createdStamp", "createdStamp", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          date = longAtForceToLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
              "date", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          itemIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          localId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          profileId = longAtForceToLongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("profileId", "profileId", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          state = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          stock = doubleAtForceToDoubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stock", "stock", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          type = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          uid = longAtForceToLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          unit = stringAtForceToStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
              "unit", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly the low 13 bits cleared, meaning every field was read, so the !! on
    // the primitive fields cannot fail in this branch.
    return if (mask0 == 0xffffe000.toInt()) {
      XItemLedger(
        billLocalId = billLocalId,
        billNo = billNo,
        createdByUid = createdByUid,
        createdStamp = createdStamp!!,
        date = date!!,
        itemIdLocal = itemIdLocal,
        localId = localId,
        profileId = profileId!!,
        state = state,
        stock = stock!!,
        type = type,
        uid = uid!!,
        unit = unit!!
      )
    } else {
      // The parameter types mirror XItemLedger's constructor, followed by the Int mask and the
      // marker type of Kotlin's synthetic defaults constructor; changing the class's constructor
      // means changing this list to match.
      val localConstructor: Constructor<XItemLedger> = this.constructorRef ?:
          XItemLedger::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
          Double::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which arguments to replace with their
      // declared defaults, so the zero or null values passed for absent fields are not kept where
      // a default exists; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          billLocalId,
          billNo,
          createdByUid,
          createdStamp,
          date,
          itemIdLocal,
          localId,
          profileId,
          state,
          stock,
          type,
          uid,
          unit,
          mask0,
          null
      )
    }
  }

  /**
   * A null object is refused, so callers that need nullability must wrap this adapter with
   * nullSafe; null values of nullable fields are still handed to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: XItemLedger?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written unconditionally, in the same order as the option list.
    writer.beginObject()
    writer.name("billLocalId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.billLocalId)
    writer.name("billNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.billNo)
    writer.name("createdByUid")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.createdByUid)
    writer.name("createdStamp")
    longAtForceToLongAdapter.toJson(writer, value_.createdStamp)
    writer.name("date")
    longAtForceToLongAdapter.toJson(writer, value_.date)
    writer.name("itemIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.itemIdLocal)
    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
    writer.name("profileId")
    longAtForceToLongAdapter.toJson(writer, value_.profileId)
    writer.name("state")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.state)
    writer.name("stock")
    doubleAtForceToDoubleAdapter.toJson(writer, value_.stock)
    writer.name("type")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.type)
    writer.name("uid")
    longAtForceToLongAdapter.toJson(writer, value_.uid)
    writer.name("unit")
    stringAtForceToStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
