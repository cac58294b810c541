/*
 * Holds one shop's profile as a Realm object keyed by _id and maps it to JSON through Gson
 * annotations. When reading JSON, Gson also accepts the alternate keys id, __v and ipp, and
 * properties without @SerializedName use their own names as keys. Properties marked serialize =
 * false, namely _rev and docType, are read from JSON but left out when writing, provided Gson is
 * built to honour @Expose. Because the class has a no-argument constructor, defaults set in the
 * initialisers remain whenever incoming JSON lacks a key.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.Calendar

// Realm-backed shop profile: owner, address, bank and contact details.
open class Profile(): RealmObject, BaseModel {
    /**
     * Realm primary key, read from either _id or id and always written back as _id.
     */
    @PrimaryKey
    @SerializedName("_id", alternate = ["id"])
    @Expose(deserialize = true, serialize = true)
    override var _id: String = ""

    /**
     * The revision arrives as rev or __v, is stored locally, and is not written out when
     * serializing.
     */
    @SerializedName("rev", alternate = ["__v"])
    @Expose(serialize = false, deserialize = true)
    override var _rev: String? = null

    @SerializedName("docType", alternate = [])
    @Expose(serialize = false, deserialize = true)
    override var docType: String? = null

    @SerializedName("status", alternate = [])
    @Expose(serialize = true, deserialize = true)
    override var status: String? = null

    @SerializedName("shopName", alternate = [])
    @Expose(serialize = true, deserialize = true)
    override var shopName: String = ""

    @Expose(serialize = true, deserialize = true)
    @SerializedName("ownerName", alternate = [])
    override var ownerName: String = ""

    /**
     * JSON may supply the owner's phone under ipp instead of ownerPhone.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("ownerPhone", alternate = ["ipp"])
    override var ownerPhone: String = ""

    @SerializedName("userId")
    @Expose(deserialize = true, serialize = true)
    override var userId: String = ""

    @SerializedName("lang")
    @Expose(deserialize = true, serialize = true)
    override var lang: String? = null

    @SerializedName("shopType")
    @Expose(serialize = true, deserialize = true)
    var shopType: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("placeId")
    var placeId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("addressLine1")
    var addressLine1: String? = null

    @Expose(serialize = true, deserialize = true)
    var addressLine2: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("addressLandmark")
    var addressLandmark: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("addressCity")
    var addressCity: String? = null

    /**
     * The key is spelled addressProvience, so renaming this property changes the JSON key too.
     */
    @Expose(serialize = true, deserialize = true)
    var addressProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("addressCountry")
    var addressCountry: String? = null

    @Expose(serialize = true, deserialize = true)
    var addressPostalCode: String? = null

    @Expose(serialize = true, deserialize = true)
    var bankAccountNo: String? = null

    @Expose(serialize = true, deserialize = true)
    var bankAccountHolderName: String? = null

    @Expose(serialize = true, deserialize = true)
    var bankAccountType: String? = null

    @Expose(serialize = true, deserialize = true)
    var bankName: String? = null

    @Expose(serialize = true, deserialize = true)
    var bankIFSC: String? = null

    @Expose(serialize = true, deserialize = true)
    var bankUPI: String? = null

    @Expose(serialize = true, deserialize = true)
    var contactPersonName: String? = null

    @Expose(serialize = true, deserialize = true)
    var contactPersonEmail: String? = null

    @Expose(serialize = true, deserialize = true)
    var contactPersonPhone: String? = null

    /**
     * Discount-expiry periods in days, 30 and 120 unless the JSON gives other values.
     */
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountExpiryDaysI: Int? = 30

    @Expose(deserialize = true, serialize = true)
    var dSetDiscountExpiryDaysII: Int? = 120

    @Expose(deserialize = true, serialize = true)
    override var createdBy: String? = null

    @Expose(deserialize = true, serialize = true)
    override var createdByName: String? = null

    /**
     * Filled with the current epoch milliseconds at construction, so a profile parsed from JSON
     * without createdStamp carries its parse time.
     */
    @Expose(deserialize = true, serialize = true)
    override var createdStamp: Long? = Calendar.getInstance().timeInMillis
}
