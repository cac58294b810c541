/*
 * Asks the backup API for the staff license count of the master account.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.getStaffLicenseCount() =
    remoteDataSource.ezoApiBackup.getStaffLicenseCount(
        getMasterUserId(),
        getMasterProfileId(),
        getMasterPhone()
    )
