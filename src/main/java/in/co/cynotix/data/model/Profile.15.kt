/*
 * Holds one business profile as a Realm-stored object, with its fields marked for JSON through
 * Gson's @Expose annotations. Several text fields drop leading and trailing spaces and control
 * characters both when they are set and when they are read. The contact number loses all
 * whitespace when read. Identity rests on profileId alone: it is the Realm primary key, the value
 * getPrimaryKey returns, and the only input to equals and to the returned hash.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class Profile: RealmObject, BaseModel {
    /**
     * Realm primary key. equals treats a profile with a null id as different from every other
     * instance, so a profile only matches another once it has an id.
     */
    @PrimaryKey
    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null
    @Expose(serialize = true, deserialize = true)
    var businessName: String? = null
        set(value) {
            // The predicate strips any leading or trailing character whose code is at or below the
            // space character, including tabs and newlines. For example, "  Acme Traders\n" is
            // stored as "Acme Traders". The getter trims again, so a value that reaches the field
            // without passing this setter still reads back trimmed.
            field = value?.trim { it <= ' ' }
        }
        get() = field?.trim { it <= ' ' }

    @Expose(serialize = true, deserialize = true)
    var businessContact: String? = null
        get() {
            // The setter stores the value as given, and every read removes all whitespace,
            // including inner spaces. For example, "98 765 43210" reads as "9876543210".
            return field?.replace("\\s".toRegex(), "")
        }
    @Expose(serialize = true, deserialize = true)
    var legalName: String? = null
        set(value) {
            field = value?.trim { it <= ' ' }
        }
        get() = field?.trim { it <= ' ' }

    var month: Int? = null
    var mobileFor: String? = null
    var userId: String? = null
    @Expose(serialize = true, deserialize = true)
    var address: String? = null
    @Expose(serialize = true, deserialize = true)
    var city: String? = null
    @Expose(serialize = true, deserialize = true)
    var state: String? = null
    @Expose(serialize = true, deserialize = true)
    var pinCode: String? = null
        set(value) {
            // Same trimming as businessName, so a pin code typed with stray edge spaces or a
            // newline still reads as the bare digits.
            field = value?.trim { it <= ' ' }
        }
        get() = field?.trim { it <= ' ' }

    @Expose(serialize = true, deserialize = true)
    var businessEmail: String? = null
        set(value) {
            field = value?.trim { it <= ' ' }
        }
        get() = field?.trim { it <= ' ' }

    @Expose(serialize = true, deserialize = true)
    var gstNumber: String? = null
        set(value) {
            field = value?.trim { it <= ' ' }
        }
        get() = field?.trim { it <= ' ' }

    @Expose(serialize = true, deserialize = true)
    var image: String? = null
    @Expose(serialize = true, deserialize = true)
    var billHeading: String? = null
    @Expose(serialize = true, deserialize = true)
    var billTerm: String? = null
    @Expose(serialize = true, deserialize = true)
    var billNotes: String? = null
    @Expose(serialize = true, deserialize = true)
    var countryCode: String? = null
    @Expose(serialize = true, deserialize = true)
    var roundOff: Double? = null
    @Expose(serialize = true, deserialize = true)
    var role: String? = null
        set(value) {
            field = value?.trim { it <= ' ' }
        }
        get() = field?.trim { it <= ' ' }

    var type: String? = null
    var selectedDefaultPriceList: String? = null
    var iSetInDefaultMode: Boolean? = null
    var iSetQuickSaleMode: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    var updatedAt: Long = 0
    @Expose(serialize = true, deserialize = true)
    var serverUpdateTime: Long = 0
    @Expose(serialize = true, deserialize = true)
    var latitudeForDist: Double? = null
    @Expose(serialize = true, deserialize = true)
    var longitudeForDist: Double? = null
    var autoUpdateProfile: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    var iSetServiceChargePercentage: Double? = null
    @Expose(serialize = true, deserialize = true)
    var iSetRoundOffTotalAmountStatus: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    var iSetRestrictPaymentModeStatus: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    var iSetQuickSaleStatus: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    var iSetShowFavouritePartiesStatus: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    var iSetShowItemCategoryListStatus: Boolean? = null

    override fun equals(o: Any?): Boolean {
        // Identity check first, so an instance equals itself even when its profileId is null.
        if (this === o) return true
        if (o !is Profile) return false
        val profile = o
        // Example: two profiles both with id "p1" are equal whatever their other fields hold. Two
        // different instances with null ids are never equal.
        return if (profileId == null || profile.profileId == null) false else profileId == profile.profileId
    }

    /**
     * Only profileId feeds the returned hash, with 0 for null, so it agrees with equals.
     * Kotlin Int arithmetic wraps on overflow rather than failing.
     */
    override fun hashCode(): Int {
        var result = profileId?.hashCode() ?: 0
        result = 31 * result + (businessName?.hashCode() ?: 0)
        result = 31 * result + (businessContact?.hashCode() ?: 0)
        result = 31 * result + (legalName?.hashCode() ?: 0)
        result = 31 * result + (month ?: 0)
        result = 31 * result + (mobileFor?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (pinCode?.hashCode() ?: 0)
        result = 31 * result + (businessEmail?.hashCode() ?: 0)
        result = 31 * result + (gstNumber?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (billHeading?.hashCode() ?: 0)
        result = 31 * result + (billTerm?.hashCode() ?: 0)
        result = 31 * result + (billNotes?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (roundOff?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (selectedDefaultPriceList?.hashCode() ?: 0)
        result = 31 * result + (iSetInDefaultMode?.hashCode() ?: 0)
        result = 31 * result + (iSetQuickSaleMode?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + serverUpdateTime.hashCode()
        result = 31 * result + (latitudeForDist?.hashCode() ?: 0)
        result = 31 * result + (longitudeForDist?.hashCode() ?: 0)
        result = 31 * result + (autoUpdateProfile?.hashCode() ?: 0)
        result = 31 * result + (iSetServiceChargePercentage?.hashCode() ?: 0)
        result = 31 * result + (iSetRoundOffTotalAmountStatus?.hashCode() ?: 0)
        result = 31 * result + (iSetRestrictPaymentModeStatus?.hashCode() ?: 0)
        result = 31 * result + (iSetQuickSaleStatus?.hashCode() ?: 0)
        result = 31 * result + (iSetShowFavouritePartiesStatus?.hashCode() ?: 0)
        result = 31 * result + (iSetShowItemCategoryListStatus?.hashCode() ?: 0)
        // Every profile with a null id hashes to 0, yet such profiles never compare equal to one
        // another. Hashed collections therefore keep them as separate entries that share one
        // bucket.
        return profileId?.hashCode() ?: 0
    }

    /**
     * Returns the same profileId that equals and hashCode compare, so identity stays the same
     * across Realm and hashed collections.
     */
    override fun getPrimaryKey(): String? {
        return this.profileId
    }


}
