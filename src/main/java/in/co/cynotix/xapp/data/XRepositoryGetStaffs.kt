/*
 * Loads staff records from Firebase for the active user and profile, reading from the caller's
 * chosen source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getStaffs(source: Source) =
    remoteDataSource.firebase.getStaffs(getActiveUserId(), getActiveProfileId(), source)
