/*
 * Immutable Google sign-in fields, all nullable and null by default.
 */
package `in`.co.cynotix.data.omodel

data class GoogleCred(val email: String? = null, val idToken: String? = null, val givenName: String? = null, val displayName: String? = null)
