package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class ProfileLicence : EmbeddedRealmObject {

    /**
     * Gson's Expose marks fields for Gson only; the Moshi adapter here ignores it.
     */
    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null

    @Expose(serialize = true, deserialize = true)
    var onlineShopUrl: String? = null

    @Expose(serialize = true, deserialize = true)
    var staffLicences: RealmList<StaffLicence> = realmListOf()

    /**
     * Parses through the shared adapter and returns a new instance; this receiver is neither read
     * nor filled. Moshi returns null when the JSON text is the literal null.
     */
    fun fromJson(string:String): ProfileLicence? {
        return ProfileLicence.jsonAdapter.fromJson(string)
    }

    fun toJson():String {
        return ProfileLicence.jsonAdapter.toJson(this)

    }

    companion object {
        /**
         * One Moshi adapter built with reflection-based Kotlin support, shared by every instance.
         */
        val jsonAdapter: JsonAdapter<ProfileLicence> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), ProfileLicence::class.java, "adapter(...)")
    }
}
