/*
 * Immutable value pairing a MoneyIn record with its tax type string.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.MoneyIn

data class MoneyInData(val moneyIn: MoneyIn, val taxType: String)
