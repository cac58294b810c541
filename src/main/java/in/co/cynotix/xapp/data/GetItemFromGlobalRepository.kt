/*
 * Looks up an item by the given id through the ezoApiFourth client's bar-code call and returns its
 * success-or-failure response wrapper.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositorySuccess
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositoryFailure

suspend fun XRepository.getItemFromGlobalRepository(itemId: String): XRetrofitResponse<XGlobalRepositorySuccess, XGlobalRepositoryFailure> {
    return this.remoteDataSource.ezoApiFourth.getItemByBarCode(itemId)
}
