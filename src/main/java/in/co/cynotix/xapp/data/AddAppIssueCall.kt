/*
 * Submits a help issue for the active account: it reads the active phone from the repository and
 * passes it, with the stored title and detail, to recordHelp on ezoApiThird.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XDefaultSuccess
import `in`.co.cynotix.xapp.data.remote.response.XDefaultError

class AddAppIssueCall(
    private val repository: XRepository,
    private val issueTitle: String,
    private val issueDetail: String
) {
    suspend operator fun invoke(): XRetrofitResponse<XDefaultSuccess, XDefaultError> {
        val phone: String = repository.getActivePhone()
        val ezoApi = repository.remoteDataSource.ezoApiThird

        return ezoApi.recordHelp(phone, issueTitle, issueDetail)
    }
}
