/*
 * Keeps a profile's settings in one object that Realm stores and Gson maps to and from JSON. When
 * Gson honours the Expose marks, every field but id goes both ways, while id is only read from
 * JSON.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore

/**
 * Realm builds instances through the no-argument constructor, and the two last-modified fields
 * meet the BaseModel contract.
 */
public open class Profile() : RealmObject, BaseModel {

    // Kept outside the Realm schema; read straight from the field
    @Ignore
    @Expose(serialize = false, deserialize = true)
    public var id: String? = null

    @Expose(serialize = true, deserialize = true)
    public var legalName: String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedBy: String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedByName: String? = null

    /**
     * The Boolean settings are nullable, so null means a value never set or missing from the JSON,
     * which differs from false.
     */
    @Expose(serialize = true, deserialize = true)
    public var iSetShowStockStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    public var iSetShowFavouritePartiesStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    public var iSetPrintMBMA: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    public var iSetPrinterInstructorSoundStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    public var iSetRestrictPaymentModeStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    public var iSetQuickSaleStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    public var iSetOutOfStockHideStatus: Boolean? = null

    /**
     * Null here means no percentage was given, not zero.
     */
    @Expose(serialize = true, deserialize = true)
    public var iSetServiceChargePercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    public var itSetEnableIngredient: Boolean? = null

    /**
     * Starts as an empty Realm list instead of null, so entries can be added without a null check.
     */
    @Expose(serialize = true, deserialize = true)
    public var ingredientCategories: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    public var iSetShowItemCategoryListStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    public var iSetRoundOffTotalAmountStatus: Boolean? = null
}
