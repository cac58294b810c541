/*
 * Gson request body with a user id and profile id, both empty by default.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

class GmbGetLocationMetricsRequestBody {
    @Expose(deserialize=true,serialize=true)
    var userId = ""
    @Expose(deserialize=true,serialize=true)
    var profileId = ""
}
