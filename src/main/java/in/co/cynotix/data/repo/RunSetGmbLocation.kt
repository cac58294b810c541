package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.GmbSetLocationRequestBody

/**
 * Unlike the push calls, sends no token; the body carries active user and profile ids, while
 * accountId travels as a separate argument.
 */
suspend fun NetworkRepo.setGmbLocation(locationName: String, accountId: String): Any {
    val userId = preferenceDao.getActiveUserId()
    val profileId = preferenceDao.getActiveProfileId()
    val body = GmbSetLocationRequestBody()
    body.userId = userId
    body.profileId = profileId
    body.locationName = locationName
    return networkDao.api.setGmbLocation(
        body,
        System.currentTimeMillis(),
        "37.0",
        accountId
    )
}
