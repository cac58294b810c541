/*
 * Open Gson model whose legalName is read from JSON but left out when writing.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

open class XProfileData {
    @Expose(serialize = false, deserialize = true)
    var legalName: String? = null
}
