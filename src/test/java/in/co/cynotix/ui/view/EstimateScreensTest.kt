/*
 * Drives the estimate screens under Robolectric from start to finish. Each test builds
 * FormEstimate in a fresh shop that holds one customer and one item with a sell price of 65, picks
 * the customer, and taps through to a save. The conversion test rebuilds ListEstimate from what
 * was stored and follows the intent its convert button starts into FormSale. It then checks the
 * repositories for the sale and for the estimate's converted stamp. Between steps, waitUntil polls
 * view-model or activity state before the next tap or assertion.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.StampKey
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class EstimateScreensTest {
    /**
     * Runs before each test. The value of ScreenTesting.server is read and dropped, so only the
     * effect of evaluating it matters here.
     */
    @Before
    fun pointAtServer() {
        server
    }

    /** A shop with a customer and an item at 65; FormEstimate opened on it with the customer picked. */
    private fun estimateFormForACustomer(): Pair<EzoConnect, FormEstimate> {
        assumeRealmLoads()
        val shop = newShop("Meena Mart")
        shop.partyRepo.save(Party().apply { name = "Meena Sweets"; phone = "9800000021"; type = "customer" })
        shop.itemRepo.save(Item().apply { itemName = "Ladoo Box"; sellPrice = 65.0; purchasePrice = 40.0 })
        // setup() takes the activity through its start lifecycle, so its binding and view model
        // exist before the customer row is clicked.
        val estimateForm = Robolectric.buildActivity(FormEstimate::class.java).setup().get()
        // Callers start with the customer already chosen. The no-items test relies on this, so
        // that only the missing items can refuse its save.
        rowShowing(estimateForm.binding.rvPartySelector, "Meena Sweets").performClick()
        return shop to estimateForm
    }

    @Test
    fun anEstimateConvertedFromItsListIsSavedAsASaleWithItsTotal() {
        val (shop, estimateForm) = estimateFormForACustomer()
        // Two taps on the item's tile: two at its sell price, 2 x 65
        repeat(2) {
            rowShowing(estimateForm.binding.rvItemSelectorRestaurantImage, "Ladoo Box").performClick()
        }
        // Both taps must land on one bill line with quantity 2. singleOrNull gives null while
        // there are zero lines or several, so the wait also fails if each tap adds its own line.
        waitUntil { estimateForm.formEstimateVM.billItemsByUuid.values.singleOrNull()?.quantity == 2.0 }
        estimateForm.binding.btnSave.performClick()
        // The form finishing is the only sign here that the save went through.
        waitUntil { estimateForm.isFinishing }

        val list = Robolectric.buildActivity(ListEstimate::class.java).setup().get()
        val row = rowShowing(list.binding.rvEstimateList, "Meena Sweets")
        // single() throws unless exactly one estimate is listed.
        val estimate = list.viewModel.estimates.value!!.single()
        // 130 = 2 x 65 at the sell price. The purchase price of 40 plays no part in the total.
        assertEquals(130.0, estimate.totalAmount!!, 0.001)
        row.findViewById<View>(R.id.btnCreateSale)!!.performClick()
        // The intent the convert button started is reused below to build FormSale, so the sale
        // form gets the same extras.
        val convert = shadowOf(list).nextStartedActivity
        assertEquals(FormSale::class.java.name, convert.component?.className)
        assertTrue(list.isFinishing)

        val saleForm = Robolectric.buildActivity(FormSale::class.java, convert).setup().get()
        // Waits for both the loaded flag and the 130 total, so the saves below work on the
        // converted bill.
        waitUntil { saleForm.viewModel.isEstimateLoaded.value == true && saleForm.viewModel.totalAmount == 130.0 }
        // Save: the first press asks for the customer's details, the second saves
        saleForm.binding.btnSave.performClick()
        waitUntil { saleForm.binding.containerSecondaryPartySelector.visibility == View.VISIBLE }
        saleForm.binding.btnSave.performClick()
        waitUntil { saleForm.isFinishing }

        // Reads every sale created between 0 and Long.MAX_VALUE. single() asserts that the
        // conversion produced exactly one.
        val sale = shop.saleRepo.getAllByTimeByProfile(StampKey.CreatedStamp, 0L, Long.MAX_VALUE)!!.single()
        assertEquals("Meena Sweets", sale.party?.name)
        assertEquals(130.0, sale.totalAmount!!, 0.001)
        // One line of quantity 2 means the conversion keeps the quantity rather than splitting it
        // into lines of 1.
        assertEquals(listOf(2.0), sale.billItems.map { it.quantity })
        // The sale keeps no estimate id (not stored); the estimate is marked converted
        assertTrue((shop.estimateRepo.getEstimate(estimate._localUUID!!)!!.billConvertedStamp ?: 0L) > 0L)
    }

    @Test
    fun aServiceChargeTypedOnAnEstimateIsSavedAsTyped() {
        val form = estimateFormForACustomer().second
        rowShowing(form.binding.rvItemSelectorRestaurantImage, "Ladoo Box").performClick()
        waitUntil { form.formEstimateVM.billItemsByUuid.values.singleOrNull()?.quantity == 1.0 }
        // The details panel with the service charge field is opened and left to settle before
        // anything is typed.
        form.binding.btnFormDetails.performClick()
        settle()
        // 25 typed as the charge's amount while its percentage holds the profile's default (0)
        form.binding.etServiceCharge.requestFocus()
        form.binding.etServiceCharge.setText("25")
        // The longer settle gives any recalculation set off by the text change time to run. The
        // assertion after it checks that the typed 25 was not overwritten.
        settle(2000)
        assertEquals("25", form.binding.etServiceCharge.text.toString())
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        val list = Robolectric.buildActivity(ListEstimate::class.java).setup().get()
        rowShowing(list.binding.rvEstimateList, "Meena Sweets")
        val estimate = list.viewModel.estimates.value!!.single()
        assertEquals(25.0, estimate.serviceChargeAmount!!, 0.001)
        // 90 = 65 for the single box + 25 service charge.
        assertEquals(90.0, estimate.totalAmount!!, 0.001)
    }

    /** Save with a party picked and no items: refused with the toast, nothing stored. */
    @Test
    fun anEstimateWithoutItemsIsRefused() {
        val estimateForm = estimateFormForACustomer().second
        // Waits for the bill number to be filled, so the refusal below comes from the missing
        // items and not from a form still loading.
        waitUntil { !estimateForm.formEstimateVM.billNoLive.value.isNullOrEmpty() }
        estimateForm.binding.btnSave.performClick()
        settle()
        assertEquals("Please add Items to Invoice!", ShadowToast.getTextOfLatestToast())
        assertFalse(estimateForm.isFinishing)
        val list = Robolectric.buildActivity(ListEstimate::class.java).setup().get()
        // Waits for the list to load at all. The emptiness check then tests a loaded list rather
        // than a pending one.
        waitUntil { list.viewModel.estimates.value != null }
        assertTrue(list.viewModel.estimates.value!!.isEmpty())
    }
}
