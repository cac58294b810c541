/*
 * Describes one business location as nested Gson-mapped objects. The address, categories, phone
 * numbers, profile and hours each sit in their own class, and any object whose key is absent stays
 * null. Callers must therefore null-check every level before they reach a leaf value.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbLocation {
    @Expose(deserialize = true, serialize = true)
    var name: String? = null
    @Expose(deserialize = true, serialize = true)
    var title: String? = null
    @Expose(deserialize = true, serialize = true)
    var storefrontAddress: GmbLocationAddress? = null
    @Expose(deserialize = true, serialize = true)
    var categories: GmbLocationCategories? = null
    @Expose(deserialize = true, serialize = true)
    var phoneNumbers: GmbLocationPhoneNumbers? = null
    @Expose(deserialize = true, serialize = true)
    var websiteUri: String? = null
    @Expose(deserialize = true, serialize = true)
    var profile: GmbLocationProfile? = null
    @Expose(deserialize = true, serialize = true)
    var regularHours: GmbHours? = null
    @Expose(deserialize = true, serialize = true)
    var verificationStatus: String? = null
}
