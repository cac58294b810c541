package `in`.co.cynotix.data.repo

/**
 * Exposes checkInternetConnection as a NetworkRepo extension and returns its result unchanged.
 */
suspend fun NetworkRepo.pingInternet() = checkInternetConnection()
