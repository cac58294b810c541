/*
 * Nullable greeting fields default to empty strings; @Keep stops code shrinking from removing or
 * renaming them.
 */
package `in`.co.cynotix.xapp.data.local.model

import androidx.annotation.Keep

@Keep
data class XGreetingData(
    val header: String? = "",
    val text: String? = "",
    val textColor: String? = "",
    val imageUrl: String? = ""
)
