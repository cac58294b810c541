/*
 * Collects per-location counters and scores for Gson mapping. Most fields are Int counts, the two
 * profile score fields are Double, and isLiveFromGoogle is Boolean. Every field starts null, so a
 * metric missing from the JSON stays distinct from a reported zero.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbLocationMetrics {
    /**
     * A JSON number with a fractional part, such as 1.5, fails to parse into an Int field like
     * this one. Only the two Double fields accept such values.
     */
    @Expose(deserialize = true, serialize = true)
    var bookings: Int? = null
    @Expose(deserialize = true, serialize = true)
    var callClicks: Int? = null
    @Expose(deserialize = true, serialize = true)
    var conversation: Int? = null
    @Expose(deserialize = true, serialize = true)
    var directRequests: Int? = null
    @Expose(deserialize = true, serialize = true)
    var engagementOnGoogle: Int? = null
    @Expose(deserialize = true, serialize = true)
    var foodMenuClick: Int? = null
    @Expose(deserialize = true, serialize = true)
    var foodOrders: Int? = null
    @Expose(deserialize = true, serialize = true)
    var googleProfileReviewsCount: Int? = null
    @Expose(deserialize = true, serialize = true)
    var googleProfileReviewsOutOfCount: Int? = null
    @Expose(deserialize = true, serialize = true)
    var googleProfileReviewsWithPendingReplyCount: Int? = null
    @Expose(deserialize = true, serialize = true)
    var googleProfileReviewsWithReplyCount: Int? = null
    /**
     * The score and its OutOf maximum are stored side by side, with no ratio computed here. Either
     * one can be null on its own.
     */
    @Expose(deserialize = true, serialize = true)
    var googleProfileScore: Double? = null
    @Expose(deserialize = true, serialize = true)
    var googleProfileScoreOutOf: Double? = null
    @Expose(deserialize = true, serialize = true)
    var impressionDesktopMaps: Int? = null
    @Expose(deserialize = true, serialize = true)
    var impressionDesktopSearch: Int? = null
    @Expose(deserialize = true, serialize = true)
    var impressionMobileMaps: Int? = null
    @Expose(deserialize = true, serialize = true)
    var impressionMobileSearch: Int? = null
    /**
     * Gson maps by the backing field name, so the JSON key must be isLiveFromGoogle, including the
     * is prefix.
     */
    @Expose(deserialize = true, serialize = true)
    var isLiveFromGoogle: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewsOnGoogle: Int? = null
    @Expose(deserialize = true, serialize = true)
    var webClicks: Int? = null
}
