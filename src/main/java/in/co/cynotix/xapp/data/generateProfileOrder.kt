/*
 * Requests one page of profile orders for the master user and phone, not the active ones.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.generateProfileOrder(page: Int, pageSize: Int) =
    remoteDataSource.ezoApiBackup.generateProfileOrder(getMasterUserId(), getMasterPhone(), page, pageSize)
