/*
 * Immutable value holding a user's ids, Firestore token, contact details and access type.
 */
package `in`.co.cynotix.xapp.data.local.model

data class XUserAccessProfile(
    val userId: String,
    val profileId: String,
    val firebaseFirestoreToken: String,
    val name: String,
    val phone: String,
    val accessType: String
)
