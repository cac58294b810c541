/*
 * Creates a payment order through the backup API, attributed to the master user and phone.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.generateRazorpayOrder(amount: Double, currency: String, receipt: String, discount: Double, notes: String) =
    remoteDataSource.ezoApiBackup.generateOrder(getMasterUserId(), getMasterPhone(), amount, currency, receipt, discount, notes)
