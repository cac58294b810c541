/*
 * Dashboard display settings: button view properties and expiry banner colors, each nested object
 * null if absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class DashboardConfig {
    @Expose(deserialize = true, serialize = true)
    val commonBuyEzoBtn: ViewProps? = null

    @Expose(deserialize = true, serialize = true)
    val proExpiryBanner: ExpiryBannerColors? = null
}
