/*
 * Holds a flattened business profile summary that Gson reads from and writes to JSON. Every field
 * starts as null, so a key missing from the JSON simply stays null. Unlike GmbLocation, the
 * address parts and the primary category are plain strings here rather than nested objects.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbGoogleProfileScore {
    @Expose(deserialize = true, serialize = true)
    var businessAddress: String? = null
    @Expose(deserialize = true, serialize = true)
    var businessCity: String? = null
    @Expose(deserialize = true, serialize = true)
    var businessCountry: String? = null
    @Expose(deserialize = true, serialize = true)
    var businessDescription: String? = null
    @Expose(deserialize = true, serialize = true)
    var businessLogo: String? = null
    @Expose(deserialize = true, serialize = true)
    var businessPhotos: Int? = null
    @Expose(deserialize = true, serialize = true)
    var businessPincode: String? = null
    @Expose(deserialize = true, serialize = true)
    var businessState: String? = null
    @Expose(deserialize = true, serialize = true)
    var businessVerificationStatus: String? = null
    @Expose(deserialize = true, serialize = true)
    var additionalCategories: List<GmbCategory>? = null
    @Expose(deserialize = true, serialize = true)
    var primaryCategory: String? = null
    @Expose(deserialize = true, serialize = true)
    var primaryPhoneNumber: String? = null
    @Expose(deserialize = true, serialize = true)
    var rating: Double? = null
    @Expose(deserialize = true, serialize = true)
    var reviewsCount: Int? = null
    @Expose(deserialize = true, serialize = true)
    var reviewsWithReplyCount: Int? = null
    @Expose(deserialize = true, serialize = true)
    var score: Double? = null
}
