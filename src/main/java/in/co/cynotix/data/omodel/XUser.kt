/*
 * Open Gson model whose phone is read from JSON but never written out.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

open class XUser {
    @Expose(serialize = false, deserialize = true)
    var phone: String? = null
}
