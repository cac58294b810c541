/*
 * Forwards an item's image URL and path to the remote data source under the active user and
 * profile, and returns its result unchanged.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult

internal suspend fun updateItemImage(
    repository: XRepository,
    itemId: String,
    imageUrl: String,
    imagePath: String
): Boolean? {
    return repository.remoteDataSource.firebase.updateItemImage(
        repository.getActiveUserId(),
        repository.getActiveProfileId(),
        itemId,
        imageUrl,
        imagePath
    )
}
