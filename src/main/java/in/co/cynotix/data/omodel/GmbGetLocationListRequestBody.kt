/*
 * Gson request body carrying a user id, profile id and auth token.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

class GmbGetLocationListRequestBody {
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation.
     */
    @Expose(deserialize=true,serialize=true)
    var userId = ""
    @Expose(deserialize=true,serialize=true)
    var profileId = ""

    @Expose(deserialize=true,serialize=true)
    var authToken = ""
}
