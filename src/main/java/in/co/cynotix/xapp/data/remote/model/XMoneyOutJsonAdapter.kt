/*
 * Converts XMoneyOut records to and from JSON objects for Moshi, with 34 keys in all. Reading
 * walks the object once and matches each key against a fixed name table. It decodes each value
 * with a delegate adapter for its type and clears one bit per key seen across two Int masks. If
 * every key was present, the primary constructor is called directly; otherwise the Kotlin
 * default-argument constructor is looked up by reflection, cached, and given the masks so that
 * absent properties take their declared defaults. Writing emits all 34 keys, in the table's order,
 * through the same delegates.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class XMoneyOutJsonAdapter(moshi: Moshi) : JsonAdapter<XMoneyOut>() {
  /**
   * The position of each name here is the index selectName returns, and the when cases in fromJson
   * and the mask bits are keyed to it. Name 0 maps to bit 0 of mask0, name 31 to bit 31, and names
   * 32 and 33 to bits 0 and 1 of mask1. Inserting or reordering a name without shifting every case
   * and mask constant would put values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "localId", "profileId",
      "receiptNo", "partyId", "partyIdLocal", "deliveryState", "dateStamp", "paymentDate",
      "amount", "txnMode", "txnRef", "note", "attachment", "txnId", "category", "cancelStamp",
      "parentId", "partyData", "partyName", "shareHashUrl", "bankTxnNo", "isReconsiled",
      "reconsiledStamp", "refReconsiled", "isDraft", "invoiceIdLocal", "isDuplicateBillEntry",
      "isDuplicateInvNo", "createdStamp", "deletedStamp", "uid", "createdByUid", "profileData")

  /**
   * One delegate serves every Long property; Moshi resolves it from the adapter registered for the
   * ForceToLong qualifier, and the "id" argument only labels it in error messages.
   */
  private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "id")

  /**
   * Shared by every String property in both directions, so a change to the ForceToString adapter
   * affects all of them at once.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "localId")

  /**
   * Only amount uses this Double delegate.
   */
  private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "amount")

  /**
   * No qualifier is passed, so nested party objects go through whatever plain adapter the Moshi
   * instance has for XParty.
   */
  private val nullableXPartyAdapter: JsonAdapter<XParty?> =
      moshi.adapter(XParty::class.java, emptySet(), "partyData")

  /**
   * Used for the four Boolean properties: isReconsiled, isDraft, isDuplicateBillEntry and
   * isDuplicateInvNo.
   */
  private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(ForceToBoolean()), "isReconciled")

  private val nullableXProfileDataAdapter: JsonAdapter<XProfileData?> =
      moshi.adapter(XProfileData::class.java, emptySet(), "profileData")

  /**
   * Caches the reflective default-argument constructor after its first lookup. Volatile makes a
   * cached value visible to other threads; if two threads race, each simply performs the lookup
   * and writes an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<XMoneyOut>? = null

  override fun toString(): String = "GeneratedJsonAdapter(XMoneyOut)"

  /**
   * Returns a new XMoneyOut built from one JSON object. Keys may come in any order and unknown
   * keys are ignored. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): XMoneyOut {
    var id: Long? = null
    var localId: String? = null
    var profileId: Long? = null
    var receiptNo: String? = null
    var partyId: Long? = null
    var partyIdLocal: String? = null
    var deliveryState: String? = null
    var dateStamp: Long? = null
    var paymentDate: Long? = null
    var amount: Double? = null
    var txnMode: String? = null
    var txnRef: String? = null
    var note: String? = null
    var attachment: String? = null
    var txnId: String? = null
    var category: String? = null
    var cancelStamp: Long? = null
    var parentId: Long? = null
    var partyData: XParty? = null
    var partyName: String? = null
    var shareHashUrl: String? = null
    var bankTxnNo: String? = null
    var isReconsiled: Boolean? = null
    var reconsiledStamp: Long? = null
    var refReconsiled: String? = null
    var isDraft: Boolean? = null
    var invoiceIdLocal: String? = null
    var isDuplicateBillEntry: Boolean? = null
    var isDuplicateInvNo: Boolean? = null
    var createdStamp: Long? = null
    var deletedStamp: Long? = null
    var uid: Long? = null
    var createdByUid: Long? = null
    var profileData: XProfileData? = null
    // Both masks start with every bit set, meaning "use the default" for every parameter. Reading
    // a key clears its bit, even when the JSON value is null, so an explicit null is passed
    // through instead of the default.
    var mask0 = -1
    var mask1 = -1
    // Expects the reader to be positioned at an object; any other token makes beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against the prepared options and returns its index, or -1
      // if no name matches.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAtForceToLongAdapter.fromJson(reader)
          // Each mask constant is all ones except the key's own bit. For example, reading only
          // "id" and "amount" gives mask0 = 0xfffffffe and 0xfffffdff combined, which is
          // 0xfffffdfe, while mask1 stays -1.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          receiptNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          partyId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          partyIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deliveryState = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          dateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          paymentDate = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          amount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          txnMode = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          txnRef = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          note = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          attachment = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          txnId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          category = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          cancelStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          parentId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          partyData = nullableXPartyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          partyName = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          shareHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          bankTxnNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isReconsiled = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          reconsiledStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          refReconsiled = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          isDraft = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          invoiceIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          isDuplicateBillEntry = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          isDuplicateInvNo = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          uid = nullableLongAtForceToLongAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 0x7fffffff already fits in Int and needs no toInt
          // conversion.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
          // The 33rd and 34th keys overflow into mask1, using its bits 0 and 1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          profileData = nullableXProfileDataAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader can continue with whatever follows this object.
    reader.endObject()
    // This branch is taken only when all 34 keys were seen: every bit of mask0 is cleared, and
    // mask1 has only its low two bits cleared (-1 with bits 0 and 1 removed is 0xfffffffc). In
    // that case no default is needed and the ordinary constructor runs without reflection.
    if (mask0 == 0 && mask1 == 0xfffffffc.toInt()) {
      return XMoneyOut(
          id = id,
          localId = localId,
          profileId = profileId,
          receiptNo = receiptNo,
          partyId = partyId,
          partyIdLocal = partyIdLocal,
          deliveryState = deliveryState,
          dateStamp = dateStamp,
          paymentDate = paymentDate,
          amount = amount,
          txnMode = txnMode,
          txnRef = txnRef,
          note = note,
          attachment = attachment,
          txnId = txnId,
          category = category,
          cancelStamp = cancelStamp,
          parentId = parentId,
          partyData = partyData,
          partyName = partyName,
          shareHashUrl = shareHashUrl,
          bankTxnNo = bankTxnNo,
          isReconciled = isReconsiled,
          reconciledStamp = reconsiledStamp,
          refReconsiled = refReconsiled,
          isDraft = isDraft,
          invoiceIdLocal = invoiceIdLocal,
          isDuplicateBillEntry = isDuplicateBillEntry,
          isDuplicateInvNo = isDuplicateInvNo,
          createdStamp = createdStamp,
          deletedStamp = deletedStamp,
          uid = uid,
          createdByUid = createdByUid,
          profileData = profileData
      )
    } else {
      // The parameter list must match the synthetic default-argument constructor exactly. That
      // list is the 34 property types in declaration order, then one Int mask per 32 parameters
      // (two here), then the DefaultConstructorMarker type. Changing XMoneyOut's constructor
      // parameters without changing this list makes getDeclaredConstructor throw
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          XMoneyOut::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          XParty::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, XProfileData::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later calls skip the reflective lookup.
        this.constructorRef = it
      }
      // Arguments must follow the same order as the parameter types above. A set bit in mask0 or
      // mask1 tells the constructor to ignore the passed placeholder for that position and
      // evaluate the property's default instead. The trailing null fills the marker parameter,
      // which only serves to make this constructor's signature distinct.
      return localConstructor.newInstance(
          id,
          localId,
          profileId,
          receiptNo,
          partyId,
          partyIdLocal,
          deliveryState,
          dateStamp,
          paymentDate,
          amount,
          txnMode,
          txnRef,
          note,
          attachment,
          txnId,
          category,
          cancelStamp,
          parentId,
          partyData,
          partyName,
          shareHashUrl,
          bankTxnNo,
          isReconsiled,
          reconsiledStamp,
          refReconsiled,
          isDraft,
          invoiceIdLocal,
          isDuplicateBillEntry,
          isDuplicateInvNo,
          createdStamp,
          deletedStamp,
          uid,
          createdByUid,
          profileData,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property under its key, in the same order as the options table, whatever the
   * value; the delegate adapters and the writer's settings decide how null values appear in the
   * output.
   */
  override fun toJson(writer: JsonWriter, value_: XMoneyOut?) {
    // A null record itself is rejected, because this adapter is not null-safe. Callers needing
    // nullable values wrap it with nullSafe(), as the message states.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.id)
    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
    writer.name("profileId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)
    writer.name("receiptNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.receiptNo)
    writer.name("partyId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.partyId)
    writer.name("partyIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyIdLocal)
    writer.name("deliveryState")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.deliveryState)
    writer.name("dateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.dateStamp)
    writer.name("paymentDate")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.paymentDate)
    writer.name("amount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amount)
    writer.name("txnMode")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.txnMode)
    writer.name("txnRef")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.txnRef)
    writer.name("note")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.note)
    writer.name("attachment")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.attachment)
    writer.name("txnId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.txnId)
    writer.name("category")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.category)
    writer.name("cancelStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.cancelStamp)
    writer.name("parentId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.parentId)
    writer.name("partyData")
    nullableXPartyAdapter.toJson(writer, value_.partyData)
    writer.name("partyName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyName)
    writer.name("shareHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.shareHashUrl)
    writer.name("bankTxnNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.bankTxnNo)
    // The isReconciled and reconciledStamp properties are written under the keys "isReconsiled"
    // and "reconsiledStamp", the same spellings fromJson matches, so output from this method reads
    // back into the same properties.
    writer.name("isReconsiled")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isReconciled)
    writer.name("reconsiledStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.reconciledStamp)
    writer.name("refReconsiled")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.refReconsiled)
    writer.name("isDraft")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDraft)
    writer.name("invoiceIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceIdLocal)
    writer.name("isDuplicateBillEntry")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateBillEntry)
    writer.name("isDuplicateInvNo")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateInvNo)
    writer.name("createdStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
    writer.name("deletedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
    writer.name("uid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)
    writer.name("createdByUid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)
    writer.name("profileData")
    nullableXProfileDataAdapter.toJson(writer, value_.profileData)
    writer.endObject()
  }
}
