/*
 * Pairs a sale with a debit amount and a tax type string.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.Sale

data class SaleData(val sale: Sale, val debit: Double, val taxType: String)
