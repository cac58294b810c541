/*
 * Pairs an AuthAction with skip settings; skip delay and credits may be null.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.util.enumeration.AuthAction

data class ProRestriction(
    var authAction: AuthAction,
    var isSkipEnabled: Boolean,
    var skipDelay: Long?,
    var credits: Int?
)
