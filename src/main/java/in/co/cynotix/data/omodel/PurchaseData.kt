/*
 * Immutable value pairing a Purchase record with its tax type string.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.Purchase

data class PurchaseData(val purchase: Purchase, val taxType: String)
