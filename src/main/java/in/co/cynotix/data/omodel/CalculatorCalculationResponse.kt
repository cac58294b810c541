/*
 * Carries a calculation total, as a number and as text, with its bill items.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.BillItem

class CalculatorCalculationResponse {
    var total: Double? = null
    var totalString: String? = null
    var billItems: List<BillItem>? = null
}
