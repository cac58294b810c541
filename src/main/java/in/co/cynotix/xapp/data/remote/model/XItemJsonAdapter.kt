/*
 * Converts XItem values to and from JSON objects with Moshi. At construction it resolves one
 * delegate adapter per value type and qualifier, and both directions send each property through
 * its matching delegate. Reading matches each key against a fixed options table by index, stores
 * the decoded value in a local, and records which of the 73 properties appeared by clearing bits
 * in three int masks. When every property appeared, XItem's primary constructor is called
 * directly; otherwise a reflected default-arguments constructor receives the masks so XItem's own
 * defaults fill the gaps. Writing emits the properties in the same fixed order, and the reflected
 * constructor is cached in a volatile field shared by all calls.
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
 * The Moshi instance is used only while the delegate adapters below are resolved; it is a plain
 * constructor parameter and is not stored as a field.
 */
class XItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XItem>() {

    /**
     * Position in this list is the index selectName returns, and fromJson's when branches and mask
     * bits are keyed to that index. Inserting, removing or reordering a name here shifts every
     * later branch unless they are renumbered to match. Prepared options let the reader match a
     * key without first decoding it into a separate String.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "itemType",
        "profileId", "type", "searchIndex", "itemName", "brandName", "category", "itemDes",
        "barCode", "hsn", "itemCode", "sellPrice", "onlineDeliverySellPrice", "acSellPrice",
        "nonAcSellPrice", "spIncTax", "purchasePrice", "ppIncTax", "taxPercentage",
        "cessPercentage", "minStock", "openingStock", "currentStock", "ledgerCurrentStock",
        "primaryUnit", "secondaryUnit", "tag", "convertRatio", "convertRatioR", "variants",
        "image", "image1", "image2", "image3", "image4", "storage", "expiryDate", "savedPosition",
        "onlineDukanItem", "mrp", "localId", "unit", "itemReportHashUrl", "isTaxExempted",
        "isTaxZero", "isFav", "partyWeightage", "itemWeightage", "uuid",
        "additionalInputFieldValue", "discountFlat", "discountPercent", "additionalDateFieldValue",
        "additionalInputFieldTitle", "additionalDateFieldTitle", "itemState", "quantityLogs",
        "wholesalePrice", "wholesaleMinCutoffQty", "parentName", "parentLocalId", "variantTags",
        "children", "quantity", "deletedStamp", "createdByUid", "createdStamp",
        "ledgerGenerateStamp", "uid", "sortingString", "isHeader", "previousSellPrice"
    )

    /**
     * Shared delegate for every Long property, not just id. Moshi resolves the adapter registered
     * for Long with the ForceToLong qualifier, and the "id" argument only labels the error raised
     * if that lookup fails.
     */
    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "id")

    /**
     * Shared delegate for every String property except sortingString, which uses the unqualified
     * adapter further down.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(ForceToString()), "itemType")

    /**
     * Shared delegate for every Double property except previousSellPrice, which uses the
     * unqualified Double adapter.
     */
    private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "sellPrice")

    /**
     * Untyped delegate for variants, itemState and quantityLogs. Moshi's built-in handling of Any
     * reads JSON into maps, lists, strings, numbers, booleans or null, and on write it picks an
     * adapter by the value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "variants")

    /**
     * Qualified Boolean delegate used only for isFav; isHeader goes through the unqualified
     * Boolean adapter instead.
     */
    private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(ForceToBoolean()), "isFav")

    /**
     * The list type is built with Types.newParameterizedType because List<String> cannot be
     * expressed as a plain class literal.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "variantTags")

    /**
     * Elements of children are decoded and encoded by whatever adapter this Moshi instance holds
     * for XItemChildren.
     */
    private val nullableListOfXItemChildrenAdapter: JsonAdapter<List<XItemChildren>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, XItemChildren::class.java),
            emptySet(), "children")

    /**
     * Primitive int adapter for quantity, the only property fromJson treats as non-null. It is
     * resolved by the primitive class, so it is not a null-tolerant boxed adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    /**
     * sortingString, isHeader and previousSellPrice use plain adapters with no qualifier, so any
     * ForceTo* handling applied to the other properties does not apply to these three.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sortingString")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHeader")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "previousSellPrice")


    /**
     * Caches the reflected default-arguments constructor after its first lookup. It is volatile so
     * that a store made on one thread is visible to reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<XItem>? = null

    /**
     * Reads exactly one JSON object. Each known key is decoded into a local and clears that
     * property's mask bit, unknown keys are skipped, and a repeated key overwrites the earlier
     * value. After the closing brace the masks choose between the direct constructor and the
     * default-arguments constructor.
     */
    override fun fromJson(reader: JsonReader): XItem {
        // The masks, not these values, decide whether a property was present. An explicit JSON
        // null for a nullable property therefore yields null in the result, whereas a missing key
        // yields XItem's declared default.
        var id: Long? = null
        var itemType: String? = null
        var profileId: Long? = null
        var type: String? = null
        var searchIndex: String? = null
        var itemName: String? = null
        var brandName: String? = null
        var category: String? = null
        var itemDes: String? = null
        var barCode: String? = null
        var hsn: String? = null
        var itemCode: String? = null
        var sellPrice: Double? = null
        var onlineDeliverySellPrice: Double? = null
        var acSellPrice: Double? = null
        var nonAcSellPrice: Double? = null
        var spIncTax: Long? = null
        var purchasePrice: Double? = null
        var ppIncTax: Long? = null
        var taxPercentage: Double? = null
        var cessPercentage: Double? = null
        var minStock: Double? = null
        var openingStock: Double? = null
        var currentStock: Double? = null
        var ledgerCurrentStock: Double? = null
        var primaryUnit: String? = null
        var secondaryUnit: String? = null
        var tag: String? = null
        var convertRatio: Double? = null
        var convertRatioR: Double? = null
        var variants: Any? = null
        var image: String? = null
        var image1: String? = null
        var image2: String? = null
        var image3: String? = null
        var image4: String? = null
        var storage: String? = null
        var expiryDate: Long? = null
        var savedPosition: Long? = null
        var onlineDukanItem: Long? = null
        var mrp: Double? = null
        var localId: String? = null
        var unit: String? = null
        var itemReportHashUrl: String? = null
        var isTaxExempted: Long? = null
        var isTaxZero: Long? = null
        var isFav: Boolean? = null
        var partyWeightage: Long? = null
        var itemWeightage: Long? = null
        var uuid: Long? = null
        var additionalInputFieldValue: String? = null
        var discountFlat: Double? = null
        var discountPercent: Double? = null
        var additionalDateFieldValue: String? = null
        var additionalInputFieldTitle: String? = null
        var additionalDateFieldTitle: String? = null
        var itemState: Any? = null
        var quantityLogs: Any? = null
        var wholesalePrice: Double? = null
        var wholesaleMinCutoffQty: Long? = null
        var parentName: String? = null
        var parentLocalId: String? = null
        var variantTags: List<String>? = null
        var children: List<XItemChildren>? = null
        // Starts at 0 rather than null because this value is handed to the reflected constructor's
        // primitive int slot even when the key is absent, and a null there could not be unboxed.
        // When the key is absent its mask bit stays set, so XItem's default replaces this 0.
        var quantity: Int? = 0
        var deletedStamp: Long? = null
        var createdByUid: Long? = null
        var createdStamp: Long? = null
        var ledgerGenerateStamp: Long? = null
        var uid: Long? = null
        var sortingString: String? = null
        var isHeader: Boolean? = null
        var previousSellPrice: Double? = null
        // All bits start set. mask0 covers indices 0-31, mask1 covers 32-63 and mask2 covers
        // 64-72, with bit n of mask k standing for the property at index 32*k+n. This matches the
        // layout of Kotlin's default-arguments constructor, where a set bit means "use the
        // default". For example, sellPrice is index 12, so reading it does mask0 and 0xffffefff,
        // which clears bit 12 (0x1000).
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // Fails if the next token is not the start of an object, so an array or a primitive at
        // this position is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the option index for a key that exactly matches an entry, or -1 for any
            // other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including nested objects or arrays, so the loop
                    // resumes at the next key. If the reader was configured to fail on unknown
                    // names, skipValue throws here instead.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAtForceToLongAdapter.fromJson(reader)
                    // Each branch pairs one delegate call with clearing bit n of its mask. A new
                    // property needs a new options entry, a branch here using its index and bit, a
                    // constructor argument and a toJson entry.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    itemType = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    searchIndex = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    itemName = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    brandName = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    category = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    itemDes = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    barCode = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    hsn = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    itemCode = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    sellPrice = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    onlineDeliverySellPrice = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    acSellPrice = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    nonAcSellPrice = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    spIncTax = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    purchasePrice = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    ppIncTax = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    taxPercentage = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    cessPercentage = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    minStock = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    openingStock = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    currentStock = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    ledgerCurrentStock = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    primaryUnit = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    secondaryUnit = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    tag = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    convertRatio = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    convertRatioR = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    // Whatever JSON shape arrives is kept as is; nothing here constrains the
                    // structure of variants.
                    variants = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    image = nullableStringAtForceToStringAdapter.fromJson(reader)
                    // Index 31 clears the sign bit, the last slot of mask0. Once every key from 0
                    // to 31 has been read, mask0 is exactly 0.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    image1 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    // Index 32 starts over at bit 0 of the second mask.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    image2 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    image3 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    image4 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    storage = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    expiryDate = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    savedPosition = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    onlineDukanItem = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    mrp = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    localId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    unit = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    itemReportHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    isTaxExempted = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    isTaxZero = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    // The only property read through the ForceToBoolean-qualified delegate.
                    isFav = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    partyWeightage = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    itemWeightage = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    uuid = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    additionalInputFieldValue = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    discountFlat = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    discountPercent = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    additionalDateFieldValue = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    additionalInputFieldTitle = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    additionalDateFieldTitle = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    itemState = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    quantityLogs = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    wholesalePrice = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    wholesaleMinCutoffQty = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    parentName = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    parentLocalId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    // A JSON null here leaves variantTags null, which is distinct from an absent
                    // key that would take XItem's default.
                    variantTags = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    children = nullableListOfXItemChildrenAdapter.fromJson(reader)
                    mask1 = mask1 and 0x7fffffff.toInt()
                }
                64 -> {
                    // Index 64 is the first property counted in mask2, at bit 0.
                    quantity = intAdapter.fromJson(reader)
                    // If the delegate yields null, reading stops with an error that names the
                    // property and its JSON key (the same text here) and carries the reader's
                    // path. The mask bit is never cleared in that case.
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                65 -> {
                    deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                66 -> {
                    createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                67 -> {
                    createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                68 -> {
                    ledgerGenerateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffef.toInt()
                }
                69 -> {
                    uid = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffdf.toInt()
                }
                70 -> {
                    sortingString = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffbf.toInt()
                }
                71 -> {
                    isHeader = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
                72 -> {
                    previousSellPrice = nullableDoubleAdapter.fromJson(reader)
                    // Index 72 is bit 8 of mask2, the highest bit any property uses.
                    mask2 = mask2 and 0xfffffeff.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for whatever
        // reads next.
        reader.endObject()
        // The direct path needs every property present: mask0 and mask1 fully cleared, and mask2
        // with exactly its low nine bits (indices 64-72) cleared, which leaves 0xFFFFFE00. If any
        // key is missing, its bit stays set; for example, JSON that lacks only "image" leaves
        // mask0 at 0x80000000, and control goes to the else branch.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xFFFFFE00.toInt()) {
            // Every value on this path came from the JSON, so no reflection is needed. The !! on
            // quantity holds because index 64's branch throws on null before it clears the bit
            // that allows this path.
            return XItem(
                id = id,
                itemType = itemType,
                profileId = profileId,
                type = type,
                searchIndex = searchIndex,
                itemName = itemName,
                brandName = brandName,
                category = category,
                itemDes = itemDes,
                barCode = barCode,
                hsn = hsn,
                itemCode = itemCode,
                sellPrice = sellPrice,
                onlineDeliverySellPrice = onlineDeliverySellPrice,
                acSellPrice = acSellPrice,
                nonAcSellPrice = nonAcSellPrice,
                spIncTax = spIncTax,
                purchasePrice = purchasePrice,
                ppIncTax = ppIncTax,
                taxPercentage = taxPercentage,
                cessPercentage = cessPercentage,
                minStock = minStock,
                openingStock = openingStock,
                currentStock = currentStock,
                ledgerCurrentStock = ledgerCurrentStock,
                primaryUnit = primaryUnit,
                secondaryUnit = secondaryUnit,
                tag = tag,
                convertRatio = convertRatio,
                convertRatioR = convertRatioR,
                variants = variants,
                image = image,
                image1 = image1,
                image2 = image2,
                image3 = image3,
                image4 = image4,
                storage = storage,
                expiryDate = expiryDate,
                savedPosition = savedPosition,
                onlineDukanItem = onlineDukanItem,
                mrp = mrp,
                localId = localId,
                unit = unit,
                itemReportHashUrl = itemReportHashUrl,
                isTaxExempted = isTaxExempted,
                isTaxZero = isTaxZero,
                isFav = isFav,
                partyWeightage = partyWeightage,
                itemWeightage = itemWeightage,
                uuid = uuid,
                additionalInputFieldValue = additionalInputFieldValue,
                discountFlat = discountFlat,
                discountPercent = discountPercent,
                additionalDateFieldValue = additionalDateFieldValue,
                additionalInputFieldTitle = additionalInputFieldTitle,
                additionalDateFieldTitle = additionalDateFieldTitle,
                itemState = itemState,
                quantityLogs = quantityLogs,
                wholesalePrice = wholesalePrice,
                wholesaleMinCutoffQty = wholesaleMinCutoffQty,
                parentName = parentName,
                parentLocalId = parentLocalId,
                variantTags = variantTags,
                children = children,
                quantity = quantity!!,
                deletedStamp = deletedStamp,
                createdByUid = createdByUid,
                createdStamp = createdStamp,
                ledgerGenerateStamp = ledgerGenerateStamp,
                uid = uid,
                sortingString = sortingString,
                isHeader = isHeader,
                previousSellPrice = previousSellPrice
            )
        } else {
            // At least one property was absent, so XItem's declared defaults must fill those
            // parameters. Kotlin exposes that only through a synthetic constructor that takes the
            // parameters, one int mask per 32 parameters and a marker argument, and that
            // constructor is reached here by reflection.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<XItem>? = this.constructorRef
            // The cached field is read once into a local so the null check and the later call use
            // the same reference. If concurrent first calls both find it null, each performs the
            // lookup and the later store wins; both find the same constructor.
            if (localConstructor == null) {
                // The types must list XItem's primary-constructor parameters in declaration order,
                // followed by three Int masks and the marker type. A mismatch in count, order or
                // boxing (primitive int for quantity, boxed types for the nullable properties)
                // makes the lookup throw NoSuchMethodException.
                localConstructor = XItem::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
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
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Any::class.java,
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored so later calls on any thread skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // The arguments follow the same order as the parameter types, then come the three
            // masks and null for the marker slot. A set bit tells the constructor to discard the
            // passed placeholder and use the default. For example, if only quantity is missing,
            // mask2 ends at 0xFFFFFE01, bit 0 is set, and the 0 passed for quantity is replaced by
            // XItem's default. Exceptions from XItem's initialization arrive wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                id,
                itemType,
                profileId,
                type,
                searchIndex,
                itemName,
                brandName,
                category,
                itemDes,
                barCode,
                hsn,
                itemCode,
                sellPrice,
                onlineDeliverySellPrice,
                acSellPrice,
                nonAcSellPrice,
                spIncTax,
                purchasePrice,
                ppIncTax,
                taxPercentage,
                cessPercentage,
                minStock,
                openingStock,
                currentStock,
                ledgerCurrentStock,
                primaryUnit,
                secondaryUnit,
                tag,
                convertRatio,
                convertRatioR,
                variants,
                image,
                image1,
                image2,
                image3,
                image4,
                storage,
                expiryDate,
                savedPosition,
                onlineDukanItem,
                mrp,
                localId,
                unit,
                itemReportHashUrl,
                isTaxExempted,
                isTaxZero,
                isFav,
                partyWeightage,
                itemWeightage,
                uuid,
                additionalInputFieldValue,
                discountFlat,
                discountPercent,
                additionalDateFieldValue,
                additionalInputFieldTitle,
                additionalDateFieldTitle,
                itemState,
                quantityLogs,
                wholesalePrice,
                wholesaleMinCutoffQty,
                parentName,
                parentLocalId,
                variantTags,
                children,
                quantity,
                deletedStamp,
                createdByUid,
                createdStamp,
                ledgerGenerateStamp,
                uid,
                sortingString,
                isHeader,
                previousSellPrice,
                mask0,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes value_ as one object whose keys follow the options order, each written through the
     * same delegate fromJson uses to read it. Whether a null property still produces its key
     * depends on the writer's serializeNulls setting. When nulls are dropped, reading the output
     * back leaves those bits set, so those properties get XItem's defaults rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: XItem?) {
        // A caller that may hold null can wrap this adapter with nullSafe(), which writes JSON
        // null itself and never reaches this check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whether or not a property still holds its default, so
        // the output does not reveal which values were defaulted on input.
        writer.beginObject()
        writer.name("id")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.id)
        writer.name("itemType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.itemType)
        writer.name("profileId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)
        writer.name("type")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.type)
        writer.name("searchIndex")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.searchIndex)
        writer.name("itemName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.itemName)
        writer.name("brandName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.brandName)
        writer.name("category")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.category)
        writer.name("itemDes")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.itemDes)
        writer.name("barCode")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.barCode)
        writer.name("hsn")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.hsn)
        writer.name("itemCode")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.itemCode)
        writer.name("sellPrice")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.sellPrice)
        writer.name("onlineDeliverySellPrice")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.onlineDeliverySellPrice)
        writer.name("acSellPrice")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.acSellPrice)
        writer.name("nonAcSellPrice")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.nonAcSellPrice)
        writer.name("spIncTax")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.spIncTax)
        writer.name("purchasePrice")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.purchasePrice)
        writer.name("ppIncTax")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.ppIncTax)
        writer.name("taxPercentage")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.taxPercentage)
        writer.name("cessPercentage")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.cessPercentage)
        writer.name("minStock")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.minStock)
        writer.name("openingStock")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.openingStock)
        writer.name("currentStock")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.currentStock)
        writer.name("ledgerCurrentStock")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.ledgerCurrentStock)
        writer.name("primaryUnit")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.primaryUnit)
        writer.name("secondaryUnit")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.secondaryUnit)
        writer.name("tag")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.tag)
        writer.name("convertRatio")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.convertRatio)
        writer.name("convertRatioR")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.convertRatioR)
        writer.name("variants")
        nullableAnyAdapter.toJson(writer, value_.variants)
        writer.name("image")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.image)
        writer.name("image1")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.image1)
        writer.name("image2")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.image2)
        writer.name("image3")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.image3)
        writer.name("image4")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.image4)
        writer.name("storage")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.storage)
        writer.name("expiryDate")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.expiryDate)
        writer.name("savedPosition")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.savedPosition)
        writer.name("onlineDukanItem")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.onlineDukanItem)
        writer.name("mrp")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.mrp)
        writer.name("localId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
        writer.name("unit")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.unit)
        writer.name("itemReportHashUrl")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.itemReportHashUrl)
        writer.name("isTaxExempted")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.isTaxExempted)
        writer.name("isTaxZero")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.isTaxZero)
        writer.name("isFav")
        nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isFav)
        writer.name("partyWeightage")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.partyWeightage)
        writer.name("itemWeightage")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.itemWeightage)
        writer.name("uuid")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.uuid)
        writer.name("additionalInputFieldValue")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalInputFieldValue)
        writer.name("discountFlat")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.discountFlat)
        writer.name("discountPercent")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.discountPercent)
        writer.name("additionalDateFieldValue")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalDateFieldValue)
        writer.name("additionalInputFieldTitle")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalInputFieldTitle)
        writer.name("additionalDateFieldTitle")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.additionalDateFieldTitle)
        writer.name("itemState")
        nullableAnyAdapter.toJson(writer, value_.itemState)
        writer.name("quantityLogs")
        nullableAnyAdapter.toJson(writer, value_.quantityLogs)
        writer.name("wholesalePrice")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.wholesalePrice)
        writer.name("wholesaleMinCutoffQty")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.wholesaleMinCutoffQty)
        writer.name("parentName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.parentName)
        writer.name("parentLocalId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.parentLocalId)
        writer.name("variantTags")
        nullableListOfStringAdapter.toJson(writer, value_.variantTags)
        writer.name("children")
        nullableListOfXItemChildrenAdapter.toJson(writer, value_.children)
        writer.name("quantity")
        // quantity is a non-null Int here, so it is always written as a number.
        intAdapter.toJson(writer, value_.quantity)
        writer.name("deletedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
        writer.name("createdByUid")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)
        writer.name("createdStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
        writer.name("ledgerGenerateStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.ledgerGenerateStamp)
        writer.name("uid")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)
        writer.name("sortingString")
        // These last three are written through the unqualified delegates, mirroring how fromJson
        // reads them.
        nullableStringAdapter.toJson(writer, value_.sortingString)
        writer.name("isHeader")
        nullableBooleanAdapter.toJson(writer, value_.isHeader)
        writer.name("previousSellPrice")
        nullableDoubleAdapter.toJson(writer, value_.previousSellPrice)
        // Closes the object. If any delegate above throws, this line is never reached and the
        // writer is left inside an open object.
        writer.endObject()
    }

    /**
     * Returns a fixed label for logging and debugging; the text does not depend on the Moshi
     * instance or on any value being adapted.
     */
    override fun toString(): String = "GeneratedJsonAdapter(XItem)"

}
