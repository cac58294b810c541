/*
 * Mutable timestamp and amount-or-quantity pair, both defaulting to zero.
 */
package `in`.co.cynotix.data.omodel

data  class MwLedgerData(var dateStamp: Long = 0,
                         var amt_or_qty: Double = 0.0)
