/*
 * Removes a staff member's Firebase access through the main API, sending the stored token.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.removeStaff(staffId: String, storeId: String, staffCode: String) =
    remoteDataSource.ezoApiMain.removeFirebaseAccess(getToken(), staffId, storeId, staffCode)
