/*
 * Gson-exposed record of the app's language, phone, a code, the current client version, and when
 * and for which version a popup last appeared.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

class AppVersionData {

    @Expose(serialize = true, deserialize = true)
    var language: String? = null

    /**
     * Defaults to zero until a stamp is assigned.
     */
    @Expose(serialize = true, deserialize = true)
    var lastPopupTimestamp: Long = 0

    @Expose(serialize = true, deserialize = true)
    var uniqueCode: String? = null

    @Expose(serialize = true, deserialize = true)
    var phone = ""

    @Expose(serialize = true, deserialize = true)
    var clientCurrentVersion = ""

    @Expose(serialize = true, deserialize = true)
    var lastPopupVersion = ""

}
