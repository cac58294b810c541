/*
 * Deletes one sale hold by id under the active user and profile in Firebase.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.removeFromSaleHolds(holdId: String) =
    remoteDataSource.firebase.removeFromSaleHolds(getActiveUserId(), getActiveProfileId(), holdId)
