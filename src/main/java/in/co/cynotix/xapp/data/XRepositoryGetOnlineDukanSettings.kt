/*
 * Fetches the online dukan settings for the active user and profile. Both ids are read from the
 * repository on each call, and the caller's Source is forwarded to the remote data source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XSettingsOnlineDukan

internal class XRepositoryGetOnlineDukanSettings(private val repository: XRepository, private val source: Source) {
    suspend operator fun invoke(): XSettingsOnlineDukan? {
        val activeUserId = repository.getActiveUserId()
        val activeProfileId = repository.getActiveProfileId()

       return repository.remoteDataSource.firebase.getOnlineDukanSettings(
            activeUserId,
            activeProfileId,
            source
        )
    }

}
