/*
 * Places a sale on hold under the active user and profile by passing both ids, with the sale id
 * and sale, to the firebase source.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.model.XSale

class AddToSaleHoldsCall(
    private val repository: XRepository,
    private val saleId: String,
    private val sale: XSale
) {
    suspend operator fun invoke(): Boolean? {
        val userId: String = repository.getActiveUserId()
        val profileId: String = repository.getActiveProfileId()

        return repository.remoteDataSource.firebase.addToSaleHolds(userId, profileId, saleId, sale)
    }
}
