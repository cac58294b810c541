/*
 * Requests one page of staff orders, scoped by master user, master profile and phone.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.generateStaffOrder(page: Int, pageSize: Int) =
    remoteDataSource.ezoApiBackup.generateStaffOrder(getMasterUserId(), getMasterProfileId(), getMasterPhone(), page, pageSize)
