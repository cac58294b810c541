/*
 * Carries a success flag, a message and optional extra details about an outcome.
 */
package `in`.co.cynotix.xapp.data.local.model

data class XEzoFirebaseResult(
    val success: Boolean,
    val message: String,
    val extras: XEzoFirebaseResultExtras? = null
)
