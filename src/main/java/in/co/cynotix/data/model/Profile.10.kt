/*
 * Holds one user's profile as a Realm-persisted record that also serves as a Gson payload, with
 * every property marked for both serialization and deserialization; it fills BaseModel's two
 * identifier properties, and every property starts as null.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject

// Realm's compiler plugin generates the managed getters and setters for these properties.
open class Profile : RealmObject, BaseModel {

    /**
     * Fulfils BaseModel's local identifier, paired with the server reference below.
     */
    @Expose(deserialize = true, serialize = true)
    override var _localUUID: String? = null

    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef: String? = null

    /**
     * Flags are nullable Booleans, so null (unset) stays distinct from false.
     */
    @Expose(deserialize = true, serialize = true)
    var isAppSetupComplete: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var aAppPinStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var aAppPin: String? = null

    @Expose(deserialize = true, serialize = true)
    var aSetBirthdayReminderStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var aAppDashboardPrivacyStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var aAppCutOffDayStatus: Boolean? = null

    /**
     * Both card links are plain nullable strings, independent of each other.
     */
    @Expose(deserialize = true, serialize = true)
    var aadhaarCardBackLink: String? = null

    @Expose(deserialize = true, serialize = true)
    var aadhaarCardFrontLink: String? = null

}
