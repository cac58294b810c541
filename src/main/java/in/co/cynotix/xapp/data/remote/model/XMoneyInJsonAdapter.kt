/*
 * Converts XMoneyIn records to and from JSON objects for Moshi, one field per each of 34 fixed
 * names. Reading matches each key against a prebuilt name table and parses its value with a shared
 * delegate adapter for that type. It records which properties appeared in two bit masks. When
 * every property appeared it calls the primary constructor directly; otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached, so omitted properties take their
 * declared defaults. Writing emits all 34 properties in the same order, and nested party and
 * profile objects go through their own adapters.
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
 * Takes the Moshi instance only to resolve the delegate adapters while the object is built; no
 * reference to it is kept afterwards.
 */
class XMoneyInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XMoneyIn>() {
  /**
   * A name's position here is the index selectName returns, so this list must stay in step with
   * the branches in fromJson: "id" is 0 and "profileData" is 33. The keys "isReconsiled" and
   * "reconsiledStamp" fill the properties isReconciled and reconciledStamp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "localId", "profileId", "receiptNo", "partyId", "partyIdLocal", "deliveryState", "dateStamp",
      "paymentDate", "amount", "txnMode", "txnRef", "note", "attachment", "txnId", "category",
      "cancelStamp", "parentId", "partyData", "partyName", "shareHashUrl", "bankTxnNo",
      "isReconsiled", "reconsiledStamp", "refReconsiled", "isDraft", "invoiceIdLocal",
      "isDuplicateBillEntry", "isDuplicateInvNo", "createdStamp", "deletedStamp", "uid",
      "createdByUid", "profileData")

  /**
   * One instance, qualified by ForceToLong, serves every Long property, not only id. The String,
   * Double and Boolean adapters below are shared the same way across their properties.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      setOf(ForceToLong()), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(ForceToString()), "localId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      setOf(ForceToDouble()), "amount")

  private val partyAdapter: JsonAdapter<XParty> = moshi.adapter(XParty::class.java, emptySet(),
      "partyData")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(ForceToBoolean()), "isReconciled")

  private val profileDataAdapter: JsonAdapter<XProfileData> = moshi.adapter(XProfileData::class.java,
      emptySet(), "profileData")

  @Volatile
  private var constructorRef: Constructor<XMoneyIn>? = null

  override fun toString(): String = "GeneratedJsonAdapter(XMoneyIn)"

  /**
   * Expects the reader at the start of an object and leaves it just past the object's end. Keys
   * may arrive in any order, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): XMoneyIn {
    // One bit per property, cleared once the property has been read.
    var mask0 = -1
    // Covers properties 32 and 33; all of its bits start set, but only the low two are ever
    // cleared.
    var mask1 = -1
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
    var isReconciled: Boolean? = null
    var reconciledStamp: Long? = null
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table, which
      // the last branch handles.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe. The bit is cleared even when the
          // delegate returns null, so an explicit JSON null is passed through instead of being
          // replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profileId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          receiptNo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          partyId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          partyIdLocal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deliveryState = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          dateStamp = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          paymentDate = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          amount = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          txnMode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          txnRef = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          note = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          attachment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          txnId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          category = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          cancelStamp = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          parentId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          partyData = partyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          partyName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          shareHashUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          bankTxnNo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isReconciled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          reconciledStamp = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          refReconsiled = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          isDraft = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          invoiceIdLocal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          isDuplicateBillEntry = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          isDuplicateInvNo = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          createdStamp = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          deletedStamp = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          uid = longAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so this mask already fits in an Int without conversion. Once
          // all 32 of the first properties have been read, mask0 is 0.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          createdByUid = longAdapter.fromJson(reader)
          // Index 32 moves to bit 0 of the second mask.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          profileData = profileDataAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array whole, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader can go on to whatever follows this object.
    reader.endObject()
    // The direct path runs only when every key was present: mask0 fully clear and mask1 equal to
    // 0xfffffffc, meaning only bits 0 and 1 are cleared. Example: a payload missing only "note"
    // leaves bit 12 of mask0 set, so mask0 is 0x1000 and the reflective path runs.
    if (mask0 == 0 && mask1 == 0xfffffffc.toInt()) {
      return XMoneyIn(id, localId, profileId, receiptNo, partyId, partyIdLocal, deliveryState,
          dateStamp, paymentDate, amount, txnMode, txnRef, note, attachment, txnId, category,
          cancelStamp, parentId, partyData, partyName, shareHashUrl, bankTxnNo, isReconciled,
          reconciledStamp, refReconsiled, isDraft, invoiceIdLocal, isDuplicateBillEntry,
          isDuplicateInvNo, createdStamp, deletedStamp, uid, createdByUid, profileData)
    } else {
      // The default-argument constructor takes the 34 values, then the two masks and a marker. A
      // set bit tells it to use the declared default for that parameter, so each property absent
      // from the JSON gets its default instead of the null held in its local.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<XMoneyIn> = this.constructorRef ?: 
          XMoneyIn::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          XParty::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, XProfileData::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Any exception the constructor throws arrives wrapped by newInstance. The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(id, localId, profileId, receiptNo, partyId, partyIdLocal,
          deliveryState, dateStamp, paymentDate, amount, txnMode, txnRef, note, attachment, txnId,
          category, cancelStamp, parentId, partyData, partyName, shareHashUrl, bankTxnNo,
          isReconciled, reconciledStamp, refReconsiled, isDraft, invoiceIdLocal,
          isDuplicateBillEntry, isDuplicateInvNo, createdStamp, deletedStamp, uid, createdByUid,
          profileData, mask0, mask1, null)
    }
  }

  /**
   * Writes all 34 properties as one object, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: XMoneyIn?) {
    // This method writes only objects; writing a null record is left to a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value, even when the property is null; the delegate decides
    // what a null becomes.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("localId")
    stringAdapter.toJson(writer, value_.localId)
    writer.name("profileId")
    longAdapter.toJson(writer, value_.profileId)
    writer.name("receiptNo")
    stringAdapter.toJson(writer, value_.receiptNo)
    writer.name("partyId")
    longAdapter.toJson(writer, value_.partyId)
    writer.name("partyIdLocal")
    stringAdapter.toJson(writer, value_.partyIdLocal)
    writer.name("deliveryState")
    stringAdapter.toJson(writer, value_.deliveryState)
    writer.name("dateStamp")
    longAdapter.toJson(writer, value_.dateStamp)
    writer.name("paymentDate")
    longAdapter.toJson(writer, value_.paymentDate)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("txnMode")
    stringAdapter.toJson(writer, value_.txnMode)
    writer.name("txnRef")
    stringAdapter.toJson(writer, value_.txnRef)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("attachment")
    stringAdapter.toJson(writer, value_.attachment)
    writer.name("txnId")
    stringAdapter.toJson(writer, value_.txnId)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("cancelStamp")
    longAdapter.toJson(writer, value_.cancelStamp)
    writer.name("parentId")
    longAdapter.toJson(writer, value_.parentId)
    writer.name("partyData")
    partyAdapter.toJson(writer, value_.partyData)
    writer.name("partyName")
    stringAdapter.toJson(writer, value_.partyName)
    writer.name("shareHashUrl")
    stringAdapter.toJson(writer, value_.shareHashUrl)
    writer.name("bankTxnNo")
    stringAdapter.toJson(writer, value_.bankTxnNo)
    // Written under the spelling "isReconsiled", the same key fromJson reads, so the flag survives
    // a round trip.
    writer.name("isReconsiled")
    booleanAdapter.toJson(writer, value_.isReconciled)
    writer.name("reconsiledStamp")
    longAdapter.toJson(writer, value_.reconciledStamp)
    writer.name("refReconsiled")
    stringAdapter.toJson(writer, value_.refReconsiled)
    writer.name("isDraft")
    booleanAdapter.toJson(writer, value_.isDraft)
    writer.name("invoiceIdLocal")
    stringAdapter.toJson(writer, value_.invoiceIdLocal)
    writer.name("isDuplicateBillEntry")
    booleanAdapter.toJson(writer, value_.isDuplicateBillEntry)
    writer.name("isDuplicateInvNo")
    booleanAdapter.toJson(writer, value_.isDuplicateInvNo)
    writer.name("createdStamp")
    longAdapter.toJson(writer, value_.createdStamp)
    writer.name("deletedStamp")
    longAdapter.toJson(writer, value_.deletedStamp)
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("createdByUid")
    longAdapter.toJson(writer, value_.createdByUid)
    writer.name("profileData")
    profileDataAdapter.toJson(writer, value_.profileData)
    writer.endObject()
  }
}
