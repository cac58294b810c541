/*
 * Two independent DaysExpiryColors blocks under the keys day2 and day7; either may be null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class ExpiryBannerColors {
    @Expose(deserialize = true, serialize = true)
    val day2: DaysExpiryColors? = null

    @Expose(deserialize = true, serialize = true)
    val day7: DaysExpiryColors? = null
}
