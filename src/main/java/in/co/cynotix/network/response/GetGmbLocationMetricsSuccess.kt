/*
 * Parsed metrics reply holding a GmbLocationMetrics object, a status string and an isTokenExpired
 * flag. Kotlin keeps the is prefix in the field name, so that is the exact JSON key.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.GmbLocationMetrics

class GetGmbLocationMetricsSuccess {
    @Expose(deserialize = true, serialize = true)
    val isTokenExpired: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val locationMetrics: GmbLocationMetrics? = null

    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
