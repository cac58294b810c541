/*
 * Item is a Realm-stored record for one sellable entry. It holds prices, stock, tax flags,
 * barcodes, units, images and ingredients, plus the sync and audit stamps required by BaseModel.
 * Fields marked @Ignore live only in memory and are not stored. toJson serializes the item with a
 * Moshi adapter kept in the companion object. toLocal converts the item to ItemLocal by reading
 * that JSON back through a second adapter, so the conversion depends on the two types sharing JSON
 * field names.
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
import org.mongodb.kbson.ObjectId

open class Item : RealmObject, BaseModel {
  /**
   * Every new Item gets a fresh ObjectId as its primary key unless the caller overwrites it before
   * saving.
   */
  @PrimaryKey
  override var _localId: ObjectId = ObjectId()

  @Expose(serialize = true, deserialize = true)
  override var _localUUID: String? = null

  @Expose(serialize = true, deserialize = true)
  override var _serverIdRef: String? = null

  override var createdStamp: Long? = 0

  override var deletedStamp: Long? = 0

  override var syncStamp: Long? = 0

  override var deviceSyncStartStamp: Long? = 0

  override var updatedStamp: Long? = 0

  override var userUpdatedStamp: Long? = 0

  override var userId: String? = ""

  override var createdBy: String? = ""

  override var createdByName: String? = ""

  override var lastModifiedBy: String? = ""

  override var lastModifiedByName: String? = ""

  var profileId: String? = null

  var itemName: String? = ""

  var sellPrice: Double? = 0.0

  var purchasePrice: Double? = 0.0

  var category: String? = ""

  var stock: Double? = 0.0

  /**
   * New items default to the "product" type.
   */
  @Expose(serialize = true, deserialize = true)
  open var type: String? = "product"

  var onlineDeliverySellPrice: Double? = 0.0

  var onlineSellPrice: Double? = 0.0

  var acSellPrice: Double? = 0.0

  var nonAcSellPrice: Double? = 0.0

  var mrp: Double? = 0.0

  var expiryDate: Int? = 0

  var brandName: String? = ""

  var wholesalePrice: Double? = 0.0

  var wholesaleMinCutOffQty: Double? = 0.0

  var itemCode: String? = ""

  var barcode: String? = ""

  var barcode2: String? = ""

  var barcode3: String? = ""

  var barcode4: String? = ""

  var barcode5: String? = ""

  var description: String? = ""

  var minStock: Double? = 0.0

  var storageLocation: String? = ""

  var onlineDukanItem: Boolean? = false

  var isNonGstSupplies: Int? = 0

  var isTaxExempted: Int? = 0

  var isTaxZero: Int? = 0

  var isFavourite: Boolean? = false

  var taxPercentage: Double? = 0.0

  var cessPercentage: Double? = 0.0

  var spIncTax: Boolean? = true

  var primaryUnit: String? = ""

  var secondaryUnit: String? = ""

  open var images: RealmList<String> = realmListOf()

  var hsn: String? = ""

  var convertRatio: Double? = 1.0

  var convertRatioR: Double? = 1.0

  var discountFlat: Double? = 0.0

  var discountPercent: Double? = 0.0

  var note: String? = ""

  var ppIncTax: Boolean? = true

  /**
   * Starts as an empty RealmList, so callers can add ingredients without a null check.
   */
  open var itemIngredients: RealmList<ItemIngredient> = realmListOf()

  // Runtime-only values, not part of the Realm schema
  @Ignore
  var imagesBase64: List<String>? = null

  @Ignore
  var ledgerStock: Double? = null

  @Ignore
  var sortingString: String? = null

  @Ignore
  var isHeader: Boolean = false

  /**
   * Uses the shared companion adapter, so it reads the item's current field values at call time.
   */
  fun toJson(): String {
    val json = jsonAdapter.toJson(this)
    return json
  }

  /**
   * Round-trips through JSON rather than copying fields. It returns null if Moshi's fromJson gives
   * null, and parse errors propagate to the caller.
   */
  fun toLocal(): ItemLocal? {
    return jsonAdapterLocal.fromJson(toJson())
  }


  companion object {
    /**
     * Both adapters are built once, when the companion is first used, and every Item instance
     * shares them.
     */
    val jsonAdapter: JsonAdapter<Item> = run {
      val adapter = Moshi.Builder()
      DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(adapter), Item::class.java, "adapter(...)")
    }

    val jsonAdapterLocal: JsonAdapter<ItemLocal> = run {
      val adapter = Moshi.Builder()
      DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(adapter), ItemLocal::class.java, "adapter(...)")
    }
  }
}
