/*
 * Immutable value pairing a MoneyOut record with its tax type string.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.MoneyOut

data class MoneyOutData(val moneyOut: MoneyOut, val taxType: String)
