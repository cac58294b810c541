/*
 * Converts between JSON objects and XPurchase values for Moshi, reading and writing 63 named
 * properties. Reading walks the object once. Each name is matched against the options table and
 * its value is decoded with one of eleven shared member adapters. Each name read also clears that
 * property's bit in one of two masks, and unknown names are skipped. When every bit is cleared the
 * primary constructor is called; otherwise a reflected constructor cached in constructorRef takes
 * the masks, so absent properties get XPurchase's own defaults. Writing emits all 63 names in
 * table order through the same adapters, so the options order, when indices, mask bits,
 * constructor parameters and argument lists must stay aligned.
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
 * ExperimentalStdlibApi is an opt-in marker, so any code that names this adapter class must itself
 * opt in or carry the same annotation.
 */
@ExperimentalStdlibApi
class XPurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<XPurchase>() {
  /**
   * Holds the defaults-aware constructor that fromJson finds by reflection. Volatile makes a
   * stored reference visible to other threads. Two threads racing on first use each look it up and
   * store an equivalent reference, so no lock is needed.
   */
  @Volatile
  private var constructorRef: Constructor<XPurchase>? = null

  /**
   * selectName reads this name table, and each name's position is the index the when in fromJson
   * branches on, so 0 is additionalAmount and 62 is printedItemList. Positions 0–31 map to bits
   * 0–31 of mask0, and 32–62 map to bits 0–30 of mask1. Inserting, removing or reordering a name
   * shifts every later index, bit and constructor slot, so all of them must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalAmount", "amount", "amountReceived", "billDateStamp", "billingTerm", "billNo", "cessAmount", "color", "createdByUid", "createdStamp", "deletedStamp", "deliveryDate", "deliveryLocation", "deliveryState", "discountAmount", "dueDateStamp", "eWayBillDate", "eWayBillNo", "flatDiscount", "flatDiscountTimeStamp", "gstAmount", "gstEnabled", "invConvertedStamp", "invoiceDateStamp", "purchaseItems", "invoiceNo", "invoiceTitle", "isDuplicateBillEntry", "isDuplicateInvNo", "isPro", "itemAmount", "localId", "moneyOut", "moneyOutIdLocal", "note", "partyData", "partyDataSecondary", "partyIdLocal", "partyIdLocalSecondary", "partyName", "partyNameSecondary", "pic", "profileId", "purOrderNo", "reconciledMoneyOuts", "reconciledMoneyOutIdLocals", "resetBillTerm", "returnAmount", "roundOffValue", "senderState", "shareHashUrl", "state", "template", "textColor", "tnc", "totalAmount", "transporterName", "transDistance", "trmAndCnd", "uid", "vehicleNumber", "calculations", "printedItemList")

  /**
   * One qualified adapter serves every Double property, including amount, cessAmount and
   * totalAmount. Moshi returns whichever adapter is registered for Double with the ForceToDouble
   * qualifier. The third argument only labels a property in Moshi's messages.
   */
  private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType,
      setOf(ForceToDouble()), "additionalAmount")

  /**
   * Shared by every Long property, such as the stamps, createdByUid, profileId and uid.
   * javaObjectType asks for java.lang.Long, so null is a possible value instead of a primitive
   * zero.
   */
  private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType,
      setOf(ForceToLong()), "billDateStamp")

  /**
   * Shared by every String property from billingTerm through vehicleNumber. The ForceToString
   * qualifier decides which registered adapter Moshi hands back.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "billingTerm")

  /**
   * Shared by the six Boolean properties: gstEnabled, isDuplicateBillEntry, isDuplicateInvNo,
   * isPro, resetBillTerm and trmAndCnd.
   */
  private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      setOf(ForceToBoolean()), "gstEnabled")

  /**
   * Types.newParameterizedType keeps the element type, so each list element is decoded as an
   * XInvoiceItem and not as a generic map.
   */
  private val nullableListOfXInvoiceItemAdapter:
      JsonAdapter<List<XInvoiceItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XInvoiceItem::class.java),
      emptySet(), "purchaseItems")

  /**
   * Used for the single moneyOut object, while reconciledMoneyOuts goes through the list adapter
   * below.
   */
  private val nullableXMoneyOutAdapter: JsonAdapter<XMoneyOut?> =
      moshi.adapter(XMoneyOut::class.java, emptySet(), "moneyOut")

  /**
   * Serves both partyData and partyDataSecondary.
   */
  private val nullableXPartyAdapter: JsonAdapter<XParty?> = moshi.adapter(XParty::class.java,
      emptySet(), "partyData")

  private val nullableListOfXMoneyOutAdapter: JsonAdapter<List<XMoneyOut>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XMoneyOut::class.java),
      emptySet(), "reconciledMoneyOuts")

  /**
   * Used only for reconciledMoneyOutIdLocals. Its elements are plain strings, read without the
   * ForceToString qualifier that the other String properties use.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "reconciledMoneyOutIdLocals")

  /**
   * Because no type is declared, calculations is read into whatever Moshi's standard object
   * adapter builds: maps, lists, strings, numbers, booleans or null. On writing, the runtime class
   * of the value it holds decides the output.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "calculations")

  /**
   * Double::class.javaObjectType makes the map values java.lang.Double, matching the
   * MutableMap<String, Double> that the printedItemList local holds.
   */
  private val nullableMutableMapOfStringDoubleAdapter: JsonAdapter<MutableMap<String, Double>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Double::class.javaObjectType), emptySet(), "printedItemList")

  override fun toString(): String = "GeneratedJsonAdapter(XPurchase)"

  /**
   * Reads one JSON object into an XPurchase. The reader must stand at the start of an object,
   * since beginObject throws on JSON null or any other token. Input that may be null therefore
   * needs nullSafe() around this adapter.
   */
  override fun fromJson(reader: JsonReader): XPurchase {
    // Every local starts at null, which cannot tell an absent property from an explicit JSON null.
    // mask0 and mask1 record whether each property was present.
    var additionalAmount: Double? = null
    var amount: Double? = null
    var amountReceived: Double? = null
    var billDateStamp: Long? = null
    var billingTerm: String? = null
    var billNo: String? = null
    var cessAmount: Double? = null
    var color: String? = null
    var createdByUid: Long? = null
    var createdStamp: Long? = null
    var deletedStamp: Long? = null
    var deliveryDate: Long? = null
    var deliveryLocation: String? = null
    var deliveryState: String? = null
    var discountAmount: Double? = null
    var dueDateStamp: Long? = null
    var eWayBillDate: Long? = null
    var eWayBillNo: String? = null
    var flatDiscount: Double? = null
    var flatDiscountTimeStamp: Long? = null
    var gstAmount: Double? = null
    var gstEnabled: Boolean? = null
    var invConvertedStamp: Long? = null
    var invoiceDateStamp: Long? = null
    var purchaseItems: List<XInvoiceItem>? = null
    var invoiceNo: String? = null
    var invoiceTitle: String? = null
    var isDuplicateBillEntry: Boolean? = null
    var isDuplicateInvNo: Boolean? = null
    var isPro: Boolean? = null
    var itemAmount: Double? = null
    var localId: String? = null
    var moneyOut: XMoneyOut? = null
    var moneyOutIdLocal: String? = null
    var note: String? = null
    var partyData: XParty? = null
    var partyDataSecondary: XParty? = null
    var partyIdLocal: String? = null
    var partyIdLocalSecondary: String? = null
    var partyName: String? = null
    var partyNameSecondary: String? = null
    var pic: String? = null
    var profileId: Long? = null
    var purOrderNo: String? = null
    var reconciledMoneyOuts: List<XMoneyOut>? = null
    var reconciledMoneyOutIdLocals: List<String>? = null
    var resetBillTerm: Boolean? = null
    var returnAmount: Double? = null
    var roundOffValue: Double? = null
    var senderState: String? = null
    var shareHashUrl: String? = null
    var state: String? = null
    var template: String? = null
    var textColor: String? = null
    var tnc: String? = null
    var totalAmount: Double? = null
    var transporterName: String? = null
    var transDistance: String? = null
    var trmAndCnd: Boolean? = null
    var uid: Long? = null
    var vehicleNumber: String? = null
    var calculations: Any? = null
    var printedItemList: MutableMap<String, Double>? = null
    // Both masks start at -1, with every bit set, meaning every property is still absent. Each
    // read clears one bit. For example, {"amount": 5.0} alone leaves mask0 as -1 with bit 1
    // cleared, which is -3, and mask1 stays -1.
    var mask0 = -1
    var mask1 = -1
    // For an empty object {}, the loop below never runs and every property keeps XPurchase's
    // default.
    reader.beginObject()
    // The loop ends at the object's closing brace. A repeated name runs its branch again, so the
    // last value wins and the bit simply stays cleared.
    while (reader.hasNext()) {
      // selectName matches the next name against options, consumes it and returns its position. A
      // name that is not in the table returns -1 and is left unread.
      when (reader.selectName(options)) {
          0 -> {
            // The value is stored even when the adapter returns null, and the bit is still
            // cleared. An explicit JSON null therefore reaches the constructor as null instead of
            // falling back to the default.
            additionalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
          }
          1 -> {
            amount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
          }
          2 -> {
            amountReceived = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
          }
          3 -> {
            billDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
          }
          4 -> {
            billingTerm = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
          }
          5 -> {
            billNo = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
          }
          6 -> {
            cessAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
          }
          7 -> {
            color = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
          }
          8 -> {
            createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 8).inv()
          }
          9 -> {
            createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
          }
          10 -> {
            deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 10).inv()
          }
          11 -> {
            deliveryDate = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 11).inv()
          }
          12 -> {
            deliveryLocation = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 12).inv()
          }
          13 -> {
            deliveryState = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 13).inv()
          }
          14 -> {
            discountAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 14).inv()
          }
          15 -> {
            dueDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 15).inv()
          }
          16 -> {
            eWayBillDate = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 16).inv()
          }
          17 -> {
            eWayBillNo = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 17).inv()
          }
          18 -> {
            flatDiscount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 18).inv()
          }
          19 -> {
            flatDiscountTimeStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 19).inv()
          }
          20 -> {
            gstAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 20).inv()
          }
          21 -> {
            gstEnabled = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 21).inv()
          }
          22 -> {
            invConvertedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 22).inv()
          }
          23 -> {
            invoiceDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 23).inv()
          }
          24 -> {
            // Index 24 is purchaseItems, because options lists it between invoiceDateStamp and
            // invoiceNo. Branch numbers follow the table, not alphabetical order.
            purchaseItems = nullableListOfXInvoiceItemAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 24).inv()
          }
          25 -> {
            invoiceNo = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 25).inv()
          }
          26 -> {
            invoiceTitle = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 26).inv()
          }
          27 -> {
            isDuplicateBillEntry = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 27).inv()
          }
          28 -> {
            isDuplicateInvNo = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 28).inv()
          }
          29 -> {
            isPro = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 29).inv()
          }
          30 -> {
            itemAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 30).inv()
          }
          // 1 shl 31 is Int.MIN_VALUE, so this branch clears the sign bit. mask0 reaches 0 only
          // once all of indices 0–31 have been seen.
          31 -> {
            localId = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 31).inv()
          }
          // From index 32 the bits move to mask1, starting again at bit 0. Index n clears bit n −
          // 32 of mask1.
          32 -> {
            // Decoded as a nested object by XMoneyOut's own adapter. The branch pattern is
            // unchanged; only the mask differs.
            moneyOut = nullableXMoneyOutAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 0).inv()
          }
          33 -> {
            moneyOutIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 1).inv()
          }
          34 -> {
            note = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 2).inv()
          }
          35 -> {
            partyData = nullableXPartyAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 3).inv()
          }
          36 -> {
            partyDataSecondary = nullableXPartyAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 4).inv()
          }
          37 -> {
            partyIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 5).inv()
          }
          38 -> {
            partyIdLocalSecondary = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 6).inv()
          }
          39 -> {
            partyName = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 7).inv()
          }
          40 -> {
            partyNameSecondary = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 8).inv()
          }
          41 -> {
            pic = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 9).inv()
          }
          42 -> {
            profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 10).inv()
          }
          43 -> {
            purOrderNo = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 11).inv()
          }
          44 -> {
            reconciledMoneyOuts = nullableListOfXMoneyOutAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 12).inv()
          }
          45 -> {
            reconciledMoneyOutIdLocals = nullableListOfStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 13).inv()
          }
          46 -> {
            resetBillTerm = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 14).inv()
          }
          47 -> {
            returnAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 15).inv()
          }
          48 -> {
            roundOffValue = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 16).inv()
          }
          49 -> {
            senderState = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 17).inv()
          }
          50 -> {
            shareHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 18).inv()
          }
          51 -> {
            state = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 19).inv()
          }
          52 -> {
            template = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 20).inv()
          }
          53 -> {
            textColor = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 21).inv()
          }
          54 -> {
            tnc = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 22).inv()
          }
          55 -> {
            totalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 23).inv()
          }
          56 -> {
            transporterName = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 24).inv()
          }
          57 -> {
            transDistance = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 25).inv()
          }
          58 -> {
            trmAndCnd = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 26).inv()
          }
          59 -> {
            uid = nullableLongAtForceToLongAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 27).inv()
          }
          60 -> {
            vehicleNumber = nullableStringAtForceToStringAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 28).inv()
          }
          61 -> {
            // Whatever structure calculations holds in JSON is kept exactly as the object adapter
            // built it, with no further conversion.
            calculations = nullableAnyAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 29).inv()
          }
          62 -> {
            // This is the last table entry, index 62, and it clears mask1 bit 30, the highest bit
            // that any branch touches.
            printedItemList = nullableMutableMapOfStringDoubleAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 30).inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // selectName leaves an unmatched name unread, so skipName must consume it first.
            // skipValue then drops the whole value, including nested arrays or objects, which
            // keeps the reader aligned on the next name.
            reader.skipValue()
          }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for whatever encloses
    // it.
    reader.endObject()
    // All 63 properties were present, so the primary constructor can be called directly
    if (mask0 == 0 && mask1 == Int.MIN_VALUE) {
      // Only indices 32–62 touch mask1, clearing bits 0–30, so bit 31 is never cleared. -1 with
      // bits 0–30 cleared is 0x80000000, which is Int.MIN_VALUE. Together with mask0 == 0, this
      // means all 63 names were read and no default is needed.
      return XPurchase(
        additionalAmount = additionalAmount,
        amount = amount,
        amountReceived = amountReceived,
        billDateStamp = billDateStamp,
        billingTerm = billingTerm,
        billNo = billNo,
        cessAmount = cessAmount,
        color = color,
        createdByUid = createdByUid,
        createdStamp = createdStamp,
        deletedStamp = deletedStamp,
        deliveryDate = deliveryDate,
        deliveryLocation = deliveryLocation,
        deliveryState = deliveryState,
        discountAmount = discountAmount,
        dueDateStamp = dueDateStamp,
        eWayBillDate = eWayBillDate,
        eWayBillNo = eWayBillNo,
        flatDiscount = flatDiscount,
        flatDiscountTimeStamp = flatDiscountTimeStamp,
        gstAmount = gstAmount,
        gstEnabled = gstEnabled,
        invConvertedStamp = invConvertedStamp,
        invoiceDateStamp = invoiceDateStamp,
        purchaseItems = purchaseItems,
        invoiceNo = invoiceNo,
        invoiceTitle = invoiceTitle,
        isDuplicateBillEntry = isDuplicateBillEntry,
        isDuplicateInvNo = isDuplicateInvNo,
        isPro = isPro,
        itemAmount = itemAmount,
        localId = localId,
        moneyOut = moneyOut,
        moneyOutIdLocal = moneyOutIdLocal,
        note = note,
        partyData = partyData,
        partyDataSecondary = partyDataSecondary,
        partyIdLocal = partyIdLocal,
        partyIdLocalSecondary = partyIdLocalSecondary,
        partyName = partyName,
        partyNameSecondary = partyNameSecondary,
        pic = pic,
        profileId = profileId,
        purOrderNo = purOrderNo,
        reconciledMoneyOuts = reconciledMoneyOuts,
        reconciledMoneyOutIdLocals = reconciledMoneyOutIdLocals,
        resetBillTerm = resetBillTerm,
        returnAmount = returnAmount,
        roundOffValue = roundOffValue,
        senderState = senderState,
        shareHashUrl = shareHashUrl,
        state = state,
        template = template,
        textColor = textColor,
        tnc = tnc,
        totalAmount = totalAmount,
        transporterName = transporterName,
        transDistance = transDistance,
        trmAndCnd = trmAndCnd,
        uid = uid,
        vehicleNumber = vehicleNumber,
        calculations = calculations,
        printedItemList = printedItemList
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<XPurchase> = this.constructorRef
          ?: XPurchase::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Double::class.javaObjectType,
            Long::class.javaObjectType,
            Double::class.javaObjectType,
            Boolean::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            List::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            XMoneyOut::class.java,
            String::class.java,
            String::class.java,
            XParty::class.java,
            XParty::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            List::class.java,
            List::class.java,
            Boolean::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Any::class.java,
            MutableMap::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The reflected constructor takes the 63 values, then mask0 and mask1, then null for the
      // marker parameter. Bit i of mask k stands for parameter 32k + i, and a set bit makes the
      // constructor ignore the passed value and use that property's default. Its parameter types
      // must match XPurchase's constructor in order, or getDeclaredConstructor throws
      // NoSuchMethodException. An exception thrown inside the constructor arrives wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
        additionalAmount,
        amount,
        amountReceived,
        billDateStamp,
        billingTerm,
        billNo,
        cessAmount,
        color,
        createdByUid,
        createdStamp,
        deletedStamp,
        deliveryDate,
        deliveryLocation,
        deliveryState,
        discountAmount,
        dueDateStamp,
        eWayBillDate,
        eWayBillNo,
        flatDiscount,
        flatDiscountTimeStamp,
        gstAmount,
        gstEnabled,
        invConvertedStamp,
        invoiceDateStamp,
        purchaseItems,
        invoiceNo,
        invoiceTitle,
        isDuplicateBillEntry,
        isDuplicateInvNo,
        isPro,
        itemAmount,
        localId,
        moneyOut,
        moneyOutIdLocal,
        note,
        partyData,
        partyDataSecondary,
        partyIdLocal,
        partyIdLocalSecondary,
        partyName,
        partyNameSecondary,
        pic,
        profileId,
        purOrderNo,
        reconciledMoneyOuts,
        reconciledMoneyOutIdLocals,
        resetBillTerm,
        returnAmount,
        roundOffValue,
        senderState,
        shareHashUrl,
        state,
        template,
        textColor,
        tnc,
        totalAmount,
        transporterName,
        transDistance,
        trmAndCnd,
        uid,
        vehicleNumber,
        calculations,
        printedItemList,
        mask0,
        mask1,
        null)
    }
  }

  /**
   * Writes one XPurchase as a JSON object. A null value is rejected with NullPointerException;
   * callers that may pass null use nullSafe(), which writes JSON null itself.
   */
  override fun toJson(writer: JsonWriter, value_: XPurchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written in the same order as options, whatever its value. A null property is
    // handed to its adapter, and whether the name then appears with null depends on that adapter
    // and the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("additionalAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.additionalAmount)

    writer.name("amount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amount)

    writer.name("amountReceived")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amountReceived)

    writer.name("billDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.billDateStamp)

    writer.name("billingTerm")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.billingTerm)

    writer.name("billNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.billNo)

    writer.name("cessAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.cessAmount)

    writer.name("color")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.color)

    writer.name("createdByUid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)

    writer.name("createdStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)

    writer.name("deletedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)

    writer.name("deliveryDate")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.deliveryDate)

    writer.name("deliveryLocation")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.deliveryLocation)

    writer.name("deliveryState")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.deliveryState)

    writer.name("discountAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.discountAmount)

    writer.name("dueDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.dueDateStamp)

    writer.name("eWayBillDate")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.eWayBillDate)

    writer.name("eWayBillNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.eWayBillNo)

    writer.name("flatDiscount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.flatDiscount)

    writer.name("flatDiscountTimeStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.flatDiscountTimeStamp)

    writer.name("gstAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.gstAmount)

    writer.name("gstEnabled")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.gstEnabled)

    writer.name("invConvertedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.invConvertedStamp)

    writer.name("invoiceDateStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.invoiceDateStamp)

    writer.name("purchaseItems")
    // Each element goes through Moshi's XInvoiceItem adapter, so the list nests full item objects.
    nullableListOfXInvoiceItemAdapter.toJson(writer, value_.purchaseItems)

    writer.name("invoiceNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceNo)

    writer.name("invoiceTitle")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceTitle)

    writer.name("isDuplicateBillEntry")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateBillEntry)

    writer.name("isDuplicateInvNo")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isDuplicateInvNo)

    writer.name("isPro")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isPro)

    writer.name("itemAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.itemAmount)

    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)

    writer.name("moneyOut")
    // Uses the same XMoneyOut adapter that writes each element of reconciledMoneyOuts, so the
    // single object and the list elements share one shape.
    nullableXMoneyOutAdapter.toJson(writer, value_.moneyOut)

    writer.name("moneyOutIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.moneyOutIdLocal)

    writer.name("note")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.note)

    writer.name("partyData")
    // partyData and partyDataSecondary share one adapter, so both are written in the same form.
    nullableXPartyAdapter.toJson(writer, value_.partyData)

    writer.name("partyDataSecondary")
    nullableXPartyAdapter.toJson(writer, value_.partyDataSecondary)

    writer.name("partyIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyIdLocal)

    writer.name("partyIdLocalSecondary")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyIdLocalSecondary)

    writer.name("partyName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyName)

    writer.name("partyNameSecondary")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.partyNameSecondary)

    writer.name("pic")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.pic)

    writer.name("profileId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)

    writer.name("purOrderNo")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.purOrderNo)

    writer.name("reconciledMoneyOuts")
    nullableListOfXMoneyOutAdapter.toJson(writer, value_.reconciledMoneyOuts)

    writer.name("reconciledMoneyOutIdLocals")
    nullableListOfStringAdapter.toJson(writer, value_.reconciledMoneyOutIdLocals)

    writer.name("resetBillTerm")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.resetBillTerm)

    writer.name("returnAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.returnAmount)

    writer.name("roundOffValue")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.roundOffValue)

    writer.name("senderState")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.senderState)

    writer.name("shareHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.shareHashUrl)

    writer.name("state")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.state)

    writer.name("template")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.template)

    writer.name("textColor")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.textColor)

    writer.name("tnc")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.tnc)

    writer.name("totalAmount")
    nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.totalAmount)

    writer.name("transporterName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.transporterName)

    writer.name("transDistance")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.transDistance)

    writer.name("trmAndCnd")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.trmAndCnd)

    writer.name("uid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)

    writer.name("vehicleNumber")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.vehicleNumber)

    writer.name("calculations")
    // The output form of calculations follows the runtime class of the object it holds.
    nullableAnyAdapter.toJson(writer, value_.calculations)

    writer.name("printedItemList")
    // The property is cast to the map type the adapter was built for. At runtime only the map
    // itself is checked, because generic arguments are erased, and the adapter then writes it
    // entry by entry.
    nullableMutableMapOfStringDoubleAdapter.toJson(writer, value_.printedItemList as MutableMap<String, Double>?)

    // Closes the object that beginObject opened. Without this the writer's document is left open.
    writer.endObject()
  }
}
