/*
 * Parsed reply to an app update check, carrying version and update flags, popup text settings and
 * the request parameters; any key missing from the JSON leaves its field null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class AppUpdateSuccess {
    @Expose(deserialize = true, serialize = true)
    val appUpdateUrl: Any? = null

    @Expose(deserialize = true, serialize = true)
    val isMajorUpdate: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val isMinorUpdate: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val isShowPopup: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val latestVersion: String? = null

    @Expose(deserialize = true, serialize = true)
    val popupConfig: PopupConfig? = null

    @Expose(deserialize = true, serialize = true)
    val requestParameters: RequestParameters? = null

    @Expose(deserialize = true, serialize = true)
    var status: String? = null
}
