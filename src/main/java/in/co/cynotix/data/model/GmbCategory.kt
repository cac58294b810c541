/*
 * Holds a category's displayName and name, both nullable and marked with Gson's @Expose
 * annotation.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbCategory {
    @Expose
    var displayName: String? = null

    @Expose
    var name: String? = null
}
