/*
 * Fetches the time cut from Firebase for the active user and profile.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.getTimeCut() =
    remoteDataSource.firebase.getTimeCut(getActiveUserId(), getActiveProfileId())
