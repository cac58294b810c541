/*
 * A Realm-stored item record that Gson reads from and writes to JSON. Every field except
 * imagesBase64 is marked @Expose in both directions, and some take a different JSON name through
 * @SerializedName. Most fields are nullable and start as null, and the collections start empty.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

@Suppress("PropertyName")
open class Item : RealmObject, BaseModel {

    /**
     * docId is the Realm primary key, filled from JSON "_id", so every stored Item needs a
     * distinct value.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose(serialize = true, deserialize = true)
    override var docId: String? = null

    /**
     * The field is private, so only Gson fills it, from "locations". Other code reads it through
     * locations, which hands back this same array rather than a copy.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("locations")
    @Suppress("ArrayInDataClass")
    private var locationsShadow: Array<String> = arrayOf()

    val locations: Array<String>
        get() = locationsShadow

    @Expose(serialize = true, deserialize = true)
    @SerializedName("access")
    var _access: String? = null

    /**
     * The getter returns the stored "_rev" value as read from JSON; on serialization, that stored
     * value is written as "_rev".
     */
    @SerializedName("_rev")
    @Expose(serialize = true, deserialize = true)
    override var rev: String? = null
         get() = field

    @Expose(serialize = true, deserialize = true)
    @SerializedName("size")
    var size: String? = null

    @Expose(serialize = true, deserialize = true)
    var type: String? = null

    @SerializedName("material")
    @Expose(serialize = true, deserialize = true)
    var material: String? = null

    @Expose(serialize = true, deserialize = true)
    var brandName: String? = null

    @Expose(serialize = true, deserialize = true)
    var category: String? = null

    /**
     * customFields holds free-form key/value pairs whose values may be null.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("customFields")
    var customFields: RealmDictionary<String?> = realmDictionaryOf()

    @Expose(serialize = true, deserialize = true)
    var cessPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var convertRatio: Double? = null

    @Expose(serialize = true, deserialize = true)
    var convertRatioR: Double? = null

    /**
     * Every new Item takes the current time from now() at construction and keeps it until
     * deserialization or other code assigns a different value.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("orderTime")
    override var orderTime: Long? = now()

    @Expose(serialize = true, deserialize = true)
    override var createdBy: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdByName: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deletedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var description: String? = null

    @Expose(serialize = true, deserialize = true)
    override var deviceSyncStartStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var discountFlat: Double? = null

    @Expose(serialize = true, deserialize = true)
    var discountPercent: Double? = null

    @Expose(serialize = true, deserialize = true)
    var expiryDate: Long? = null

    @Expose(serialize = true, deserialize = true)
    var hsn: String? = null

    /**
     * images is sent and read as JSON, unlike imagesBase64 below.
     */
    @Expose(serialize = true, deserialize = true)
    var images: RealmList<String?> = realmListOf()

    val imagesBase64: RealmList<String?> = realmListOf()

}
