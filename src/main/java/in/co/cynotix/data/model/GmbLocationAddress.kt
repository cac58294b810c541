/*
 * Splits a storefront address into separate Gson-mapped parts. addressLines keeps the street lines
 * as an ordered list, while each area and code field is a single nullable string.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbLocationAddress {
    @Expose(deserialize = true, serialize = true)
    var addressLines: List<String>? = null
    @Expose(deserialize = true, serialize = true)
    var administrativeArea: String? = null
    @Expose(deserialize = true, serialize = true)
    var locality: String? = null
    @Expose(deserialize = true, serialize = true)
    var postalCode: String? = null
    @Expose(deserialize = true, serialize = true)
    var regionCode: String? = null
    @Expose(deserialize = true, serialize = true)
    var sublocality: String? = null
}
