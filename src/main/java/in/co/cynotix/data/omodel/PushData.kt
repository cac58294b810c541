/*
 * Generic wrapper around a nullable list, marked @Expose for Gson serialization.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

data class PushData<T>(
    @Expose
    var array: List<T>? = null
)
