/*
 * Bookmark with a name, an integer location and a map from selected ids to double values.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class CategoryBookmark(@Expose(serialize = true, deserialize = true)
                            var name: String = "",
                            @Expose(serialize = true, deserialize = true)
                            var location: Int = 0,
                            @Expose(serialize = true, deserialize = true)
                            var selectedIds: MutableMap<String, Double> = mutableMapOf())
