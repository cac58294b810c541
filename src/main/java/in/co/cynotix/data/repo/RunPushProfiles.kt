package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.PushData

/**
 * Reads the stored token and coordinates, then posts profiles stamped with the current epoch
 * milliseconds and fixed "37.0", "U" arguments.
 */
suspend fun NetworkRepo.pushProfiles(data: PushData<Profile>): Any {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    return networkDao.api.saveProfiles(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
