/*
 * Checks a profile payment's order id, payment id and signature through the backup API, sending no
 * auth token.
 */
package `in`.co.cynotix.xapp.data

class VerifyProfilePayment(private val repository: XRepository, private val orderId: String, private val paymentId: String, private val signature: String) {
    suspend operator fun invoke() = repository.run {
        remoteDataSource.ezoApiBackup.verifyProfilePayment(orderId, paymentId, signature)
    }
}
