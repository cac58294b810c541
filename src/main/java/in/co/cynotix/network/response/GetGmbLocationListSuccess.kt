/*
 * Wraps a list of GmbLocation; an empty JSON array gives an empty list, and a missing key gives
 * null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.GmbLocation

class GetGmbLocationListSuccess {
    @Expose(deserialize = true, serialize = true)
    val locations: List<GmbLocation>? = null
}
