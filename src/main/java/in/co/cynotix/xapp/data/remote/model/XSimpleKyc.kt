package `in`.co.cynotix.xapp.data.remote.model

/**
 * One of the customer's saved bank accounts (KYC), as the sale form's payment field matches it by
 * the last four digits of the account number.
 */
data class XSimpleKyc(
    val acNo: String = "",
    val bankName: String = "",
    val acType: String = "",
    val updatedAt: Long = 0L
)
