/*
 * Grants a staff member access: it reads the token from the repository and sends it with the name,
 * email and role to addFirebaseAccess on ezoApiMain, returning that typed response.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XAddStaffSuccess
import `in`.co.cynotix.xapp.data.remote.response.XDefaultError

class AddStaffCall(
    private val repository: XRepository,
    private val staffName: String,
    private val staffEmail: String,
    private val staffRole: String
) {
    suspend operator fun invoke(): XRetrofitResponse<XAddStaffSuccess, XDefaultError> {
        val token: String = repository.getToken()
        val ezoApi = repository.remoteDataSource.ezoApiMain
        return ezoApi.addFirebaseAccess(token, staffName, staffEmail, staffRole)
    }
}
