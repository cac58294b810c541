/*
 * Keeps rating as a Double and totalCount as an Int, so a fractional count in the JSON makes
 * Gson's parse fail.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GetGmbLocationMetricsReviewData {
    @Expose(deserialize = true, serialize = true)
    val rating: Double? = null

    @Expose(deserialize = true, serialize = true)
    val totalCount: Int? = null
}
