/*
 * Popup text settings nested in AppUpdateSuccess: a header, two button labels, and subHeaders. The
 * subHeaders list sits beside an isShowSubHeader flag, and this class does not tie the flag to the
 * list, so the list may be present while the flag is false or null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class PopupConfig {
    @Expose(deserialize = true, serialize = true)
    val headerMessage: String? = null

    @Expose(deserialize = true, serialize = true)
    val isShowSubHeader: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val skipButtonText: String? = null

    @Expose(deserialize = true, serialize = true)
    val subHeaders: List<String>? = null

    @Expose(deserialize = true, serialize = true)
    val updateButtonText: String? = null
}
