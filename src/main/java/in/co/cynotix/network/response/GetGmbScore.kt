/*
 * Score reply pairing a GetGmbScoreData block with an isGMCConnected flag and a status; the flag's
 * JSON key must keep its capitals.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GetGmbScore {
    @Expose(deserialize = true, serialize = true)
    val gmcScoreData: GetGmbScoreData? = null

    @Expose(deserialize = true, serialize = true)
    val isGMCConnected: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
