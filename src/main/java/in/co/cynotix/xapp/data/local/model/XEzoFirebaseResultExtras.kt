/*
 * Holds one nullable flag, used as the optional extras of a result.
 */
package `in`.co.cynotix.xapp.data.local.model

data class XEzoFirebaseResultExtras(
    val isMoneyInOutCreated: Boolean?
)
