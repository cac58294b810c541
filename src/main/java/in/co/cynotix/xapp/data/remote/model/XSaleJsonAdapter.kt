/*
 * Converts XSale objects to and from JSON objects with Moshi, using one shared adapter per value
 * type, chosen when this adapter is built. fromJson walks the object key by key. It matches each
 * key against a fixed name table, stores the decoded value in a local, and clears a bit in one of
 * three Int masks to record that the key appeared. If every key appeared, XSale's primary
 * constructor is called directly. Otherwise a reflectively found defaults constructor receives the
 * masks, so absent properties take their declared defaults; that constructor is cached after the
 * first lookup. toJson writes every property back under the same keys, in the same order.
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
 * JSON Adapter for XSale; scalar fields are read and written through the
 * ForceToDouble / ForceToLong / ForceToString / ForceToBoolean qualified adapters.
 */
class XSaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XSale>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches and mask bits are keyed to that index. Inserting or reordering a name shifts every
     * later branch and bit, so this list, the branches, the constructor parameter types and the
     * newInstance arguments must change together. The key for moneyInIdLocal is spelled
     * "moneyinIdLocal" here and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additionalAmount", "amount", "amountReceived", "billDateStamp", "billingTerm", "billNo",
        "cessAmount", "color", "countKOT", "createdByUid", "createdStamp", "deletedStamp",
        "deliveryDate", "deliveryLocation", "deliveryState", "discountAmount", "dueDateStamp",
        "eWayBillDate", "eWayBillNo", "flatDiscount", "flatDiscountTimeStamp", "additionalDiscount",
        "gstAmount", "gstEnabled", "invConvertedStamp", "invoiceDateStamp", "invoiceItems",
        "invoiceNo", "invoiceTitle", "isDuplicateBillEntry", "isDuplicateInvNo", "isPrintedKOT",
        "isPro", "itemAmount", "localId", "moneyIn", "moneyinIdLocal", "note", "partyData",
        "partyDataSecondary", "partyIdLocal", "partyIdLocalSecondary", "partyName",
        "partyNameSecondary", "pic", "profileId", "purOrderNo", "reconciledMoneyIns",
        "reconciledMoneyInIdLocals", "resetBillTerm", "returnAmount", "roundOffValue",
        "senderState", "shareHashUrl", "state", "template", "textColor", "tnc", "totalAmount",
        "transporterName", "transDistance", "trmAndCnd", "uid", "vehicleNumber", "calculations",
        "printedItemList"
    )

    // Adapter for Double fields
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "additionalAmount")
    
    // Adapter for Long fields
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "billDateStamp")
    
    // Adapter for String fields
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(ForceToString()), "billingTerm")
    
    // Adapter for Boolean fields
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(ForceToBoolean()), "gstEnabled")

    // Other adapters
    private val listOfXInvoiceItemAdapter: JsonAdapter<List<XInvoiceItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, XInvoiceItem::class.java), emptySet(), "invoiceItems"
    )

    /**
     * One XMoneyIn adapter, with no qualifier annotations, handles the single moneyIn object;
     * lists of XMoneyIn go through listOfXMoneyInAdapter instead.
     */
    private val xMoneyInAdapter: JsonAdapter<XMoneyIn?> = moshi.adapter(XMoneyIn::class.java, emptySet(), "moneyIn")
    /**
     * One instance decodes and encodes both partyData and partyDataSecondary, since both are
     * XParty.
     */
    private val xPartyAdapter: JsonAdapter<XParty?> = moshi.adapter(XParty::class.java, emptySet(), "partyData")

    /**
     * Element decoding is delegated to whatever adapter Moshi resolves for XMoneyIn, so list
     * entries follow the same rules as moneyIn.
     */
    private val listOfXMoneyInAdapter: JsonAdapter<List<XMoneyIn>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, XMoneyIn::class.java), emptySet(), "reconciledMoneyIns"
    )

    /**
     * Built with an empty qualifier set, so list entries do not pass through the ForceToString
     * adapter used for single String fields.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "reconciledMoneyInIdLocals"
    )

    /**
     * Moshi's adapter for Any reads an arbitrary JSON value into maps, lists, strings, numbers,
     * booleans or null. When writing, it picks an adapter from the value's runtime class.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "calculations")

    /**
     * Values are requested as boxed Double, matching the map's MutableMap<String, Double> type.
     * Keys are plain JSON object names.
     */
    private val mapOfStringDoubleAdapter: JsonAdapter<MutableMap<String, Double>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Double::class.javaObjectType),
        emptySet(),
        "printedItemList"
    )

    // Cached synthetic defaults constructor of XSale
    @Volatile
    private var constructorRef: Constructor<XSale>? = null

    /**
     * Reads one JSON object into an XSale. A key that appears with a null value still counts as
     * present, so an explicit null overrides a constructor default. If a key repeats, the later
     * value replaces the earlier one and its bit stays cleared. Keys not in options are skipped,
     * and any mix of absent keys is handled by the defaults-constructor path.
     */
    override fun fromJson(reader: JsonReader): XSale {
        // Locals begin as null because null is also a legitimate decoded value; whether a key was
        // seen is tracked only by the masks, never by checking these locals.
        var additionalAmount: Double? = null
        var amount: Double? = null
        var amountReceived: Double? = null
        var billDateStamp: Long? = null
        var billingTerm: String? = null
        var billNo: String? = null
        var cessAmount: Double? = null
        var color: String? = null
        var countKOT: Long? = null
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
        var additionalDiscount: Double? = null
        var gstAmount: Double? = null
        var gstEnabled: Boolean? = null
        var invConvertedStamp: Long? = null
        var invoiceDateStamp: Long? = null
        var invoiceItems: List<XInvoiceItem>? = null
        var invoiceNo: String? = null
        var invoiceTitle: String? = null
        var isDuplicateBillEntry: Boolean? = null
        var isDuplicateInvNo: Boolean? = null
        var isPrintedKOT: Boolean? = null
        var isPro: Boolean? = null
        var itemAmount: Double? = null
        var localId: String? = null
        var moneyIn: XMoneyIn? = null
        var moneyInIdLocal: String? = null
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
        var reconciledMoneyIns: List<XMoneyIn>? = null
        var reconciledMoneyInIdLocals: List<String>? = null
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

        // A cleared bit marks a field that was present in the JSON
        var mask0 = -1
        // mask1 covers options indices 32..63, one bit each (index minus 32). It starts at -1 so
        // that every field counts as absent until read.
        var mask1 = -1
        // mask2 covers only indices 64 and 65, in bits 0 and 1; its remaining 30 bits stay set for
        // the whole read.
        var mask2 = -1

        // The reader must be positioned at an object start; any other token makes beginObject
        // throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an options entry and returns its index.
            // It returns -1 without consuming the name when nothing matches, which is why the -1
            // branch calls skipName.
            when (reader.selectName(options)) {
                0 -> {
                    // Each scalar branch hands the raw token to a qualified adapter, so coercion
                    // between JSON types is decided by that adapter, not here.
                    additionalAmount = doubleAdapter.fromJson(reader)
                    // Index i clears bit i of mask0: here (1 shl 0).inv() is -2, so mask0 goes
                    // from -1 to -2 (all bits set except bit 0).
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    amount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    amountReceived = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    billDateStamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    billingTerm = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    billNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    cessAmount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    color = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    countKOT = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    createdByUid = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    createdStamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    deletedStamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    deliveryDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    deliveryLocation = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    deliveryState = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    dueDateStamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    eWayBillDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    eWayBillNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    flatDiscount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    flatDiscountTimeStamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    additionalDiscount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    gstAmount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    gstEnabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    invConvertedStamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    invoiceDateStamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // Decoding of the item array and its elements is left entirely to the list
                    // adapter; a JSON null here stores null and still marks the key present.
                    invoiceItems = listOfXInvoiceItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    invoiceNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    invoiceTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    isDuplicateBillEntry = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    isDuplicateInvNo = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    isPrintedKOT = booleanAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, and its inverse is Int.MAX_VALUE, so this clears
                    // the sign bit. Once all 32 keys are read, mask0 reaches exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // Index 32 starts the second mask: field index i maps to mask i/32, bit i%32, so
                // 32 becomes mask1 bit 0.
                32 -> {
                    isPro = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    itemAmount = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    localId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    moneyIn = xMoneyInAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    // The JSON key is "moneyinIdLocal" (options index 36), while the local and the
                    // XSale property are named moneyInIdLocal.
                    moneyInIdLocal = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    note = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    partyData = xPartyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    // Same adapter as partyData, reading a second, independent XParty object.
                    partyDataSecondary = xPartyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    partyIdLocal = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    partyIdLocalSecondary = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    partyName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    partyNameSecondary = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    pic = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    profileId = longAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    purOrderNo = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    reconciledMoneyIns = listOfXMoneyInAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    reconciledMoneyInIdLocals = listOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    resetBillTerm = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    returnAmount = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    roundOffValue = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    senderState = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    shareHashUrl = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    state = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    template = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    textColor = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    tnc = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    totalAmount = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    transporterName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                60 -> {
                    transDistance = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
                61 -> {
                    trmAndCnd = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }
                62 -> {
                    uid = longAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }
                63 -> {
                    vehicleNumber = stringAdapter.fromJson(reader)
                    // Bit 31 again flips the sign bit; when all of indices 32..63 are present,
                    // mask1 ends at 0.
                    mask1 = mask1 and (1 shl 31).inv()
                }
                64 -> {
                    // The decoded value is kept exactly as the Any adapter built it, with no
                    // conversion into a typed structure.
                    calculations = anyAdapter.fromJson(reader)
                    // Index 64 is 2*32+0, so it clears bit 0 of mask2.
                    mask2 = mask2 and (1 shl 0).inv()
                }
                65 -> {
                    // Index 65 clears bit 1 of mask2. After both of its keys are read, mask2 is -1
                    // with bits 0 and 1 cleared, which is -4.
                    printedItemList = mapOfStringDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown keys are dropped: skipName discards the unmatched name and skipValue
                    // discards its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires the reader to be at the closing brace; the loop above only exits
        // there because hasNext turned false.
        reader.endObject()

        // All 66 keys were seen exactly when mask0 and mask1 are 0 and mask2 is -4 (0xFFFFFFFC).
        // For example, if only "note" (index 37) is missing, mask1 keeps bit 5 set and equals 32,
        // so this test fails and the reflective path runs.
        if (mask0 == 0 && mask1 == 0 && mask2 == -4) {
            // Every field was present, so the primary constructor can be used directly
            return XSale(
                additionalAmount = additionalAmount,
                amount = amount,
                amountReceived = amountReceived,
                billDateStamp = billDateStamp,
                billingTerm = billingTerm,
                billNo = billNo,
                cessAmount = cessAmount,
                color = color,
                countKOT = countKOT,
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
                additionalDiscount = additionalDiscount,
                gstAmount = gstAmount,
                gstEnabled = gstEnabled,
                invConvertedStamp = invConvertedStamp,
                invoiceDateStamp = invoiceDateStamp,
                invoiceItems = invoiceItems,
                invoiceNo = invoiceNo,
                invoiceTitle = invoiceTitle,
                isDuplicateBillEntry = isDuplicateBillEntry,
                isDuplicateInvNo = isDuplicateInvNo,
                isPrintedKOT = isPrintedKOT,
                isPro = isPro,
                itemAmount = itemAmount,
                localId = localId,
                moneyIn = moneyIn,
                moneyInIdLocal = moneyInIdLocal,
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
                reconciledMoneyIns = reconciledMoneyIns,
                reconciledMoneyInIdLocals = reconciledMoneyInIdLocals,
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
        }

        // Missing fields: let XSale's synthetic defaults constructor fill them from the masks
        val localConstructor: Constructor<XSale> = this.constructorRef
            ?: XSale::class.java.getDeclaredConstructor(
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
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                XMoneyIn::class.java,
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
                Map::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The constructor is looked up once by its exact parameter list: the 66 property types,
        // then three Int masks, then Moshi's DefaultConstructorMarker class. Concurrent first
        // calls may each perform the lookup before the volatile field is set; later calls reuse
        // the stored one. Arguments must follow that same order. Kotlin's defaults constructor
        // applies the default for every property whose mask bit is still set, and the final null
        // fills the marker slot. Failures inside it surface through the reflective call.
        return localConstructor.newInstance(
            additionalAmount, amount, amountReceived, billDateStamp, billingTerm, billNo,
            cessAmount, color, countKOT, createdByUid, createdStamp, deletedStamp,
            deliveryDate, deliveryLocation, deliveryState, discountAmount, dueDateStamp,
            eWayBillDate, eWayBillNo, flatDiscount, flatDiscountTimeStamp, additionalDiscount,
            gstAmount, gstEnabled, invConvertedStamp, invoiceDateStamp, invoiceItems,
            invoiceNo, invoiceTitle, isDuplicateBillEntry, isDuplicateInvNo, isPrintedKOT,
            isPro, itemAmount, localId, moneyIn, moneyInIdLocal, note, partyData,
            partyDataSecondary, partyIdLocal, partyIdLocalSecondary, partyName,
            partyNameSecondary, pic, profileId, purOrderNo, reconciledMoneyIns,
            reconciledMoneyInIdLocals, resetBillTerm, returnAmount, roundOffValue,
            senderState, shareHashUrl, state, template, textColor, tnc, totalAmount,
            transporterName, transDistance, trmAndCnd, uid, vehicleNumber, calculations,
            printedItemList, mask0, mask1, mask2, null
        )
    }

    /**
     * Writes one XSale as a JSON object whose keys match the options names. Every property is
     * written, including nulls and values that equal their defaults, so reading the output back
     * marks every key present and takes the direct-constructor path in fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: XSale?) {
        // A null value is refused here; wrapping this adapter with nullSafe() lets Moshi write
        // JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, so output key order is stable; each name call
        // precedes the value that its adapter writes.
        writer.beginObject()
        writer.name("additionalAmount")
        // Values go through the same qualified adapters that fromJson uses, so any coercion rules
        // apply symmetrically in both directions.
        doubleAdapter.toJson(writer, value_.additionalAmount)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("amountReceived")
        doubleAdapter.toJson(writer, value_.amountReceived)
        writer.name("billDateStamp")
        longAdapter.toJson(writer, value_.billDateStamp)
        writer.name("billingTerm")
        stringAdapter.toJson(writer, value_.billingTerm)
        writer.name("billNo")
        stringAdapter.toJson(writer, value_.billNo)
        writer.name("cessAmount")
        doubleAdapter.toJson(writer, value_.cessAmount)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("countKOT")
        longAdapter.toJson(writer, value_.countKOT)
        writer.name("createdByUid")
        longAdapter.toJson(writer, value_.createdByUid)
        writer.name("createdStamp")
        longAdapter.toJson(writer, value_.createdStamp)
        writer.name("deletedStamp")
        longAdapter.toJson(writer, value_.deletedStamp)
        writer.name("deliveryDate")
        longAdapter.toJson(writer, value_.deliveryDate)
        writer.name("deliveryLocation")
        stringAdapter.toJson(writer, value_.deliveryLocation)
        writer.name("deliveryState")
        stringAdapter.toJson(writer, value_.deliveryState)
        writer.name("discountAmount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("dueDateStamp")
        longAdapter.toJson(writer, value_.dueDateStamp)
        writer.name("eWayBillDate")
        longAdapter.toJson(writer, value_.eWayBillDate)
        writer.name("eWayBillNo")
        stringAdapter.toJson(writer, value_.eWayBillNo)
        writer.name("flatDiscount")
        doubleAdapter.toJson(writer, value_.flatDiscount)
        writer.name("flatDiscountTimeStamp")
        longAdapter.toJson(writer, value_.flatDiscountTimeStamp)
        writer.name("additionalDiscount")
        doubleAdapter.toJson(writer, value_.additionalDiscount)
        writer.name("gstAmount")
        doubleAdapter.toJson(writer, value_.gstAmount)
        writer.name("gstEnabled")
        booleanAdapter.toJson(writer, value_.gstEnabled)
        writer.name("invConvertedStamp")
        longAdapter.toJson(writer, value_.invConvertedStamp)
        writer.name("invoiceDateStamp")
        longAdapter.toJson(writer, value_.invoiceDateStamp)
        writer.name("invoiceItems")
        listOfXInvoiceItemAdapter.toJson(writer, value_.invoiceItems)
        writer.name("invoiceNo")
        stringAdapter.toJson(writer, value_.invoiceNo)
        writer.name("invoiceTitle")
        stringAdapter.toJson(writer, value_.invoiceTitle)
        writer.name("isDuplicateBillEntry")
        booleanAdapter.toJson(writer, value_.isDuplicateBillEntry)
        writer.name("isDuplicateInvNo")
        booleanAdapter.toJson(writer, value_.isDuplicateInvNo)
        writer.name("isPrintedKOT")
        booleanAdapter.toJson(writer, value_.isPrintedKOT)
        writer.name("isPro")
        booleanAdapter.toJson(writer, value_.isPro)
        writer.name("itemAmount")
        doubleAdapter.toJson(writer, value_.itemAmount)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.localId)
        writer.name("moneyIn")
        xMoneyInAdapter.toJson(writer, value_.moneyIn)
        // The key written is "moneyinIdLocal", matching the name fromJson expects at options index
        // 36.
        writer.name("moneyinIdLocal")
        stringAdapter.toJson(writer, value_.moneyInIdLocal)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("partyData")
        xPartyAdapter.toJson(writer, value_.partyData)
        writer.name("partyDataSecondary")
        // The secondary party is written with the same XParty adapter as the primary one.
        xPartyAdapter.toJson(writer, value_.partyDataSecondary)
        writer.name("partyIdLocal")
        stringAdapter.toJson(writer, value_.partyIdLocal)
        writer.name("partyIdLocalSecondary")
        stringAdapter.toJson(writer, value_.partyIdLocalSecondary)
        writer.name("partyName")
        stringAdapter.toJson(writer, value_.partyName)
        writer.name("partyNameSecondary")
        stringAdapter.toJson(writer, value_.partyNameSecondary)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("profileId")
        longAdapter.toJson(writer, value_.profileId)
        writer.name("purOrderNo")
        stringAdapter.toJson(writer, value_.purOrderNo)
        writer.name("reconciledMoneyIns")
        listOfXMoneyInAdapter.toJson(writer, value_.reconciledMoneyIns)
        writer.name("reconciledMoneyInIdLocals")
        listOfStringAdapter.toJson(writer, value_.reconciledMoneyInIdLocals)
        writer.name("resetBillTerm")
        booleanAdapter.toJson(writer, value_.resetBillTerm)
        writer.name("returnAmount")
        doubleAdapter.toJson(writer, value_.returnAmount)
        writer.name("roundOffValue")
        doubleAdapter.toJson(writer, value_.roundOffValue)
        writer.name("senderState")
        stringAdapter.toJson(writer, value_.senderState)
        writer.name("shareHashUrl")
        stringAdapter.toJson(writer, value_.shareHashUrl)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("template")
        stringAdapter.toJson(writer, value_.template)
        writer.name("textColor")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("tnc")
        stringAdapter.toJson(writer, value_.tnc)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("transporterName")
        stringAdapter.toJson(writer, value_.transporterName)
        writer.name("transDistance")
        stringAdapter.toJson(writer, value_.transDistance)
        writer.name("trmAndCnd")
        booleanAdapter.toJson(writer, value_.trmAndCnd)
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("vehicleNumber")
        stringAdapter.toJson(writer, value_.vehicleNumber)
        writer.name("calculations")
        // The Any adapter chooses a delegate from the runtime class of calculations, so whatever
        // fromJson stored is written back in the same shape.
        anyAdapter.toJson(writer, value_.calculations)
        writer.name("printedItemList")
        // The cast gives the property the exact type that the map adapter's signature requires; a
        // value whose runtime class is not a Map would fail the cast before anything is written.
        mapOfStringDoubleAdapter.toJson(writer, value_.printedItemList as MutableMap<String, Double>?)
        writer.endObject()
    }

    /**
     * The capacity 27 is the exact length of the result "GeneratedJsonAdapter(XSale)": 21
     * characters for the prefix and parenthesis, 5 for "XSale" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("XSale").append(')')
    }
}
