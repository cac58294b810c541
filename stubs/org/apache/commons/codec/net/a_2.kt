// Stand-in for a_2, the small shared helper that the app's decompiled files call in this package (it is no
// part of commons-codec, which is served): c looks up a Moshi adapter for a property, d builds a string.
package org.apache.commons.codec.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object a_2 {

    // The adapter Moshi gives for the type, with no qualifiers, named after the property for its errors.
    @JvmStatic
    fun <T> c(moshi: Moshi, type: Class<*>, propertyName: String, message: String): JsonAdapter<T> =
        requireNotNull(moshi.adapter<T>(type, emptySet(), propertyName)) { message }

    @JvmStatic
    fun d(capacity: Int, text: String, message: String): String =
        requireNotNull(StringBuilder(capacity).append(text).toString()) { message }
}
