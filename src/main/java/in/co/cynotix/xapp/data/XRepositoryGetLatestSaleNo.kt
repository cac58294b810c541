/*
 * Produces the next sale number, kept under the invoice-number preference, from that cached value
 * or from the server's latest one. The server is queried if Source.SERVER was requested or the
 * cache is "0" or empty. Otherwise the cached value goes through XUtils.nextNumber with no network
 * call. A nonzero server value is saved with setInvoiceNo before it is advanced.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

internal class XRepositoryGetLatestSaleNo(private val repository: XRepository, private val source: Source) {

    suspend operator fun invoke(): String {

        var invoiceNo = repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoInvoiceNo.value, "0")
        // A stored value that is not a number is reset
        if(invoiceNo == "[object Object]"){
            repository.setInvoiceNo("0")
            invoiceNo = "0"
        }

        if (source != Source.SERVER &&
            invoiceNo != "0" &&
            invoiceNo != ""
        ) {
            invoiceNo = XUtils.nextNumber(invoiceNo)
            return invoiceNo
        } else {
            val activeUserId = repository.getActiveUserId()
            val activeProfileId = repository.getActiveProfileId()

            val fetchedLatestInvoiceNo =
                repository.remoteDataSource.firebase.getLatestSaleNo(activeUserId, activeProfileId)

            var latestInvoiceNo : String = (fetchedLatestInvoiceNo as String?) ?: "0"

            // When the server value is null or "0", the cached value is advanced instead, even
            // when it is itself "0".
            if (latestInvoiceNo != "0") {
                repository.setInvoiceNo(latestInvoiceNo)
            } else {
                // The server has no number, so the local one is used
                latestInvoiceNo = invoiceNo
            }
            return XUtils.nextNumber(latestInvoiceNo)
        }

    }


}
