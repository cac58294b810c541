/*
 * Converts XEstimate objects to and from JSON objects with Moshi, using a fixed set of 86 keys.
 * The constructor asks Moshi once for one delegate adapter per value type, and both fromJson and
 * toJson route every property through those shared delegates. fromJson reads keys in any order,
 * stores each value in a local, and clears one bit per key in three Int masks; after the object
 * ends it either calls the XEstimate constructor directly or, when some key was absent, a
 * defaults-aware constructor found by reflection and cached in constructorRef. toJson writes every
 * property back under the same keys in the same order. The key list in options, the when branches,
 * the mask bits, the reflective parameter list and the names written in toJson must all stay in
 * step, or values land in the wrong property.
 */
package `in`.co.cynotix.xapp.`data`.remote.model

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
 * The moshi argument is used only while the fields are set up to resolve delegates and is not
 * kept. The only state shared between calls is constructorRef, and each parse keeps its values in
 * locals, so one instance can serve many parses.
 */
class XEstimateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XEstimate>() {
  /**
   * The position of each name here is the index selectName returns, the case number in fromJson
   * and the bit cleared in the masks. Matching is on exact strings, so the keys "additinalAttr",
   * "moneyinId" and "moneyinIdLocal" are what the input must contain; an input key spelled like
   * the property, such as "additionalAttr", is treated as unknown and skipped. Inserting a name
   * anywhere but the end shifts every later index, case and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "parentId",
      "invoiceNo",
      "billNo",
      "partyId",
      "partyIdLocal",
      "deliveryState",
      "senderState",
      "invoiceDateStamp",
      "billDateStamp",
      "dueDateStamp",
      "isRecurring",
      "recurringDays",
      "purOrderNo",
      "eWayBillNo",
      "trmAndCnd",
      "description",
      "itemAmount",
      "additionalAmount",
      "discountAmount",
      "tdsAmount",
      "tdsPercentage",
      "gstAmount",
      "cessAmount",
      "totalAmount",
      "paidStamp",
      "cancelStamp",
      "gstEnabled",
      "template",
      "transporterName",
      "transDistance",
      "vehicleNumber",
      "deliveryLocation",
      "deliveryDate",
      "color",
      "url",
      "invoiceReadStamp",
      "openCount",
      "additinalAttr",
      "pic",
      "acceptStamp",
      "acceptSignature",
      "moneyinId",
      "moneyinIdLocal",
      "reconciledMoneyInIdLocals",
      "moneyIn",
      "reconciledMoneyIns",
      "invoiceItems",
      "partyName",
      "partyData",
      "partyDataSecondary",
      "eWayBillDate",
      "note",
      "invoiceId",
      "invConvertedStamp",
      "estId",
      "invoiceTitle",
      "textColor",
      "tnc",
      "isPro",
      "shareHashUrl",
      "amount",
      "indexDbKey",
      "poId",
      "seenStamp",
      "isDraft",
      "error",
      "flatDiscount",
      "flatDiscountTimeStamp",
      "isDuplicateBillEntry",
      "isDuplicateInvNo",
      "amountReceived",
      "billingTerm",
      "resetBillTerm",
      "roundOffValue",
      "seriesName",
      "returnAmount",
      "createdByUid",
      "createdStamp",
      "uid",
      "profileId",
      "state",
      "localId",
      "deletedStamp",
      "calculations",
      "printedItemList")

  /**
   * Moshi is asked for a Long adapter carrying the ForceToLong qualifier, so whichever adapter is
   * registered for that qualifier handles every Long property below, not just id. The "id"
   * argument only names a property in Moshi's error message if no matching adapter can be found.
   */
  private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "id")

  /**
   * One String delegate under the ForceToString qualifier is shared by every String property,
   * including keys such as deliveryState and invoiceReadStamp.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.javaObjectType, setOf(ForceToString()), "invoiceNo")

  /**
   * Boolean delegate under the ForceToBoolean qualifier, used for every flag property from
   * isRecurring through resetBillTerm.
   */
  private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, setOf(ForceToBoolean()), "isRecurring")

  /**
   * Double delegate under the ForceToDouble qualifier, shared by all amount and percentage
   * properties such as itemAmount, flatDiscount and roundOffValue.
   */
  private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
      Double::class.javaObjectType, setOf(ForceToDouble()), "itemAmount")

  /**
   * The parameterized type is built as java.util.List of String with no qualifier, so Moshi's own
   * collection adapter reads the array and uses its plain String adapter for elements, not the
   * ForceToString one.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
      emptySet(), "reconciledMoneyInIdLocals")

  /**
   * Delegate for the single nested moneyIn object; how its fields are read is decided by whatever
   * adapter Moshi holds for XMoneyIn.
   */
  private val nullableXMoneyInAdapter: JsonAdapter<XMoneyIn?> = moshi.adapter(
      XMoneyIn::class.java, emptySet(), "moneyIn")

  /**
   * List delegate for reconciledMoneyIns; each array element goes through Moshi's XMoneyIn
   * adapter, the same type as moneyIn.
   */
  private val nullableListOfXMoneyInAdapter: JsonAdapter<List<XMoneyIn>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XMoneyIn::class.java), emptySet(),
      "reconciledMoneyIns")

  /**
   * List delegate for invoiceItems; each array element is read with Moshi's adapter for
   * XInvoiceItem.
   */
  private val nullableListOfXInvoiceItemAdapter: JsonAdapter<List<XInvoiceItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XInvoiceItem::class.java),
      emptySet(), "invoiceItems")

  /**
   * One XParty delegate serves both partyData and partyDataSecondary.
   */
  private val nullableXPartyAdapter: JsonAdapter<XParty?> = moshi.adapter(
      XParty::class.java, emptySet(), "partyData")

  /**
   * With no qualifier, Moshi's standard adapter for Any is used: it reads any JSON value into
   * maps, lists, strings, Doubles, Booleans or null, so calculations keeps the raw structure, and
   * on write it chooses an adapter from the value's runtime class.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "calculations")

  /**
   * printedItemList maps a String key to a Double. It is passed as MutableMap in the
   * constructor lookup because Kotlin's Map erases to the same Java type.
   */
  private val nullableMutableMapOfStringDoubleAdapter: JsonAdapter<MutableMap<String, Double>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.javaObjectType,
      Double::class.javaObjectType), emptySet(), "printedItemList")

  /**
   * Stays null until the first parse that is missing at least one key, then holds the reflective
   * constructor for reuse. Volatile makes a constructor stored by one thread visible to others; if
   * two threads race, each looks up the same constructor and the later store simply replaces an
   * equal value.
   */
  @Volatile
  private var constructorRef: Constructor<XEstimate>? = null

  /**
   * Returns a fixed label so the adapter is recognisable when it is printed, for example in Moshi
   * error or debug text.
   */
  override fun toString(): String = "GeneratedJsonAdapter(XEstimate)"

  /**
   * Reads exactly one JSON object and always returns a non-null XEstimate. A top-level JSON null
   * or any non-object value makes beginObject throw, so nullable reads must go through nullSafe().
   * Missing keys fall back to XEstimate's own defaults, while keys present with null pass null
   * through.
   */
  override fun fromJson(reader: JsonReader): XEstimate {
    // A null local cannot tell "key absent" from "key present with null", which is why the masks
    // below record presence separately.
    var id: Long? = null
    var parentId: Long? = null
    var invoiceNo: String? = null
    var billNo: String? = null
    var partyId: Long? = null
    var partyIdLocal: String? = null
    var deliveryState: String? = null
    var senderState: String? = null
    var invoiceDateStamp: Long? = null
    var billDateStamp: Long? = null
    var dueDateStamp: Long? = null
    var isRecurring: Boolean? = null
    var recurringDays: Long? = null
    var purOrderNo: String? = null
    var eWayBillNo: String? = null
    var trmAndCnd: Boolean? = null
    var description: String? = null
    var itemAmount: Double? = null
    var additionalAmount: Double? = null
    var discountAmount: Double? = null
    var tdsAmount: Double? = null
    var tdsPercentage: Double? = null
    var gstAmount: Double? = null
    var cessAmount: Double? = null
    var totalAmount: Double? = null
    var paidStamp: Long? = null
    var cancelStamp: Long? = null
    var gstEnabled: Boolean? = null
    var template: String? = null
    var transporterName: String? = null
    var transDistance: String? = null
    var vehicleNumber: String? = null
    var deliveryLocation: String? = null
    var deliveryDate: Long? = null
    var color: String? = null
    var url: String? = null
    var invoiceReadStamp: String? = null
    var openCount: Long? = null
    var additionalAttr: String? = null
    var pic: String? = null
    var acceptStamp: Long? = null
    var acceptSignature: Boolean? = null
    var moneyInId: Long? = null
    var moneyInIdLocal: String? = null
    var reconciledMoneyInIdLocals: List<String>? = null
    var moneyIn: XMoneyIn? = null
    var reconciledMoneyIns: List<XMoneyIn>? = null
    var invoiceItems: List<XInvoiceItem>? = null
    var partyName: String? = null
    var partyData: XParty? = null
    var partyDataSecondary: XParty? = null
    var eWayBillDate: Long? = null
    var note: String? = null
    var invoiceId: Long? = null
    var invConvertedStamp: Long? = null
    var estId: Long? = null
    var invoiceTitle: String? = null
    var textColor: String? = null
    var tnc: String? = null
    var isPro: Boolean? = null
    var shareHashUrl: String? = null
    var amount: Double? = null
    var indexDbKey: String? = null
    var poId: Long? = null
    var seenStamp: Long? = null
    var isDraft: Boolean? = null
    var error: String? = null
    var flatDiscount: Double? = null
    var flatDiscountTimeStamp: Long? = null
    var isDuplicateBillEntry: Boolean? = null
    var isDuplicateInvNo: Boolean? = null
    var amountReceived: Double? = null
    var billingTerm: String? = null
    var resetBillTerm: Boolean? = null
    var roundOffValue: Double? = null
    var seriesName: String? = null
    var returnAmount: Double? = null
    var createdByUid: Long? = null
    var createdStamp: Long? = null
    var uid: Long? = null
    var profileId: Long? = null
    var state: String? = null
    var localId: String? = null
    var deletedStamp: Long? = null
    var calculations: Any? = null
    var printedItemList: MutableMap<String, Double>? = null
    // All bits start set, meaning every property is still missing. Bit i of mask0 stands for
    // options index i, bit i of mask1 for index 32 + i, and bit i of mask2 for index 64 + i; for
    // example "amount" is index 61, which is mask1 bit 29, the 0x20000000 cleared in its branch.
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // Throws if the next token is not the start of an object, before any local is touched.
    reader.beginObject()
    // Keys are handled in whatever order the input gives them; only which keys appeared matters
    // for the choice of constructor.
    while (reader.hasNext()) {
      // Returns the index of the next name in options, or -1 when the name is not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so parsing resumes at
          // the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit null in the input still clears the bit, so the constructor later receives
          // null rather than the property's default. If a key repeats, the later value overwrites
          // the earlier one and the bit is simply cleared again.
          id = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          parentId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          invoiceNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          billNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          partyId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          partyIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          deliveryState = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          senderState = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          invoiceDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          billDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          dueDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          isRecurring = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          recurringDays = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          purOrderNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          eWayBillNo = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          trmAndCnd = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          description = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          itemAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          additionalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          discountAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          tdsAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          tdsPercentage = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          gstAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          cessAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          totalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          paidStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          cancelStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          gstEnabled = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          template = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          transporterName = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          transDistance = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          vehicleNumber = nullableStringAtForceToStringAdapter.fromJson(reader)
          // 0x80000000 is above Int.MAX_VALUE, so Kotlin types it as a Long; toInt() gives
          // Int.MIN_VALUE (only bit 31 set) and inv() gives 0x7FFFFFFF, which clears just bit 31
          // of mask0.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          deliveryLocation = nullableStringAtForceToStringAdapter.fromJson(reader)
          // Index 32 is where mask0 runs out, so counting restarts at bit 0 of mask1 and continues
          // to index 63.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          deliveryDate = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        34 -> {
          color = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        35 -> {
          url = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000008.inv()
        }
        36 -> {
          invoiceReadStamp = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000010.inv()
        }
        37 -> {
          openCount = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000020.inv()
        }
        38 -> {
          additionalAttr = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000040.inv()
        }
        39 -> {
          pic = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000080.inv()
        }
        40 -> {
          acceptStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000100.inv()
        }
        41 -> {
          acceptSignature = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000200.inv()
        }
        42 -> {
          moneyInId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000400.inv()
        }
        43 -> {
          moneyInIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000800.inv()
        }
        44 -> {
          reconciledMoneyInIdLocals = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00001000.inv()
        }
        45 -> {
          moneyIn = nullableXMoneyInAdapter.fromJson(reader)
          mask1 = mask1 and 0x00002000.inv()
        }
        46 -> {
          reconciledMoneyIns = nullableListOfXMoneyInAdapter.fromJson(reader)
          mask1 = mask1 and 0x00004000.inv()
        }
        47 -> {
          invoiceItems = nullableListOfXInvoiceItemAdapter.fromJson(reader)
          mask1 = mask1 and 0x00008000.inv()
        }
        48 -> {
          partyName = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00010000.inv()
        }
        49 -> {
          partyData = nullableXPartyAdapter.fromJson(reader)
          mask1 = mask1 and 0x00020000.inv()
        }
        50 -> {
          partyDataSecondary = nullableXPartyAdapter.fromJson(reader)
          mask1 = mask1 and 0x00040000.inv()
        }
        51 -> {
          eWayBillDate = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00080000.inv()
        }
        52 -> {
          note = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00100000.inv()
        }
        53 -> {
          invoiceId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00200000.inv()
        }
        54 -> {
          invConvertedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00400000.inv()
        }
        55 -> {
          estId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x00800000.inv()
        }
        56 -> {
          invoiceTitle = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x01000000.inv()
        }
        57 -> {
          textColor = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x02000000.inv()
        }
        58 -> {
          tnc = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x04000000.inv()
        }
        59 -> {
          isPro = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0x08000000.inv()
        }
        60 -> {
          shareHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x10000000.inv()
        }
        61 -> {
          amount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask1 = mask1 and 0x20000000.inv()
        }
        62 -> {
          indexDbKey = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x40000000.inv()
        }
        63 -> {
          poId = nullableLongAtForceToLongAdapter.fromJson(reader)
          // Same Long-to-Int step as for vehicleNumber, clearing bit 31 of mask1 for index 63.
          mask1 = mask1 and 0x80000000.toInt().inv()
        }
        64 -> {
          seenStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          // From index 64 bits go into mask2; only its low 22 bits, for indexes 64 through 85, are
          // ever cleared, so the upper 10 bits stay set on every parse.
          mask2 = mask2 and 0x00000001.inv()
        }
        65 -> {
          isDraft = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000002.inv()
        }
        66 -> {
          error = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000004.inv()
        }
        67 -> {
          flatDiscount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000008.inv()
        }
        68 -> {
          flatDiscountTimeStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000010.inv()
        }
        69 -> {
          isDuplicateBillEntry = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000020.inv()
        }
        70 -> {
          isDuplicateInvNo = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000040.inv()
        }
        71 -> {
          amountReceived = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000080.inv()
        }
        72 -> {
          billingTerm = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000100.inv()
        }
        73 -> {
          resetBillTerm = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000200.inv()
        }
        74 -> {
          roundOffValue = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000400.inv()
        }
        75 -> {
          seriesName = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000800.inv()
        }
        76 -> {
          returnAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
          mask2 = mask2 and 0x00001000.inv()
        }
        77 -> {
          createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask2 = mask2 and 0x00002000.inv()
        }
        78 -> {
          createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask2 = mask2 and 0x00004000.inv()
        }
        79 -> {
          uid = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask2 = mask2 and 0x00008000.inv()
        }
        80 -> {
          profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask2 = mask2 and 0x00010000.inv()
        }
        81 -> {
          state = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask2 = mask2 and 0x00020000.inv()
        }
        82 -> {
          localId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask2 = mask2 and 0x00040000.inv()
        }
        83 -> {
          deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask2 = mask2 and 0x00080000.inv()
        }
        84 -> {
          // Whatever JSON shape appears under "calculations" is kept as is, with numbers arriving
          // as Double.
          calculations = nullableAnyAdapter.fromJson(reader)
          mask2 = mask2 and 0x00100000.inv()
        }
        85 -> {
          // Reads a JSON object whose values must be numbers; the Map delegate builds the map that
          // is then stored here.
          printedItemList = nullableMutableMapOfStringDoubleAdapter.fromJson(reader)
          mask2 = mask2 and 0x00200000.inv()
        }
      }
    }
    // Consumes the closing brace, so the reader is left positioned after this object for the
    // caller.
    reader.endObject()
    // -4194304 is 0xFFC00000: -1 with bits 0 through 21 cleared, which is what mask2 becomes when
    // all 22 of its keys arrive. So this branch runs only when all 86 keys were present, even if
    // some were null, and avoids reflection entirely. Adding or removing a key changes this
    // constant.
    if (mask0 == 0 && mask1 == 0 && mask2 == -4194304) {
      // Every parameter is given its parsed value by name, so none of XEstimate's default values
      // are used on this path.
      return XEstimate(
          id = id,
          parentId = parentId,
          invoiceNo = invoiceNo,
          billNo = billNo,
          partyId = partyId,
          partyIdLocal = partyIdLocal,
          deliveryState = deliveryState,
          senderState = senderState,
          invoiceDateStamp = invoiceDateStamp,
          billDateStamp = billDateStamp,
          dueDateStamp = dueDateStamp,
          isRecurring = isRecurring,
          recurringDays = recurringDays,
          purOrderNo = purOrderNo,
          eWayBillNo = eWayBillNo,
          trmAndCnd = trmAndCnd,
          description = description,
          itemAmount = itemAmount,
          additionalAmount = additionalAmount,
          discountAmount = discountAmount,
          tdsAmount = tdsAmount,
          tdsPercentage = tdsPercentage,
          gstAmount = gstAmount,
          cessAmount = cessAmount,
          totalAmount = totalAmount,
          paidStamp = paidStamp,
          cancelStamp = cancelStamp,
          gstEnabled = gstEnabled,
          template = template,
          transporterName = transporterName,
          transDistance = transDistance,
          vehicleNumber = vehicleNumber,
          deliveryLocation = deliveryLocation,
          deliveryDate = deliveryDate,
          color = color,
          url = url,
          invoiceReadStamp = invoiceReadStamp,
          openCount = openCount,
          additionalAttr = additionalAttr,
          pic = pic,
          acceptStamp = acceptStamp,
          acceptSignature = acceptSignature,
          moneyInId = moneyInId,
          moneyInIdLocal = moneyInIdLocal,
          reconciledMoneyInIdLocals = reconciledMoneyInIdLocals,
          moneyIn = moneyIn,
          reconciledMoneyIns = reconciledMoneyIns,
          invoiceItems = invoiceItems,
          partyName = partyName,
          partyData = partyData,
          partyDataSecondary = partyDataSecondary,
          eWayBillDate = eWayBillDate,
          note = note,
          invoiceId = invoiceId,
          invConvertedStamp = invConvertedStamp,
          estId = estId,
          invoiceTitle = invoiceTitle,
          textColor = textColor,
          tnc = tnc,
          isPro = isPro,
          shareHashUrl = shareHashUrl,
          amount = amount,
          indexDbKey = indexDbKey,
          poId = poId,
          seenStamp = seenStamp,
          isDraft = isDraft,
          error = error,
          flatDiscount = flatDiscount,
          flatDiscountTimeStamp = flatDiscountTimeStamp,
          isDuplicateBillEntry = isDuplicateBillEntry,
          isDuplicateInvNo = isDuplicateInvNo,
          amountReceived = amountReceived,
          billingTerm = billingTerm,
          resetBillTerm = resetBillTerm,
          roundOffValue = roundOffValue,
          seriesName = seriesName,
          returnAmount = returnAmount,
          createdByUid = createdByUid,
          createdStamp = createdStamp,
          uid = uid,
          profileId = profileId,
          state = state,
          localId = localId,
          deletedStamp = deletedStamp,
          calculations = calculations,
          printedItemList = printedItemList
      )
    }
    // Kotlin classes whose constructor parameters have default values also get a constructor that
    // takes every parameter, then one Int mask per 32 parameters, then a marker; this looks that
    // one up. The first 86 types must match XEstimate's parameters in order; List and MutableList
    // both map to java.util.List, and Map likewise, hence the Mutable classes. A mismatch throws
    // NoSuchMethodException on the first parse that lacks a key, not before.
    val localConstructor: Constructor<XEstimate> = this.constructorRef ?:
        XEstimate::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, String::class.java,
        Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
        Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, Boolean::class.javaObjectType, String::class.java,
        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
        Double::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType,
        Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Long::class.javaObjectType, String::class.java, String::class.java,
        Long::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType,
        String::class.java, MutableList::class.java, XMoneyIn::class.java, MutableList::class.java,
        MutableList::class.java, String::class.java, XParty::class.java, XParty::class.java,
        Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        String::class.java, Double::class.javaObjectType, String::class.java,
        Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
        String::class.java, Double::class.javaObjectType, Long::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, Double::class.javaObjectType, Long::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
        String::class.java, String::class.java, Long::class.javaObjectType, Any::class.java,
        MutableMap::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the lookup so later incomplete parses skip getDeclaredConstructor.
        this.constructorRef = it
      }
    // A bit still set in a mask tells the constructor to use that parameter's default and ignore
    // the null passed for it; the unused upper bits of mask2 match no parameter. For example,
    // input missing only "note" (index 52, mask1 bit 20) arrives with mask0 = 0, mask1 =
    // 0x00100000 and mask2 = 0xFFC00000, so note gets its default. The trailing null fills the
    // marker slot. Any exception thrown inside the constructor surfaces wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
        id,
        parentId,
        invoiceNo,
        billNo,
        partyId,
        partyIdLocal,
        deliveryState,
        senderState,
        invoiceDateStamp,
        billDateStamp,
        dueDateStamp,
        isRecurring,
        recurringDays,
        purOrderNo,
        eWayBillNo,
        trmAndCnd,
        description,
        itemAmount,
        additionalAmount,
        discountAmount,
        tdsAmount,
        tdsPercentage,
        gstAmount,
        cessAmount,
        totalAmount,
        paidStamp,
        cancelStamp,
        gstEnabled,
        template,
        transporterName,
        transDistance,
        vehicleNumber,
        deliveryLocation,
        deliveryDate,
        color,
        url,
        invoiceReadStamp,
        openCount,
        additionalAttr,
        pic,
        acceptStamp,
        acceptSignature,
        moneyInId,
        moneyInIdLocal,
        reconciledMoneyInIdLocals,
        moneyIn,
        reconciledMoneyIns,
        invoiceItems,
        partyName,
        partyData,
        partyDataSecondary,
        eWayBillDate,
        note,
        invoiceId,
        invConvertedStamp,
        estId,
        invoiceTitle,
        textColor,
        tnc,
        isPro,
        shareHashUrl,
        amount,
        indexDbKey,
        poId,
        seenStamp,
        isDraft,
        error,
        flatDiscount,
        flatDiscountTimeStamp,
        isDuplicateBillEntry,
        isDuplicateInvNo,
        amountReceived,
        billingTerm,
        resetBillTerm,
        roundOffValue,
        seriesName,
        returnAmount,
        createdByUid,
        createdStamp,
        uid,
        profileId,
        state,
        localId,
        deletedStamp,
        calculations,
        printedItemList,
        mask0,
        mask1,
        mask2,
        null
    )
  }

  /**
   * Writes all 86 keys, in the same order as options, using the same delegates as reading. Output
   * written with nulls serialized therefore carries every key, and reading it back takes the
   * direct-constructor branch in fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: XEstimate?) {
    if (value_ == null) {
      // A null top-level value is rejected here; wrapping the adapter with nullSafe() writes JSON
      // null instead of calling this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property below is emitted as a name followed by its value inside this one object.
    writer.beginObject()
    writer.name("id")
    // When a property is null and its delegate writes it with nullValue, JsonWriter keeps the pair
    // only if serializeNulls is on; otherwise the name is dropped and fromJson later treats that
    // key as absent.
    nullableLongAtForceToLongAdapter.toJson(writer, value_.id)
    writer.name("parentId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.parentId)
    writer.name("invoiceNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceNo)
    writer.name("billNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.billNo)
    writer.name("partyId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.partyId)
    writer.name("partyIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyIdLocal)
    writer.name("deliveryState")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.deliveryState)
    writer.name("senderState")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.senderState)
    writer.name("invoiceDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.invoiceDateStamp)
    writer.name("billDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.billDateStamp)
    writer.name("dueDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.dueDateStamp)
    writer.name("isRecurring")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isRecurring)
    writer.name("recurringDays")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.recurringDays)
    writer.name("purOrderNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.purOrderNo)
    writer.name("eWayBillNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.eWayBillNo)
    writer.name("trmAndCnd")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.trmAndCnd)
    writer.name("description")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.description)
    writer.name("itemAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.itemAmount)
    writer.name("additionalAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.additionalAmount)
    writer.name("discountAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("tdsAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.tdsAmount)
    writer.name("tdsPercentage")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.tdsPercentage)
    writer.name("gstAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.gstAmount)
    writer.name("cessAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.cessAmount)
    writer.name("totalAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("paidStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.paidStamp)
    writer.name("cancelStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.cancelStamp)
    writer.name("gstEnabled")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.gstEnabled)
    writer.name("template")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.template)
    writer.name("transporterName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.transporterName)
    writer.name("transDistance")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.transDistance)
    writer.name("vehicleNumber")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.vehicleNumber)
    writer.name("deliveryLocation")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.deliveryLocation)
    writer.name("deliveryDate")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.deliveryDate)
    writer.name("color")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.color)
    writer.name("url")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.url)
    writer.name("invoiceReadStamp")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceReadStamp)
    writer.name("openCount")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.openCount)
    // The property additionalAttr is written under the key "additinalAttr", the same spelling
    // options matches, so the output reads back into the same property.
    writer.name("additinalAttr")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalAttr)
    writer.name("pic")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.pic)
    writer.name("acceptStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.acceptStamp)
    writer.name("acceptSignature")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.acceptSignature)
    // moneyInId and moneyInIdLocal are written under "moneyinId" and "moneyinIdLocal", matching
    // their entries in options.
    writer.name("moneyinId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.moneyInId)
    writer.name("moneyinIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.moneyInIdLocal)
    writer.name("reconciledMoneyInIdLocals")
    nullableListOfStringAdapter.toJson(writer, value_.reconciledMoneyInIdLocals)
    writer.name("moneyIn")
    // A nested XMoneyIn is written through Moshi's adapter for that class, so its JSON shape is
    // set by that adapter.
    nullableXMoneyInAdapter.toJson(writer, value_.moneyIn)
    writer.name("reconciledMoneyIns")
    nullableListOfXMoneyInAdapter.toJson(writer, value_.reconciledMoneyIns)
    writer.name("invoiceItems")
    nullableListOfXInvoiceItemAdapter.toJson(writer, value_.invoiceItems)
    writer.name("partyName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyName)
    writer.name("partyData")
    // partyData and partyDataSecondary both go through the one shared XParty delegate.
    nullableXPartyAdapter.toJson(writer, value_.partyData)
    writer.name("partyDataSecondary")
    nullableXPartyAdapter.toJson(writer, value_.partyDataSecondary)
    writer.name("eWayBillDate")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.eWayBillDate)
    writer.name("note")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.note)
    writer.name("invoiceId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.invoiceId)
    writer.name("invConvertedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.invConvertedStamp)
    writer.name("estId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.estId)
    writer.name("invoiceTitle")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceTitle)
    writer.name("textColor")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.textColor)
    writer.name("tnc")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.tnc)
    writer.name("isPro")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isPro)
    writer.name("shareHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.shareHashUrl)
    writer.name("amount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amount)
    writer.name("indexDbKey")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.indexDbKey)
    writer.name("poId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.poId)
    writer.name("seenStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.seenStamp)
    writer.name("isDraft")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDraft)
    writer.name("error")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.error)
    writer.name("flatDiscount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.flatDiscount)
    writer.name("flatDiscountTimeStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.flatDiscountTimeStamp)
    writer.name("isDuplicateBillEntry")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateBillEntry)
    writer.name("isDuplicateInvNo")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateInvNo)
    writer.name("amountReceived")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amountReceived)
    writer.name("billingTerm")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.billingTerm)
    writer.name("resetBillTerm")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.resetBillTerm)
    writer.name("roundOffValue")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.roundOffValue)
    writer.name("seriesName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.seriesName)
    writer.name("returnAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.returnAmount)
    writer.name("createdByUid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)
    writer.name("createdStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
    writer.name("uid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)
    writer.name("profileId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)
    writer.name("state")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.state)
    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
    writer.name("deletedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
    writer.name("calculations")
    // The Any delegate chooses an adapter from the runtime class of calculations, so a map or list
    // read earlier is written back in the same JSON shape.
    nullableAnyAdapter.toJson(writer, value_.calculations)
    writer.name("printedItemList")
    // Writes the map as a JSON object with one number per key.
    nullableMutableMapOfStringDoubleAdapter.toJson(writer, value_.printedItemList)
    // Closes the object begun above; nothing is written after it by this method.
    writer.endObject()
  }
}
