/*
 * Keeps one primary phone string and a nullable list of further numbers for a location.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbLocationPhoneNumbers {
    @Expose(deserialize = true, serialize = true)
    var primaryPhone: String? = null
    @Expose(deserialize = true, serialize = true)
    var additionalPhones: List<String>? = null
}
