/*
 * Asks ezoApiBackup for the profile license count, keyed by the master user id and master phone.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.getProfileLicenseCount() =
    remoteDataSource.ezoApiBackup.getProfileLicenseCount(getMasterUserId(), getMasterPhone())
