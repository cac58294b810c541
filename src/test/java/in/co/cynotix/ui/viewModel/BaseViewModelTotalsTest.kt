/*
 * Checks the amounts that BaseViewModel's billCalculation and estimateCalculation give for single
 * bill lines and whole estimates, and the round-off step of FormEstimateVM's grand total. The line
 * tests call calculateBillItem on BillItems built by line and read back base price, tax, subtotal
 * and total; the estimate test reads calculateBill's result by key with getDouble and has. The
 * round-off test needs a stored profile and preferences from RepoFixture, so it starts with
 * assumeRealmLoads and closes the fixture in finally.
 */
package `in`.co.cynotix.ui.viewModel

import android.app.Application
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.enumeration.CalculateBillItemTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bill and estimate totals the view models work out through BaseViewModel's calculators. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTotalsTest {
    /**
     * A bare BaseViewModel with no repositories, since these tests only use its two calculators.
     */
    private val vm = BaseViewModel()

    /**
     * Cess is fixed at 0 and the conversion multiplier at 1, so only price, quantity, tax and
     * discount move a result; the discount defaults to none.
     */
    private fun line(price: Double, quantity: Double, tax: Double, incTax: Boolean, discountPercentage: Double = 0.0) =
        BillItem().apply {
            this.price = price
            this.quantity = quantity
            taxPercentage = tax
            cessPercentage = 0.0
            this.incTax = incTax
            this.discountPercentage = discountPercentage
            convertRatioMultiplier = 1.0
        }

    @Test
    fun `a line's totals follow its discounts and whether its price includes tax`() {
        with(vm.billCalculation) {
            // 10% off the line, then the bill's 5% off what is left (4.5%): 85.5 a unit, 18% tax 15.39, twice.
            val exclusive = line(100.0, 2.0, 18.0, incTax = false, discountPercentage = 10.0).calculateBillItem(5.0)
            // subTotal is the undiscounted price times quantity (100 x 2 = 200), while total is 2
            // x 85.5 = 171 plus the 30.78 tax.
            assertEquals(85.5, exclusive.basePrice!!, 1e-6)
            assertEquals(30.78, exclusive.itemTotalTaxAmount!!, 1e-6)
            assertEquals(201.78, exclusive.total!!, 1e-6)
            assertEquals(200.0, exclusive.subTotal!!, 1e-6)

            // 118 with 18% tax included is 100 before tax: 3 x 118 = 354.
            val inclusive = line(118.0, 3.0, 18.0, incTax = true).calculateBillItem(0.0)
            // For a tax-inclusive price the base is 118 / 1.18 = 100, so subTotal is 3 x 100 and
            // total stays 3 x 118.
            assertEquals(100.0, inclusive.basePrice!!, 1e-6)
            assertEquals(300.0, inclusive.subTotal!!, 1e-6)
            assertEquals(354.0, inclusive.total!!, 1e-6)

            // A discount above 100% is dropped rather than giving a negative price.
            val over = line(50.0, 1.0, 0.0, incTax = false, discountPercentage = 120.0).calculateBillItem(0.0)
            // The discount is written back to the line as 0, not just left out of the total.
            assertEquals(0.0, over.discountPercentage!!, 1e-6)
            assertEquals(50.0, over.total!!, 1e-6)
        }
    }

    @Test
    fun `a line worth a crore keeps its whole total`() {
        with(vm.billCalculation) {
            // 100 units at 1,00,000 with no tax: 1,00,00,000.
            val line = line(100000.0, 100.0, 0.0, incTax = false).calculateBillItem(0.0)
            assertEquals(10000000.0, line.total!!, 1e-6)
        }
    }

    @Test
    fun `a line's tax follows the quantity worked out from a typed total`() {
        with(vm.billCalculation) {
            // 354 typed as the total of a 100 line at 18% tax: 3 units, 54 of GST.
            val line = line(100.0, 1.0, 18.0, incTax = false).apply { total = 354.0 }
                .calculateBillItem(0.0, CalculateBillItemTask.QUANTITY_FROM_TOTAL)
            // QUANTITY_FROM_TOTAL works backwards from the typed total: 354 / (100 x 1.18) = 3,
            // and tax then follows that quantity, 3 x 100 x 18% = 54.
            assertEquals(3.0, line.quantity!!, 1e-6)
            assertEquals(54.0, line.itemTotalGstAmount!!, 1e-6)
        }
    }

    @Test
    fun `an estimate's GST is split into CGST and SGST within a state and kept whole as IGST across states`() {
        val profile = Profile().apply { gstin = "29AAAAA0000A1Z5" }
        // The amounts are fixed so that only the party's GSTIN differs between the two calls.
        fun estimate(partyGstin: String) = Estimate().apply {
            gstAmount = 36.0
            subTotalAmount = 200.0
            totalAmount = 236.0
            party = PartyLocal().apply { gstin = partyGstin }
        }
        // Both GSTINs start 29: 36 / 2 = 18 each.
        val within = vm.estimateCalculation.calculateBill(estimate("29BBBBB1111B1Z5"), profile)
        assertEquals(18.0, within.getDouble("cgst"), 1e-6)
        assertEquals(18.0, within.getDouble("sgst"), 1e-6)
        // Each result carries one kind of tax: no igst key within a state, no cgst key across
        // states.
        assertFalse(within.has("igst"))

        val across = vm.estimateCalculation.calculateBill(estimate("27BBBBB1111B1Z5"), profile)
        assertEquals(36.0, across.getDouble("igst"), 1e-6)
        assertFalse(across.has("cgst"))
        assertEquals(236.0, across.getDouble("total"), 1e-6)
    }

    @Test
    fun `with round-off on in the profile's settings an estimate's total goes to the nearer whole amount, ties down`() {
        assumeRealmLoads()
        val store = RepoFixture()
        try {
            store.save(Profile().apply { _localUUID = store.profileId })
            // The round-off preference is set before a fresh FormEstimateVM is built each time;
            // one line of the given total goes under key I1 and grandTotal is read after
            // calculateSubTotalAmount.
            fun estimateTotal(roundOff: Boolean, itemsTotal: Double): Double {
                store.preferenceRepo.setRoundOffTotalAmountStatus(roundOff)
                return store.formEstimateVM().run {
                    billItemsByUuid["I1"] = BillItem().apply { total = itemsTotal }
                    calculateSubTotalAmount()
                    grandTotal
                }
            }
            // 100.4 is 0.4 above 100 and 0.6 below 101: 100; 100.6: 101; 100.5 is as far from both: down to 100.
            assertEquals(100.0, estimateTotal(true, 100.4), 1e-6)
            assertEquals(101.0, estimateTotal(true, 100.6), 1e-6)
            assertEquals(100.0, estimateTotal(true, 100.5), 1e-6)
            // Off: the total stays as the items make it.
            assertEquals(100.6, estimateTotal(false, 100.6), 1e-6)
        } finally {
            // Runs even when an assertion fails, so the in-memory Realm is always closed.
            store.close()
        }
    }
}
