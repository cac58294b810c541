/*
 * Pairs an opening day and time with a closing day and time. The days are plain strings rather
 * than an enum, so Gson accepts any value found in the JSON.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbTimePeriod {
    @Expose(deserialize = true, serialize = true)
    var openDay: String? = null
    @Expose(deserialize = true, serialize = true)
    var closeDay: String? = null
    @Expose(deserialize = true, serialize = true)
    var openTime: GmbTime? = null
    @Expose(deserialize = true, serialize = true)
    var closeTime: GmbTime? = null
}
