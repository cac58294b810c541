/*
 * Records a time cut: the currently stored stamp moves to the previous-stamp preference, the new
 * stamp takes its place, and a record tagged with the active user and profile goes to the remote
 * store, whose result is returned.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XTimeCut
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.toLongSafe

suspend fun XRepository.saveTimeCut(timeCutStamp: Long, note: String): Boolean? {

    // Start of today is the fallback value passed to this read.
    val timeCutStampPrevious = localDataSource.preferenceProvider.readLong(
        XUtils.startOfToday(),
        XPreferenceKey.AppSettingTimeCutStamp.value
    )
    // This must run before the next write, or the old stamp is overwritten and lost.
    localDataSource.preferenceProvider.writeLong(
        timeCutStampPrevious,
        XPreferenceKey.AppSettingTimeCutStampPrevious.value
    )
    localDataSource.preferenceProvider.writeLong(
        timeCutStamp,
        XPreferenceKey.AppSettingTimeCutStamp.value
    )


    val activeUserId = getActiveUserId()
    val activeProfileId = getActiveProfileId()

    val timeCut = XTimeCut().apply {
        localId = ""
        userId = activeUserId.toLongSafe()
        profileId = activeProfileId.toLongSafe()
        this.timeCutStamp = timeCutStamp
        this.note = note
    }

    return remoteDataSource.firebase.saveTimeCut(getActiveUserId(), getActiveProfileId(), timeCut)

}
