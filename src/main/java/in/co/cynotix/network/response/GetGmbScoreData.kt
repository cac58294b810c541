/*
 * Score figures: three counts parsed as Int, while gmcEngagement and gmcReplyPending are held as
 * strings.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GetGmbScoreData {
    @Expose(deserialize = true, serialize = true)
    val gmcEngagement: String? = null

    @Expose(deserialize = true, serialize = true)
    val gmcReplyPending: String? = null

    @Expose(deserialize = true, serialize = true)
    val gmcReviews: Int? = null

    @Expose(deserialize = true, serialize = true)
    val gmcScore: Int? = null

    @Expose(deserialize = true, serialize = true)
    val gmcViews: Int? = null
}
