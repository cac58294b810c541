package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

/**
 * A sign-in of the user on one device, as the server lists it under active devices.
 */
class LoginToken {
    @Expose(serialize = true, deserialize = true)
    var _localUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var createdStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var userId: String? = null
    @Expose(serialize = true, deserialize = true)
    var device: String? = null
    @Expose(serialize = true, deserialize = true)
    var locationString: String? = null
    @Expose(serialize = true, deserialize = true)
    var lastActiveStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var logoutInitiatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var logoutCompletedStamp: Long? = null
}
