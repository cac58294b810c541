/*
 * Stores a staff licence's creation and expiry stamps and its attached staff as an embedded Realm
 * object, converted to and from JSON through one Moshi adapter shared by every instance via the
 * companion.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.types.EmbeddedRealmObject

class StaffLicence : EmbeddedRealmObject {
    @Expose(deserialize = true, serialize = true)
    var createdStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    var expiryStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    var attachedStaff: String? = null

    companion object {
        val jsonAdapter: JsonAdapter<StaffLicence> = DaoHelpers.createAdapter(
            DaoHelpers.addKotlinAdapter(Moshi.Builder()),
            StaffLicence::class.java,
            "adapter(...)"
        )
    }


    /**
     * Parses through the shared adapter and returns a separate object, leaving this instance
     * unchanged; the JSON literal null gives null.
     */
    fun fromJson(string: String): StaffLicence? {
        return jsonAdapter.fromJson(string)
    }

    fun toJson(): String {
        return jsonAdapter.toJson(this)
    }
}
