/*
 * One banner style: background and text colors kept as raw strings, unparsed here, plus ViewProps
 * for a button.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class DaysExpiryColors {
    @Expose(deserialize = true, serialize = true)
    val bgColor: String? = null

    @Expose(deserialize = true, serialize = true)
    val buyEzoBtn: ViewProps? = null

    @Expose(deserialize = true, serialize = true)
    val textColor: String? = null
}
