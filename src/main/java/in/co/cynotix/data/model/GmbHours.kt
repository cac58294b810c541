/*
 * Wraps a location's regular hours as a nullable list of opening periods.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbHours {
    @Expose(deserialize = true, serialize = true)
    var periods: List<GmbTimePeriod>? = null
}
