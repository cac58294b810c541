/*
 * Checks a staff payment's order id, payment id and signature through the backup API, sending no
 * auth token.
 */
package `in`.co.cynotix.xapp.data

class VerifyStaffPayment(private val repository: XRepository, private val orderId: String, private val paymentId: String, private val signature: String) {
    suspend operator fun invoke() = repository.run {
        remoteDataSource.ezoApiBackup.verifyStaffPayment(orderId, paymentId, signature)
    }
}
