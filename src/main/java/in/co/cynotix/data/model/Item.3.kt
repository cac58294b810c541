/*
 * Defines an item record that is stored in a local Realm database and converted to and from JSON
 * with Gson. Each new instance gets a fresh BsonObjectId as its primary key, while the nullable
 * _localUUID and _serverIdRef hold the other BaseModel identifiers. When Gson is built to honour
 * @Expose, only annotated fields are written and read; unannotated ones such as skuCode, hsnCode
 * and measureCode stay local. Nullable numbers keep "not given" apart from 0.0.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class Item : RealmObject, BaseModel {
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    @Expose(serialize = true, deserialize = true)
    override var _localUUID: String? = null

    @Expose(serialize = true, deserialize = true)
    override var _serverIdRef: String? = null

    /**
     * This list starts as an empty unmanaged RealmList, so it is never null.
     */
    @Expose(serialize = true, deserialize = true)
    var associatedTax: RealmList<String> = realmListOf()

    // Item attributes like name, description and price
    @Expose(serialize = true, deserialize = true)
    var name: String = ""
    var nameUnderSec: String = ""
    var nameUnderThrd: String = ""
    var htmlEntity: String = ""

    var uniqueId: String = ""
    var skuCode: String = ""
    var hsnCode: String = ""

    @Expose(serialize = true, deserialize = true)
    var desc: String = ""
    @Expose(serialize = true, deserialize = true)
    var imgUrl: String = ""
    @Expose(serialize = true, deserialize = true)
    var inventoryMultiple: Double? = null
    /**
     * A new item counts as DbKeys.ITEM_ACTIVE unless code or incoming JSON sets another status.
     */
    @Expose(serialize = true, deserialize = true)
    var status: String = DbKeys.ITEM_ACTIVE

    @Expose(serialize = true, deserialize = true)
    var type: String? = null
    @Expose(serialize = true, deserialize = true)
    var brand: String = ""
    @Expose(serialize = true, deserialize = true)
    var category: String = ""

    /**
     * measureCode defaults to DbKeys.MEASURE_UNIT. It is not exposed, unlike the unit string on
     * the next field.
     */
    var measureCode: String = DbKeys.MEASURE_UNIT
    @Expose(serialize = true, deserialize = true)
    var unit: String = ""
    @Expose(serialize = true, deserialize = true)
    var warranty: String = ""
    @Expose(serialize = true, deserialize = true)
    var minOrderQty: Double? = null
    @Expose(serialize = true, deserialize = true)
    var minStockCount: Double? = null
    @Expose(serialize = true, deserialize = true)
    var storageLocation: String? = null
    @Expose(serialize = true, deserialize = true)
    var secondaryUnit: String? = null
    @Expose(serialize = true, deserialize = true)
    var conversionRate: String = ""
    @Expose(serialize = true, deserialize = true)
    var enableBatch: Boolean = false
    @Expose(serialize = true, deserialize = true)
    var stock: Double? = null
    @Expose(serialize = true, deserialize = true)
    var enableWholesale: Boolean = false

    @Expose(serialize = true, deserialize = true)
    var wholesalePrice: Double? = null
    @Expose(serialize = true, deserialize = true)
    var wholesaleMinCutOffQty: Double? = null
    @Expose(serialize = true, deserialize = true)
    var enableSerialNo: Boolean = false
    @Expose(serialize = true, deserialize = true)
    var preOrderStock: Double? = null
    @Expose(serialize = true, deserialize = true)
    var preOrderStockDate: String = ""

    @Expose(serialize = true, deserialize = true)
    var costPrice: Double? = null
    /**
     * Being nullable, cpIncTax has three states: null when not given, true when costPrice includes
     * tax, and false when it does not.
     */
    @Expose(serialize = true, deserialize = true)
    var cpIncTax: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    var enableExpiry: Boolean = false
    @Expose(serialize = true, deserialize = true)
    var purchaseNotes: String = ""

    @Expose(serialize = true, deserialize = true)
    var sellPrice: Double? = null
    @Expose(serialize = true, deserialize = true)
    var spIncTax: Boolean? = null
    /**
     * taxFrmType and hasTax are not exposed. Nothing here ties hasTax to taxPercentage, so a JSON
     * taxPercentage leaves hasTax false.
     */
    var taxFrmType: String = DbKeys.ATTR_FORMAT_ZERO
    var hasTax: Boolean = false
    @Expose(serialize = true, deserialize = true)
    var taxPercentage: Double? = null
    var salesNotes: String = ""

    // Export Pricing Details
    @Expose(serialize = true, deserialize = true)
    var exportPrice: Double? = null
    /**
     * Pairs with exportPrice as that price's tax rate; taxPercentageIP below plays the same role
     * for importPrice.
     */
    @Expose(serialize = true, deserialize = true)
    var taxPercentageEP: Double? = null
    @Expose(serialize = true, deserialize = true)
    var exportSku: String = ""

    // Import Pricing Details
    @Expose(serialize = true, deserialize = true)
    var importPrice: Double? = null
    @Expose(serialize = true, deserialize = true)
    var taxPercentageIP: Double? = null
    @Expose(serialize = true, deserialize = true)
    var importSku: String = ""
    @Expose(serialize = true, deserialize = true)
    var exchangeRateIP: Double? = null

    // Other Values
    // Not persisted by Realm
    @Ignore
    var sortingString: String = ""
    /**
     * The four BaseModel bookkeeping fields are all exposed. The Long stamps stay null until code
     * or JSON fills them.
     */
    @Expose(serialize = true, deserialize = true)
    override var userId: String? = null
    @Expose(serialize = true, deserialize = true)
    override var userUpdatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    override var syncStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    override var updatedStamp: Long? = null
}
