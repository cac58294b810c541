package `in`.co.cynotix.util.calculation

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.calculation.BillCalculation.calculateBillItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A sale's line totals with tax and discount, and the GST split its bill is printed with. */
class SaleCalculationTest {
    private fun line(price: Double, incTax: Boolean) = BillItem().apply {
        this.price = price
        quantity = 2.0
        taxPercentage = 18.0
        discountPercentage = 10.0
        this.incTax = incTax
    }

    @Test
    fun lineTotalsApplyDiscountBeforeTax() {
        // 200 less 10% is 180 a unit, plus 18% tax is 212.40, times 2
        val exclusive = line(200.0, incTax = false).calculateBillItem(0.0)
        assertEquals(180.0, exclusive.basePrice!!, 1e-6)
        assertEquals(64.8, exclusive.itemTotalGstAmount!!, 1e-6)
        assertEquals(424.8, exclusive.total!!, 1e-6)

        // a price with tax in it: 236 is 200 before tax, less 10% is 180, so the same line total
        val inclusive = line(236.0, incTax = true).calculateBillItem(0.0)
        assertEquals(180.0, inclusive.basePrice!!, 1e-6)
        assertEquals(424.8, inclusive.total!!, 1e-6)

        // a 5% cash discount on the bill comes on top of the line's own 10%
        val cash = line(200.0, incTax = false).calculateBillItem(5.0)
        assertEquals(14.5, cash.effectiveDiscountPercentage!!, 1e-6)
        assertEquals(171.0, cash.basePrice!!, 1e-6)
    }

    @Test
    fun gstIsSplitWithinAStateAndIntegratedAcrossStates() {
        val seller = Profile().apply { gstin = "24AAAAA0000A1Z5" }
        fun sale(buyerState: String) = Sale().apply {
            party = PartyLocal().apply { deliveryProvience = buyerState }
            gstAmount = 64.8
            totalAmount = 424.8
            billItems.add(line(200.0, incTax = false).calculateBillItem(0.0))
        }

        val local = SaleCalculation.calculateBill(sale("GUJARAT"), seller)
        assertFalse(local.getBoolean("isIntegratedGST"))
        assertEquals(32.4, local.getDouble("cgst"), 1e-6)
        assertEquals(32.4, local.getDouble("sgst"), 1e-6)

        val elsewhere = SaleCalculation.calculateBill(sale("MAHARASHTRA"), seller)
        assertTrue(elsewhere.getBoolean("isIntegratedGST"))
        assertEquals(64.8, elsewhere.getDouble("igst"), 1e-6)
    }
}
