/*
 * Defines a catalog item that Realm stores with a generated object-id primary key. It carries sync
 * and audit stamps from BaseModel, plus pricing, stock, tax, unit, barcode and image fields.
 * Nearly every field is marked for Gson to both read and write, while @Ignore fields hold
 * per-instance state that Realm does not persist. Two shared Moshi adapters in the companion parse
 * an Item from JSON and turn an Item into an ItemLocal by round-tripping it through JSON text.
 * Barcode lookups test one lowercased input against all five barcode slots.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The no-argument constructor and open modifier let Realm and the JSON adapters create instances.
 * Every property has a default, so a fresh Item is valid before any field is set.
 */
open class Item() : RealmObject, BaseModel {

    /**
     * Each new instance draws a fresh BsonObjectId here, so two Items built separately never share
     * a key unless one is assigned over.
     */
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    @Expose(deserialize = true, serialize = true)
    override var _localUUID: String? = null

    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef: String? = null

    /**
     * The BaseModel stamps below are nullable Longs with no default, so a missing stamp reads as
     * null rather than zero.
     */
    @Expose(deserialize = true, serialize = true)
    override var createdStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var deletedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var syncStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var deviceSyncStartStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var updatedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var userUpdatedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var userId: String? = null

    @Expose(deserialize = true, serialize = true)
    override var createdBy: String? = null

    @Expose(deserialize = true, serialize = true)
    override var createdByName: String? = null

    @Expose(deserialize = true, serialize = true)
    override var lastModifiedBy: String? = null

    @Expose(deserialize = true, serialize = true)
    override var lastModifiedByName: String? = null

    @Expose(deserialize = true, serialize = true)
    var profileId: String? = null

    @Expose(deserialize = true, serialize = true)
    var itemName: String? = null

    @Expose(deserialize = true, serialize = true)
    var sellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var purchasePrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var category: String? = null

    @Expose(deserialize = true, serialize = true)
    var stock: Double? = null

    @Expose(deserialize = true, serialize = true)
    var type: String? = null

    @Expose(deserialize = true, serialize = true)
    var onlineDeliverySellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var onlineSellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var acSellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var nonAcSellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var mrp: Double? = null

    @Expose(deserialize = true, serialize = true)
    var expiryDate: Long? = null

    @Expose(deserialize = true, serialize = true)
    var brandName: String? = null

    @Expose(deserialize = true, serialize = true)
    var wholesalePrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var wholesaleMinCutOffQty: Double? = null

    @Expose(deserialize = true, serialize = true)
    var itemCode: String? = null

    @Expose(deserialize = true, serialize = true)
    var barcode: String? = null

    @Expose(deserialize = true, serialize = true)
    var barcode2: String? = null

    @Expose(deserialize = true, serialize = true)
    var barcode3: String? = null

    @Expose(deserialize = true, serialize = true)
    var barcode4: String? = null

    @Expose(deserialize = true, serialize = true)
    var barcode5: String? = null

    @Expose(deserialize = true, serialize = true)
    var description: String? = null

    @Expose(deserialize = true, serialize = true)
    var minStock: Double? = null

    @Expose(deserialize = true, serialize = true)
    var storageLocation: String? = null

    @Expose(deserialize = true, serialize = true)
    var onlineDukanItem: Boolean? = null

    /**
     * These three tax flags are Int rather than Boolean, so they serialize as numbers and can hold
     * values other than 0 and 1.
     */
    @Expose(deserialize = true, serialize = true)
    var isNonGstSupplies: Int? = null

    @Expose(deserialize = true, serialize = true)
    var isTaxExempted: Int? = null

    @Expose(deserialize = true, serialize = true)
    var isTaxZero: Int? = null

    @Expose(deserialize = true, serialize = true)
    var isFavourite: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var taxPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    var cessPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    var spIncTax: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var primaryUnit: String? = null

    @Expose(deserialize = true, serialize = true)
    var secondaryUnit: String? = null

    /**
     * This list is non-null and starts empty, so callers can append without a null check. Unlike
     * imagesBase64, Realm persists its contents.
     */
    @Expose(deserialize = true, serialize = true)
    var images: RealmList<String> = realmListOf()

    @Expose(deserialize = true, serialize = true)
    var hsn: String? = null

    @Expose(deserialize = true, serialize = true)
    var convertRatio: Double? = null

    @Expose(deserialize = true, serialize = true)
    var convertRatioR: Double? = null

    @Expose(deserialize = true, serialize = true)
    var discountFlat: Double? = null

    @Expose(deserialize = true, serialize = true)
    var discountPercent: Double? = null

    @Expose(deserialize = true, serialize = true)
    var note: String? = null

    @Expose(deserialize = true, serialize = true)
    var ppIncTax: Boolean? = null

    /**
     * Nested ItemIngredient objects live in a Realm list, so they are saved and loaded together
     * with the item.
     */
    @Expose(deserialize = true, serialize = true)
    var itemIngredients: RealmList<ItemIngredient> = realmListOf()

    // Local-only state, not stored in Realm
    @Ignore
    var imagesBase64: RealmList<String> = realmListOf()

    /**
     * Transient helpers such as this start at "" and false on every load from Realm, because they
     * are never saved; callers must fill them before use.
     */
    @Ignore
    var sortingString: String = ""

    @Ignore
    var ledgerStock: Double? = null

    /**
     * An Item with this set only marks a header position among other Items, so its catalog fields
     * may be unset.
     */
    @Ignore
    var isHeader: Boolean = false

    /**
     * This ignores the receiver's own fields and returns a newly built Item. Moshi returns null
     * for a JSON null literal and throws on malformed or mistyped input rather than returning
     * null.
     */
    fun fromJson(string: String): Item? {
        return jsonAdapter.fromJson(string)
    }

    // Through JSON, so only the fields both shapes name carry over.
    fun toLocal(): ItemLocal? = jsonAdapterLocal.fromJson(jsonAdapter.toJson(this))

    // The caller passes the barcode already lowercased; empty slots never match.
    fun isBarcodeMatches(barcodeStr: String): Boolean {
        // Each slot is lowercased before comparison, and a null slot yields null, which never
        // equals a String. For example, stored "ABC123" matches input "abc123" but not "ABC123",
        // because the input itself is not lowercased here.
        return barcodeStr == barcode?.lowercase() || barcodeStr == barcode2?.lowercase() || barcodeStr == barcode3?.lowercase() ||
            barcodeStr == barcode4?.lowercase() || barcodeStr == barcode5?.lowercase()
    }

    /**
     * Both adapters are built once, when the companion is first used, and every Item instance
     * shares them instead of building a Moshi per call.
     */
    companion object {
        private val jsonAdapter: JsonAdapter<Item> = DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), Item::class.java, "adapter(...)")
        /**
         * toLocal uses this adapter to parse the JSON written by jsonAdapter, so an ItemLocal
         * field that is non-null without a default needs a matching Item field with a value.
         */
        private val jsonAdapterLocal: JsonAdapter<ItemLocal> = DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), ItemLocal::class.java, "adapter(...)")
    }
}
