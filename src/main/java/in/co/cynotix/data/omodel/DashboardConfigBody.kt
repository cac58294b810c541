/*
 * Holds a phone and a list of keys, both null by default and exposed to Gson.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

data class DashboardConfigBody (
    @Expose(deserialize = true, serialize = true)
    val phone: String? = null,
    @Expose(deserialize = true, serialize = true)
    val keys: List<String>? = null,
)
