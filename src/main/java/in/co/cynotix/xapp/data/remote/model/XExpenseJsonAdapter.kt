/*
 * Converts an XExpense to and from a JSON object with 26 known property names. Reading matches
 * each name to its index in a fixed table, decodes the value through a delegate adapter chosen by
 * the property's type, and clears that index's bit in an int mask. After the object ends, the mask
 * chooses how the XExpense is built. If every property was seen, the normal constructor is called.
 * Otherwise a reflective defaults constructor, looked up once and cached, is called. Writing emits
 * all 26 names in the same fixed order through the same delegates.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

/**
 * Moshi must be able to supply a delegate for each property type and qualifier, because every
 * delegate is resolved once when the adapter is built.
 */
class XExpenseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XExpense>() {
  /**
   * The position of each name here is the index that selectName returns and that fromJson switches
   * on. Reordering or inserting a name without renumbering the cases and mask constants would
   * route values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "amountReceived",
      "billDateStamp", "category", "createdByUid", "createdStamp", "deletedStamp", "deliveryState",
      "invoiceDateStamp", "invoiceNo", "isDuplicateBillEntry", "isDuplicateInvNo", "localId",
      "moneyOut", "moneyOutIdLocal", "note", "partyData", "partyIdLocal", "partyName", "profileId",
      "reconciledMoneyOuts", "reconciledMoneyOutIdLocals", "senderState", "state", "totalAmount",
      "uid")

  /**
   * One instance decodes amount, amountReceived and totalAmount, despite the "amount" label. The
   * ForceToDouble qualifier makes Moshi pick whichever adapter is registered for that annotation,
   * not the plain Double adapter.
   */
  private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "amount")

  /**
   * Shared by billDateStamp, createdByUid, createdStamp, deletedStamp, invoiceDateStamp, profileId
   * and uid, all through the ForceToLong-qualified adapter.
   */
  private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "billDateStamp")

  /**
   * Shared by every String property, from category through uid's neighbours senderState and state,
   * so any change to the ForceToString adapter affects all of them at once.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "category")

  /**
   * Used for isDuplicateBillEntry and isDuplicateInvNo only.
   */
  private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(ForceToBoolean()), "isDuplicateBillEntry")

  /**
   * No qualifier, so the nested object is handled by whatever adapter Moshi has for XMoneyOut
   * itself.
   */
  private val nullableXMoneyOutAdapter: JsonAdapter<XMoneyOut?> =
      moshi.adapter(XMoneyOut::class.java, emptySet(), "moneyOut")

  private val nullableXPartyAdapter: JsonAdapter<XParty?> =
      moshi.adapter(XParty::class.java, emptySet(), "partyData")

  /**
   * Built from a parameterized List<XMoneyOut> type so each element is decoded as an XMoneyOut
   * rather than as a generic map.
   */
  private val nullableListOfXMoneyOutAdapter: JsonAdapter<List<XMoneyOut>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XMoneyOut::class.java), emptySet(),
      "reconciledMoneyOuts")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "reconciledMoneyOutIdLocals")

  /**
   * Caches the defaults constructor after its first reflective lookup. Volatile makes a stored
   * reference visible to other threads. Two threads racing here at worst both look it up and store
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<XExpense>? = null

  /**
   * The 30 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("XExpense").append(')') }

  /**
   * Each property starts as null and its mask bit starts set. An explicit JSON null and an absent
   * key therefore leave the same value, but only the absent key leaves the bit set. If a key
   * repeats, the later value overwrites the earlier one and the bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): XExpense {
    // One bit per property; a cleared bit means the property was present in the JSON.
    var mask0 = -1
    var amount: Double? = null
    var amountReceived: Double? = null
    var billDateStamp: Long? = null
    var category: String? = null
    var createdByUid: Long? = null
    var createdStamp: Long? = null
    var deletedStamp: Long? = null
    var deliveryState: String? = null
    var invoiceDateStamp: Long? = null
    var invoiceNo: String? = null
    var isDuplicateBillEntry: Boolean? = null
    var isDuplicateInvNo: Boolean? = null
    var localId: String? = null
    var moneyOut: XMoneyOut? = null
    var moneyOutIdLocal: String? = null
    var note: String? = null
    var partyData: XParty? = null
    var partyIdLocal: String? = null
    var partyName: String? = null
    var profileId: Long? = null
    var reconciledMoneyOuts: List<XMoneyOut>? = null
    var reconciledMoneyOutIdLocals: List<String>? = null
    var senderState: String? = null
    var state: String? = null
    var totalAmount: Double? = null
    var uid: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the name's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          // Each case clears the bit matching its index: 0xfffffffe is every bit except bit 0, and
          // the last case clears bit 25.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amountReceived = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          billDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          category = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deliveryState = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          invoiceDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          invoiceNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // The mask tracks presence only, so a null here still counts as supplied and will not be
          // replaced by a default.
          isDuplicateBillEntry = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isDuplicateInvNo = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          localId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          moneyOut = nullableXMoneyOutAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          moneyOutIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          note = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          partyData = nullableXPartyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          partyIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          partyName = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          reconciledMoneyOuts = nullableListOfXMoneyOutAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          reconciledMoneyOutIdLocals = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          senderState = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          state = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          totalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          uid = nullableLongAtForceToLongAdapter.fromJson(reader)
          // Bits 26 to 31 are never cleared, because there are only 26 properties.
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys never break the loop.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace. The reader must be positioned at an object when
    // fromJson starts, or beginObject throws.
    reader.endObject()
    // All properties present: call the primary constructor directly.
    if (mask0 == 0xfc000000.toInt()) {
      // With bits 0 to 25 cleared and bits 26 to 31 still set, the mask equals 0xfc000000. For
      // example, JSON missing only "note" (index 15) leaves 0xfc008000 and goes to the other
      // branch.
      return XExpense(
          amount = amount,
          amountReceived = amountReceived,
          billDateStamp = billDateStamp,
          category = category,
          createdByUid = createdByUid,
          createdStamp = createdStamp,
          deletedStamp = deletedStamp,
          deliveryState = deliveryState,
          invoiceDateStamp = invoiceDateStamp,
          invoiceNo = invoiceNo,
          isDuplicateBillEntry = isDuplicateBillEntry,
          isDuplicateInvNo = isDuplicateInvNo,
          localId = localId,
          moneyOut = moneyOut,
          moneyOutIdLocal = moneyOutIdLocal,
          note = note,
          partyData = partyData,
          partyIdLocal = partyIdLocal,
          partyName = partyName,
          profileId = profileId,
          reconciledMoneyOuts = reconciledMoneyOuts,
          reconciledMoneyOutIdLocals = reconciledMoneyOutIdLocals,
          senderState = senderState,
          state = state,
          totalAmount = totalAmount,
          uid = uid
      )
    } else {
      // Some properties missing: use the synthetic defaults constructor so their default values apply.
      val localConstructor: Constructor<XExpense> = this.constructorRef
          ?: XExpense::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          XMoneyOut::class.java, String::class.java, String::class.java, XParty::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, List::class.java,
          List::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup above asks for the constructor taking the 26 property types in declaration
      // order, then an int mask and a DefaultConstructorMarker. If XExpense's constructor changes
      // shape, getDeclaredConstructor throws NoSuchMethodException on the first partial object.
      // Passing mask0 tells that constructor which arguments to replace with their declared
      // defaults. For 0xfc008000, note gets its default and the null passed for it is ignored,
      // while every other argument is used as read.
      return localConstructor.newInstance(
          amount,
          amountReceived,
          billDateStamp,
          category,
          createdByUid,
          createdStamp,
          deletedStamp,
          deliveryState,
          invoiceDateStamp,
          invoiceNo,
          isDuplicateBillEntry,
          isDuplicateInvNo,
          localId,
          moneyOut,
          moneyOutIdLocal,
          note,
          partyData,
          partyIdLocal,
          partyName,
          profileId,
          reconciledMoneyOuts,
          reconciledMoneyOutIdLocals,
          senderState,
          state,
          totalAmount,
          uid,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writing never omits a property name itself, and every value goes through the same delegate
   * used for reading, so qualifiers apply in both directions.
   */
  override fun toJson(writer: JsonWriter, value_: XExpense?) {
    // A null XExpense is rejected rather than written as JSON null. Callers that need null must
    // use the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names are written in the same order as the options table, though readers do not depend
    // on key order.
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amount)
    writer.name("amountReceived")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amountReceived)
    writer.name("billDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.billDateStamp)
    writer.name("category")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.category)
    writer.name("createdByUid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)
    writer.name("createdStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
    writer.name("deletedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
    writer.name("deliveryState")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.deliveryState)
    writer.name("invoiceDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.invoiceDateStamp)
    writer.name("invoiceNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceNo)
    writer.name("isDuplicateBillEntry")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateBillEntry)
    writer.name("isDuplicateInvNo")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateInvNo)
    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
    writer.name("moneyOut")
    nullableXMoneyOutAdapter.toJson(writer, value_.moneyOut)
    writer.name("moneyOutIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.moneyOutIdLocal)
    writer.name("note")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.note)
    writer.name("partyData")
    nullableXPartyAdapter.toJson(writer, value_.partyData)
    writer.name("partyIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyIdLocal)
    writer.name("partyName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyName)
    writer.name("profileId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)
    writer.name("reconciledMoneyOuts")
    // The list goes through the parameterized delegate, so each element is written by the
    // XMoneyOut adapter.
    nullableListOfXMoneyOutAdapter.toJson(writer, value_.reconciledMoneyOuts as List<XMoneyOut>?)
    writer.name("reconciledMoneyOutIdLocals")
    nullableListOfStringAdapter.toJson(writer, value_.reconciledMoneyOutIdLocals)
    writer.name("senderState")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.senderState)
    writer.name("state")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.state)
    writer.name("totalAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("uid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)
    // If a delegate writes null for a null property and the writer does not serialize nulls, that
    // key is dropped. Reading the output back then takes the defaults-constructor path, and that
    // property gets its declared default instead of null.
    writer.endObject()
  }
}
