/*
 * Splits a location's categories into one primary GmbCategory and a nullable list of additional
 * ones.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbLocationCategories {
    @Expose(deserialize = true, serialize = true)
    var additionalCategories: List<GmbCategory>? = null
    @Expose(deserialize = true, serialize = true)
    var primaryCategory: GmbCategory? = null
}
