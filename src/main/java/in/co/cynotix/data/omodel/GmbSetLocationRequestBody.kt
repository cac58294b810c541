/*
 * Gson request body with user id, profile id and location name, all empty by default.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

class GmbSetLocationRequestBody {
    @Expose(deserialize=true,serialize=true)
    var userId = ""
    @Expose(deserialize=true,serialize=true)
    var profileId = ""
    @Expose(deserialize=true,serialize=true)
    var locationName = ""
}
