/*
 * Holds one party ledger entry: its type, timestamps, one of several transaction documents and a
 * running balance, all mutable and nullable.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.util.enumeration.LedgerPartyType

/**
 * Seven document fields sit beside the type field, and nothing in this class ties which document
 * is set to the type value.
 */
data class LedgerPartyModel(
    var type: LedgerPartyType? = null,
    var createdStamp: Long? = null,
    var billDateStamp: Long? = null,
    var sale: Sale? = null,
    var saleReturn: SaleReturn? = null,
    var purchase: Purchase? = null,
    var purchaseReturn: PurchaseReturn? = null,
    var expense: Expense? = null,
    var moneyIn: MoneyIn? = null,
    var moneyOut: MoneyOut? = null,
    var runningBalance: Double? = null
)
