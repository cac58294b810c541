/*
 * Fetches ingredients for the active profile only, with no since-time, location or PullData.
 */
package `in`.co.cynotix.data.repo

internal suspend fun NetworkRepo.pullIngredients() = networkDao.ezoAPI.getIngredientsByProfile(
    preferenceDao.getEzoToken(),
    preferenceDao.getActiveProfileId(),
    System.currentTimeMillis(),
    "37.0"
)
