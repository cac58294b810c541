/*
 * Converts between JSON objects and XProfileData values for Moshi, in both directions. On reading,
 * each JSON name is matched by position against one fixed name table. Each value is decoded by one
 * of a few per-type adapters built from the Moshi instance when this adapter is constructed. Three
 * integer bitmasks record which names were seen. The masks then decide between a direct
 * constructor call and a reflective call to a defaults-aware constructor, which is looked up once
 * and cached. Writing walks the same 73 properties in the same order, so the name table, the when
 * branches, the mask bits, the constructor parameter list and the writer calls must all stay
 * aligned.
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

/**
 * Generated JSON adapter for [XProfileData].
 */
class XProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<XProfileData>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson relies on
     * that index in three places: its when branch, its mask word (index / 32) and its mask bit
     * (index % 32). For example, "creditLimit" is index 42, which is bit 10 of mask1, value 1024.
     * Inserting a name anywhere but the end shifts every later index, so every later branch, mask
     * constant and constructor argument would have to move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "localId", "brandName", "profileName", "legalName", "category", "entityType", "businessType",
        "contactPersonName", "contactPersonPhone", "contactPersonEmail", "landLineNumber", "pan", "isGstEnabled",
        "gstNumber", "gstType", "addressLine1", "addressCity", "addressState", "addressPincode",
        "addressOneLine1", "addressOneCity", "addressOneState", "addressOnePincode", "logo", "tan", "language",
        "template", "bankAccountNo", "bankName", "ifscCode", "accountType", "upi", "signature", "termsCondition",
        "isPrimary", "geoLocation", "invoiceTitle", "estimateTitle", "pdfViewFooter", "invoiceTemplate",
        "invoiceTempColor", "creditLimit", "monthlyAlertDate", "udf1T", "udf1V", "udf2T", "udf2V", "udf3T", "udf3V",
        "onlineDukanColor", "isDukanEnabled", "zeroInventoryItem", "wholeSalerRate", "reduceQty", "smsAlertPref",
        "odEnableCod", "odEnableUpi", "tags", "tagsHolder", "additionalData", "additionalNote", "accountHolderName",
        "additionalItemFormFields", "receivableType", "thermalTncTemplate", "listFilters", "industryName",
        "panCardImg", "aadharCardFrontImg", "aadharCardBackImg", "additionalInputFieldTitle",
        "additionalInputFieldValue"
    )

    /**
     * A single qualified adapter is shared by every String property of the model, not only
     * localId. The field name passed here only labels the lookup in error messages. How the
     * ForceToString qualifier reshapes incoming values is decided by whichever adapter Moshi
     * resolves for it.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(ForceToString()), "localId")
    /**
     * A single qualified adapter serves every Long property: id, isGstEnabled, both pincodes,
     * monthlyAlertDate and the numeric flags such as isDukanEnabled and odEnableCod. The boxed
     * javaObjectType is used so that the adapter's type is Long? and can carry null.
     */
    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "id")
    /**
     * Only creditLimit uses this Double adapter.
     */
    private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "creditLimit")
    /**
     * Moshi's plain Object adapter reads any JSON shape into maps, lists, strings, doubles,
     * booleans or null. It serves isPrimary, pdfViewFooter and smsAlertPref, so these three can
     * hold values of different runtime types from one response to the next.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "isPrimary")
    /**
     * Each nested-model adapter below is used by exactly one property. It is fetched from Moshi
     * once here rather than on every read.
     */
    private val nullableXProfileTagsAdapter: JsonAdapter<XProfileTags?> =
        moshi.adapter(XProfileTags::class.java, emptySet(), "tags")
    private val nullableXProfileTagsHolderAdapter: JsonAdapter<XProfileTagsHolder?> =
        moshi.adapter(XProfileTagsHolder::class.java, emptySet(), "tagsHolder")
    private val nullableXProfileAdditionalDataAdapter: JsonAdapter<XProfileAdditionalData?> =
        moshi.adapter(XProfileAdditionalData::class.java, emptySet(), "additionalData")
    private val nullableXProfileAdditionalItemFormFieldsAdapter: JsonAdapter<XProfileAdditionalItemFormFields?> =
        moshi.adapter(XProfileAdditionalItemFormFields::class.java, emptySet(), "additionalItemFormFields")
    private val nullableXProfileListFiltersAdapter: JsonAdapter<XProfileListFilters?> =
        moshi.adapter(XProfileListFilters::class.java, emptySet(), "listFilters")

    /**
     * Holds the reflective default-arguments constructor after its first use. Two threads may both
     * find it null and both look it up; each stores the same constructor, so the cache only ever
     * goes from null to that one value.
     */
    @Volatile
    private var constructorRef: Constructor<XProfileData>? = null

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(XProfileData)", so the
     * builder never needs to grow.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("XProfileData").append(")") }

    /**
     * Reads one JSON object into an XProfileData. Every local starts as null, and a null local
     * alone cannot tell an absent name from an explicit JSON null; the masks are what separate the
     * two cases.
     */
    override fun fromJson(reader: JsonReader): XProfileData {
        // The reader must be positioned at the start of an object. Any other token makes the
        // reader throw before any property is read.
        reader.beginObject()

        // The locals below follow the order of the options table, and each one's type matches the
        // adapter that fills it.
        var id: Long? = null
        var localId: String? = null
        var brandName: String? = null
        var profileName: String? = null
        var legalName: String? = null
        var category: String? = null
        var entityType: String? = null
        var businessType: String? = null
        var contactPersonName: String? = null
        var contactPersonPhone: String? = null
        var contactPersonEmail: String? = null
        var landLineNumber: String? = null
        var pan: String? = null
        // The flag-like properties here and further down, such as isGstEnabled, are read as Long?
        // through the ForceToLong adapter, not as Boolean.
        var isGstEnabled: Long? = null
        var gstNumber: String? = null
        var gstType: String? = null
        var addressLine1: String? = null
        var addressCity: String? = null
        var addressState: String? = null
        var addressPincode: Long? = null
        var addressOneLine1: String? = null
        var addressOneCity: String? = null
        var addressOneState: String? = null
        var addressOnePincode: Long? = null
        var logo: String? = null
        var tan: String? = null
        var language: String? = null
        var template: String? = null
        var bankAccountNo: String? = null
        var bankName: String? = null
        var ifscCode: String? = null
        var accountType: String? = null
        var upi: String? = null
        var signature: String? = null
        var termsCondition: String? = null
        // isPrimary is typed Any? because it is filled by the plain Object adapter.
        var isPrimary: Any? = null
        var geoLocation: String? = null
        var invoiceTitle: String? = null
        var estimateTitle: String? = null
        var pdfViewFooter: Any? = null
        var invoiceTemplate: String? = null
        var invoiceTempColor: String? = null
        var creditLimit: Double? = null
        var monthlyAlertDate: Long? = null
        var udf1T: String? = null
        var udf1V: String? = null
        var udf2T: String? = null
        var udf2V: String? = null
        var udf3T: String? = null
        var udf3V: String? = null
        var onlineDukanColor: String? = null
        var isDukanEnabled: Long? = null
        var zeroInventoryItem: Long? = null
        var wholeSalerRate: Long? = null
        var reduceQty: Long? = null
        var smsAlertPref: Any? = null
        var odEnableCod: Long? = null
        var odEnableUpi: Long? = null
        var tags: XProfileTags? = null
        var tagsHolder: XProfileTagsHolder? = null
        var additionalData: XProfileAdditionalData? = null
        var additionalNote: String? = null
        var accountHolderName: String? = null
        var additionalItemFormFields: XProfileAdditionalItemFormFields? = null
        var receivableType: String? = null
        var thermalTncTemplate: String? = null
        var listFilters: XProfileListFilters? = null
        var industryName: String? = null
        var panCardImg: String? = null
        var aadharCardFrontImg: String? = null
        var aadharCardBackImg: String? = null
        var additionalInputFieldTitle: String? = null
        var additionalInputFieldValue: String? = null
        // A set bit marks a property absent from the JSON, left to the constructor's default value.
        var mask0 = -1
        // mask1 tracks indices 32 to 63. mask2 tracks indices 64 to 72 using only its low 9 bits,
        // so its upper 23 bits stay set in every outcome.
        var mask1 = -1
        var mask2 = -1
        // result holds the name index returned by selectName. The break inside the else branch
        // ends the loop once the object has no further names.
        var result: Any

        // Reading continues until hasNext reports the end of the object. Names may arrive in any
        // order and any subset.
        while (true) {
            result = if (reader.hasNext()) {
                // selectName returns the position of the name in options, or -1 for a name that is
                // not listed.
                reader.selectName(options)
            } else {
                break
            }

            when (result) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A bit is cleared whenever the name appears, even if its value is JSON null. An
                // explicit null therefore overrides the constructor default with null. If a name
                // appears twice, the last value wins and the bit simply stays cleared.
                0 -> { id = nullableLongAtForceToLongAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { localId = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { brandName = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { profileName = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { legalName = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                5 -> { category = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 32.inv() }
                6 -> { entityType = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
                7 -> { businessType = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 128.inv() }
                8 -> { contactPersonName = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 256.inv() }
                9 -> { contactPersonPhone = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 512.inv() }
                10 -> { contactPersonEmail = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 1024.inv() }
                11 -> { landLineNumber = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 2048.inv() }
                12 -> { pan = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 4096.inv() }
                // The mask constants double at each step: 8192 is 1 shl 13, matching index 13.
                13 -> { isGstEnabled = nullableLongAtForceToLongAdapter.fromJson(reader); mask0 = mask0 and 8192.inv() }
                14 -> { gstNumber = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 16384.inv() }
                15 -> { gstType = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 32768.inv() }
                16 -> { addressLine1 = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 65536.inv() }
                17 -> { addressCity = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 131072.inv() }
                18 -> { addressState = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 262144.inv() }
                19 -> { addressPincode = nullableLongAtForceToLongAdapter.fromJson(reader); mask0 = mask0 and 524288.inv() }
                20 -> { addressOneLine1 = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 1048576.inv() }
                21 -> { addressOneCity = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 2097152.inv() }
                22 -> { addressOneState = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 4194304.inv() }
                23 -> { addressOnePincode = nullableLongAtForceToLongAdapter.fromJson(reader); mask0 = mask0 and 8388608.inv() }
                24 -> { logo = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 16777216.inv() }
                25 -> { tan = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 33554432.inv() }
                26 -> { language = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 67108864.inv() }
                27 -> { template = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 134217728.inv() }
                28 -> { bankAccountNo = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 268435456.inv() }
                29 -> { bankName = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 536870912.inv() }
                30 -> { ifscCode = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and 1073741824.inv() }
                // Index 31 is the sign bit. Its inverse, 1 shl 31 then inv(), equals
                // Int.MAX_VALUE, so this clears it like every other bit.
                31 -> { accountType = nullableStringAtForceToStringAdapter.fromJson(reader); mask0 = mask0 and Int.MAX_VALUE }
                // From index 32 on, bits restart at 1 in mask1. Index 32 maps to bit 0 of mask1.
                32 -> { upi = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 1.inv() }
                33 -> { signature = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 2.inv() }
                34 -> { termsCondition = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 4.inv() }
                // isPrimary may come back as a Boolean, Double, String, Map or List, depending on
                // the JSON value.
                35 -> { isPrimary = nullableAnyAdapter.fromJson(reader); mask1 = mask1 and 8.inv() }
                36 -> { geoLocation = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 16.inv() }
                37 -> { invoiceTitle = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 32.inv() }
                38 -> { estimateTitle = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 64.inv() }
                39 -> { pdfViewFooter = nullableAnyAdapter.fromJson(reader); mask1 = mask1 and 128.inv() }
                40 -> { invoiceTemplate = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 256.inv() }
                41 -> { invoiceTempColor = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 512.inv() }
                // Worked case: an input of "creditLimit": 1500 stores 1500.0 here. The update
                // takes mask1 from -1 to -1 and inv(1024), which is -1025.
                42 -> { creditLimit = nullableDoubleAtForceToDoubleAdapter.fromJson(reader); mask1 = mask1 and 1024.inv() }
                43 -> { monthlyAlertDate = nullableLongAtForceToLongAdapter.fromJson(reader); mask1 = mask1 and 2048.inv() }
                44 -> { udf1T = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 4096.inv() }
                45 -> { udf1V = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 8192.inv() }
                46 -> { udf2T = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 16384.inv() }
                47 -> { udf2V = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 32768.inv() }
                48 -> { udf3T = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 65536.inv() }
                49 -> { udf3V = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 131072.inv() }
                50 -> { onlineDukanColor = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 262144.inv() }
                51 -> { isDukanEnabled = nullableLongAtForceToLongAdapter.fromJson(reader); mask1 = mask1 and 524288.inv() }
                52 -> { zeroInventoryItem = nullableLongAtForceToLongAdapter.fromJson(reader); mask1 = mask1 and 1048576.inv() }
                53 -> { wholeSalerRate = nullableLongAtForceToLongAdapter.fromJson(reader); mask1 = mask1 and 2097152.inv() }
                54 -> { reduceQty = nullableLongAtForceToLongAdapter.fromJson(reader); mask1 = mask1 and 4194304.inv() }
                55 -> { smsAlertPref = nullableAnyAdapter.fromJson(reader); mask1 = mask1 and 8388608.inv() }
                56 -> { odEnableCod = nullableLongAtForceToLongAdapter.fromJson(reader); mask1 = mask1 and 16777216.inv() }
                57 -> { odEnableUpi = nullableLongAtForceToLongAdapter.fromJson(reader); mask1 = mask1 and 33554432.inv() }
                58 -> { tags = nullableXProfileTagsAdapter.fromJson(reader); mask1 = mask1 and 67108864.inv() }
                59 -> { tagsHolder = nullableXProfileTagsHolderAdapter.fromJson(reader); mask1 = mask1 and 134217728.inv() }
                60 -> { additionalData = nullableXProfileAdditionalDataAdapter.fromJson(reader); mask1 = mask1 and 268435456.inv() }
                61 -> { additionalNote = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 536870912.inv() }
                62 -> { accountHolderName = nullableStringAtForceToStringAdapter.fromJson(reader); mask1 = mask1 and 1073741824.inv() }
                // Index 63 clears bit 31 of mask1 the same way index 31 did for mask0.
                63 -> { additionalItemFormFields = nullableXProfileAdditionalItemFormFieldsAdapter.fromJson(reader); mask1 = mask1 and Int.MAX_VALUE }
                // From index 64 on, bits restart at 1 in mask2.
                64 -> { receivableType = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 1.inv() }
                65 -> { thermalTncTemplate = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 2.inv() }
                66 -> { listFilters = nullableXProfileListFiltersAdapter.fromJson(reader); mask2 = mask2 and 4.inv() }
                67 -> { industryName = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 8.inv() }
                68 -> { panCardImg = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 16.inv() }
                69 -> { aadharCardFrontImg = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 32.inv() }
                70 -> { aadharCardBackImg = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 64.inv() }
                71 -> { additionalInputFieldTitle = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 128.inv() }
                // Index 72 is the last table entry and clears bit 8, value 256. After all nine of
                // these names, mask2 is -1 with its low 9 bits cleared, which is -512.
                72 -> { additionalInputFieldValue = nullableStringAtForceToStringAdapter.fromJson(reader); mask2 = mask2 and 256.inv() }
                else -> {}
            }
        }

        // Consumes the closing brace. The reader throws if the object did not end here.
        reader.endObject()

        // This condition holds only when all 73 names appeared: mask0 and mask1 are fully cleared
        // and mask2 has just its 9 used bits cleared. For example, a response missing only "tags"
        // leaves bit 26 of mask1 set, which makes mask1 equal to 67108864 and sends the read to
        // the reflective branch.
        if (mask0 == 0 &&
            mask1 == 0 &&
            mask2 == -512
        ) {
            // With every property supplied, the ordinary constructor is called directly and no
            // default values or reflection are involved.
            return XProfileData(
                id = id,
                localId = localId,
                brandName = brandName,
                profileName = profileName,
                legalName = legalName,
                category = category,
                entityType = entityType,
                businessType = businessType,
                contactPersonName = contactPersonName,
                contactPersonPhone = contactPersonPhone,
                contactPersonEmail = contactPersonEmail,
                landLineNumber = landLineNumber,
                pan = pan,
                isGstEnabled = isGstEnabled,
                gstNumber = gstNumber,
                gstType = gstType,
                addressLine1 = addressLine1,
                addressCity = addressCity,
                addressState = addressState,
                addressPincode = addressPincode,
                addressOneLine1 = addressOneLine1,
                addressOneCity = addressOneCity,
                addressOneState = addressOneState,
                addressOnePincode = addressOnePincode,
                logo = logo,
                tan = tan,
                language = language,
                template = template,
                bankAccountNo = bankAccountNo,
                bankName = bankName,
                ifscCode = ifscCode,
                accountType = accountType,
                upi = upi,
                signature = signature,
                termsCondition = termsCondition,
                isPrimary = isPrimary,
                geoLocation = geoLocation,
                invoiceTitle = invoiceTitle,
                estimateTitle = estimateTitle,
                pdfViewFooter = pdfViewFooter,
                invoiceTemplate = invoiceTemplate,
                invoiceTempColor = invoiceTempColor,
                creditLimit = creditLimit,
                monthlyAlertDate = monthlyAlertDate,
                udf1T = udf1T,
                udf1V = udf1V,
                udf2T = udf2T,
                udf2V = udf2V,
                udf3T = udf3T,
                udf3V = udf3V,
                onlineDukanColor = onlineDukanColor,
                isDukanEnabled = isDukanEnabled,
                zeroInventoryItem = zeroInventoryItem,
                wholeSalerRate = wholeSalerRate,
                reduceQty = reduceQty,
                smsAlertPref = smsAlertPref,
                odEnableCod = odEnableCod,
                odEnableUpi = odEnableUpi,
                tags = tags,
                tagsHolder = tagsHolder,
                additionalData = additionalData,
                additionalNote = additionalNote,
                accountHolderName = accountHolderName,
                additionalItemFormFields = additionalItemFormFields,
                receivableType = receivableType,
                thermalTncTemplate = thermalTncTemplate,
                listFilters = listFilters,
                industryName = industryName,
                panCardImg = panCardImg,
                aadharCardFrontImg = aadharCardFrontImg,
                aadharCardBackImg = aadharCardBackImg,
                additionalInputFieldTitle = additionalInputFieldTitle,
                additionalInputFieldValue = additionalInputFieldValue
            )
        } else {
            // The volatile field is read once into a local, so the rest of this branch works with
            // one consistent value.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up Kotlin's synthetic defaults constructor. Its parameters are the 73
                // property types in declaration order, then one Int mask per 32 properties (three
                // here), then the DefaultConstructorMarker. Nullable properties need boxed
                // javaObjectType classes while the masks are primitive ints. If any type or
                // position here differs from XProfileData's constructor, the lookup throws
                // NoSuchMethodException.
                localConstructor = XProfileData::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Any::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    XProfileTags::class.java,
                    XProfileTagsHolder::class.java,
                    XProfileAdditionalData::class.java,
                    String::class.java,
                    String::class.java,
                    XProfileAdditionalItemFormFields::class.java,
                    String::class.java,
                    String::class.java,
                    XProfileListFilters::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // For each set mask bit, the synthetic constructor ignores the null passed in that
            // slot and computes the declared default instead. For example, input {"id": 5} gives
            // mask0 = -2, mask1 = -1 and mask2 = -1, so id is 5 and the other 72 properties take
            // their defaults. Any exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                id,
                localId,
                brandName,
                profileName,
                legalName,
                category,
                entityType,
                businessType,
                contactPersonName,
                contactPersonPhone,
                contactPersonEmail,
                landLineNumber,
                pan,
                isGstEnabled,
                gstNumber,
                gstType,
                addressLine1,
                addressCity,
                addressState,
                addressPincode,
                addressOneLine1,
                addressOneCity,
                addressOneState,
                addressOnePincode,
                logo,
                tan,
                language,
                template,
                bankAccountNo,
                bankName,
                ifscCode,
                accountType,
                upi,
                signature,
                termsCondition,
                isPrimary,
                geoLocation,
                invoiceTitle,
                estimateTitle,
                pdfViewFooter,
                invoiceTemplate,
                invoiceTempColor,
                creditLimit,
                monthlyAlertDate,
                udf1T,
                udf1V,
                udf2T,
                udf2V,
                udf3T,
                udf3V,
                onlineDukanColor,
                isDukanEnabled,
                zeroInventoryItem,
                wholeSalerRate,
                reduceQty,
                smsAlertPref,
                odEnableCod,
                odEnableUpi,
                tags,
                tagsHolder,
                additionalData,
                additionalNote,
                accountHolderName,
                additionalItemFormFields,
                receivableType,
                thermalTncTemplate,
                listFilters,
                industryName,
                panCardImg,
                aadharCardFrontImg,
                aadharCardBackImg,
                additionalInputFieldTitle,
                additionalInputFieldValue,
                mask0,
                mask1,
                mask2,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes every property of the value as one JSON object, using the same qualified adapters
     * that fromJson reads with. Output keys appear in table order.
     */
    override fun toJson(writer: JsonWriter, value_: XProfileData?) {
        // This adapter does not accept a null model itself; callers that need a null must go
        // through nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is emitted regardless of whether it came from JSON or from a constructor
        // default. A read followed by a write can therefore add keys that were absent from the
        // input. Whether null properties actually appear depends on the property adapter and the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        // The name must be written before its value. The value adapter then writes exactly one
        // value into that slot.
        nullableLongAtForceToLongAdapter.toJson(writer, value_.id)
        writer.name("localId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
        writer.name("brandName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.brandName)
        writer.name("profileName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.profileName)
        writer.name("legalName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.legalName)
        writer.name("category")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.category)
        writer.name("entityType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.entityType)
        writer.name("businessType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.businessType)
        writer.name("contactPersonName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.contactPersonName)
        writer.name("contactPersonPhone")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.contactPersonPhone)
        writer.name("contactPersonEmail")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.contactPersonEmail)
        writer.name("landLineNumber")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.landLineNumber)
        writer.name("pan")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.pan)
        writer.name("isGstEnabled")
        // Flag properties go back out through the Long adapter, mirroring how they were read.
        nullableLongAtForceToLongAdapter.toJson(writer, value_.isGstEnabled)
        writer.name("gstNumber")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.gstNumber)
        writer.name("gstType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.gstType)
        writer.name("addressLine1")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressCity")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.addressCity)
        writer.name("addressState")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.addressState)
        writer.name("addressPincode")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.addressPincode)
        writer.name("addressOneLine1")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.addressOneLine1)
        writer.name("addressOneCity")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.addressOneCity)
        writer.name("addressOneState")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.addressOneState)
        writer.name("addressOnePincode")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.addressOnePincode)
        writer.name("logo")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.logo)
        writer.name("tan")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.tan)
        writer.name("language")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.language)
        writer.name("template")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.template)
        writer.name("bankAccountNo")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.bankAccountNo)
        writer.name("bankName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.bankName)
        writer.name("ifscCode")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.ifscCode)
        writer.name("accountType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.accountType)
        writer.name("upi")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.upi)
        writer.name("signature")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.signature)
        writer.name("termsCondition")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.termsCondition)
        writer.name("isPrimary")
        // A Map or List held in isPrimary is written back as a nested JSON object or array.
        nullableAnyAdapter.toJson(writer, value_.isPrimary)
        writer.name("geoLocation")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.geoLocation)
        writer.name("invoiceTitle")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceTitle)
        writer.name("estimateTitle")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.estimateTitle)
        writer.name("pdfViewFooter")
        nullableAnyAdapter.toJson(writer, value_.pdfViewFooter)
        writer.name("invoiceTemplate")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceTemplate)
        writer.name("invoiceTempColor")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceTempColor)
        writer.name("creditLimit")
        // creditLimit is written through the ForceToDouble-qualified adapter, the same one that
        // read it.
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.creditLimit)
        writer.name("monthlyAlertDate")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.monthlyAlertDate)
        writer.name("udf1T")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.udf1T)
        writer.name("udf1V")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.udf1V)
        writer.name("udf2T")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.udf2T)
        writer.name("udf2V")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.udf2V)
        writer.name("udf3T")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.udf3T)
        writer.name("udf3V")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.udf3V)
        writer.name("onlineDukanColor")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.onlineDukanColor)
        writer.name("isDukanEnabled")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.isDukanEnabled)
        writer.name("zeroInventoryItem")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.zeroInventoryItem)
        writer.name("wholeSalerRate")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.wholeSalerRate)
        writer.name("reduceQty")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.reduceQty)
        writer.name("smsAlertPref")
        // smsAlertPref is written with the plain Object adapter, so it is output in whatever shape
        // it held at read time.
        nullableAnyAdapter.toJson(writer, value_.smsAlertPref)
        writer.name("odEnableCod")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.odEnableCod)
        writer.name("odEnableUpi")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.odEnableUpi)
        writer.name("tags")
        // Nested models delegate to their own adapters, which write complete sub-objects.
        nullableXProfileTagsAdapter.toJson(writer, value_.tags)
        writer.name("tagsHolder")
        nullableXProfileTagsHolderAdapter.toJson(writer, value_.tagsHolder)
        writer.name("additionalData")
        nullableXProfileAdditionalDataAdapter.toJson(writer, value_.additionalData)
        writer.name("additionalNote")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalNote)
        writer.name("accountHolderName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.accountHolderName)
        writer.name("additionalItemFormFields")
        // This key is written in the same place it holds in the options table, between
        // accountHolderName and receivableType.
        nullableXProfileAdditionalItemFormFieldsAdapter.toJson(writer, value_.additionalItemFormFields)
        writer.name("receivableType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.receivableType)
        writer.name("thermalTncTemplate")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.thermalTncTemplate)
        writer.name("listFilters")
        // listFilters is written by its own adapter as a complete nested value.
        nullableXProfileListFiltersAdapter.toJson(writer, value_.listFilters)
        writer.name("industryName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.industryName)
        writer.name("panCardImg")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.panCardImg)
        writer.name("aadharCardFrontImg")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.aadharCardFrontImg)
        writer.name("aadharCardBackImg")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.aadharCardBackImg)
        writer.name("additionalInputFieldTitle")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalInputFieldTitle)
        // additionalInputFieldValue is the last table entry, so nothing is written after it except
        // the closing brace.
        writer.name("additionalInputFieldValue")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalInputFieldValue)
        // Closes the object that beginObject opened. Every name written above must already have
        // its value by this point.
        writer.endObject()
    }

}
