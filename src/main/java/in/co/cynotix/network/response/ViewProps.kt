/*
 * Two colour values kept as raw strings. Nothing here parses or checks their format, and either
 * one may be null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class ViewProps {
    @Expose(serialize = true, deserialize = true)
    var bgColor: String? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var textColor: String? = null
        private set
}
