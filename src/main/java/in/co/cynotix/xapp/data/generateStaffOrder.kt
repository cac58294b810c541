package `in`.co.cynotix.xapp.data

/**
 * Unlike the profile order call, this also sends the master profile id.
 */
suspend fun XRepository.generateStaffOrder(page: Int, pageSize: Int) =
    remoteDataSource.backupApi.generateStaffOrder(masterUserId, masterProfileId, masterPhone, page, pageSize)
