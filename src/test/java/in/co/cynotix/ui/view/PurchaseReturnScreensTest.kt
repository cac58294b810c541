package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * Returning goods to a supplier: a return against a purchase opened from ListPurchase's row (its lines come from
 * the purchase and stay as they are), paid back by cheque, saved, listed by ListPurchaseReturn, with the stock and
 * the supplier's balance moved; a new return from ListPurchaseReturn's new button, with a discount, charges and a
 * bank payment typed into its form; a new party made from the form and chosen; the reconciliation boxes, its
 * amount and a discount in percent as the form records them.
 */
@RunWith(RealmAppTestRunner::class)
class PurchaseReturnScreensTest {
    private lateinit var shop: EzoConnect
    private lateinit var supplier: Party
    private lateinit var sugar: Item

    /** A signed-in shop with a supplier and an item bought at 40. */
    @Before
    fun openShop() {
        server
        assumeRealmLoads()
        shop = newShop("Devi Mart")
        shop.partyRepo.save(Party().apply { name = "Devi Stores"; phone = "9800000031"; type = "supplier" })
        supplier = shop.partyRepo.getByName("Devi Stores")!!
        sugar = shop.itemRepo.save(Item().apply { itemName = "Sugar"; sellPrice = 45.0; purchasePrice = 40.0 })!!
    }

    private fun stock() = shop.itemRepo.findByUuid(sugar._localUUID!!)!!.stock ?: 0.0
    private fun balance() = shop.partyRepo.getByName("Devi Stores")!!.credit ?: 0.0

    @Test
    fun aReturnAgainstAPurchaseIsPaidBackAndSavedFromItsListRow() {
        // 3 Sugar bought at 40, unpaid, as the purchase form stores it.
        shop.purchaseRepo.savePurchase(Purchase().apply {
            billNo = "1"
            party = supplier.toLocal()
            billItems.add(BillItem().apply { item = sugar.toLocal(); quantity = 3.0; price = 40.0; total = 120.0 })
            subTotalAmount = 120.0
            totalAmount = 120.0
            billDateStamp = System.currentTimeMillis()
        })
        assertEquals(3.0, stock(), 0.001)
        val balanceBefore = balance()

        // The purchase's row action Return opens the return form with the purchase's supplier and lines.
        val list = Robolectric.buildActivity(ListPurchase::class.java).setup().get()
        waitUntil { list.viewModel.purchaseList.value?.isNotEmpty() == true }
        val purchase = list.viewModel.purchaseList.value!!.single()
        settle()
        rowShowing(list.binding.rvPurchaseList, "Devi Stores").findViewById<View>(R.id.tvReturn)!!.performClick()
        val form = startedFrom(list, FormPurchaseReturn::class.java)
        waitUntil { form.viewModel.billItemsByUuid.size == 1 && form.viewModel.totalAmount == 120.0 }
        settle()
        assertEquals(supplier._localUUID, form.viewModel.selectedParty?._localUUID)
        // Its lines stay as bought: adding items is refused.
        form.binding.btnShowItemSelector.performClick()
        assertEquals("Restricted", ShadowToast.getTextOfLatestToast())
        // 100 of the 120 comes back by cheque.
        form.binding.tvEditMoneyIn.performClick()
        form.binding.etMoneyIn.setText("100")
        form.binding.cbChequeMain.performClick()
        settle()
        form.binding.etPaymentMethodIdMain.setText("CHQ-7")
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        val returnId = shop.purchaseRepo.getPurchase(purchase._localUUID!!)!!.linkedPurchaseReturnUUID!!
        val saved = shop.purchaseReturnRepo.findPurchaseReturn(returnId)!!
        assertEquals(supplier._localUUID, saved.party?._localUUID)
        assertEquals(listOf("Sugar" to 3.0), saved.billItems.map { it.item?.itemName to it.quantity })
        assertEquals(120.0, saved.totalAmount!!, 0.001)
        assertEquals(listOf(Triple(100.0, "cheque", "CHQ-7")), saved.moneyIns.map { Triple(it.totalAmount, it.paymentMode, it.paymentId) })
        // The goods leave the shelf; the supplier's balance takes the return less what came back.
        assertEquals(0.0, stock(), 0.001)
        assertEquals(balanceBefore + 20.0, balance(), 0.001)

        val returns = Robolectric.buildActivity(ListPurchaseReturn::class.java).setup().get()
        waitUntil { returns.viewModel.purchaseReturns.value?.any { it._localUUID == returnId } == true }
    }

    /** A new return from ListPurchaseReturn's new button: the supplier first, then one [item]; its details shown. */
    private fun newReturnOf(item: Item): Pair<ListPurchaseReturn, FormPurchaseReturn> {
        val returns = Robolectric.buildActivity(ListPurchaseReturn::class.java).setup().get()
        returns.binding.fabNew.performClick()
        val form = startedFrom(returns, FormPurchaseReturn::class.java)
        rowShowing(form.binding.rvPartySelector, "Devi Stores").performClick()
        settle()
        rowShowing(form.binding.rvItemSelectorRestaurantImage, item.itemName!!).performClick()
        waitUntil { form.viewModel.billItemsByUuid[item._localUUID]?.quantity == 1.0 }
        assertTrue(form.binding.btnFormDetails.isEnabled)
        form.binding.btnFormDetails.performClick()
        settle()
        return returns to form
    }

    @Test
    fun aNewReturnWithADiscountAndChargesIsMadeFromTheReturnsList() {
        val (returns, form) = newReturnOf(sugar)
        // A cash discount of 4 and charges of 5, typed as a user types them: 40 - 4 + 5.
        for ((field, text) in listOf(form.binding.etCashDiscount to "4", form.binding.etTransportCharges to "5")) {
            field.requestFocus()
            field.setText(text)
            settle()
        }
        assertEquals(41.0, form.viewModel.totalAmount, 0.001)
        // 30 of it comes back by bank transfer.
        form.binding.cbMoneyInMain.performClick()
        form.binding.etMoneyIn.setText("30")
        form.binding.cbBankMain.performClick()
        settle()
        form.binding.etPaymentMethodIdMain.setText("TXN-1")
        assertTrue(form.binding.btnSave.isEnabled)
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        waitUntil { returns.viewModel.purchaseReturns.value?.isNotEmpty() == true }
        val saved = returns.viewModel.purchaseReturns.value!!.single()
        assertEquals(supplier._localUUID, saved.party?._localUUID)
        assertEquals(listOf("Sugar" to 1.0), saved.billItems.map { it.item?.itemName to it.quantity })
        assertEquals(listOf(41.0, 4.0, 5.0), listOf(saved.totalAmount, saved.cashDiscount, saved.transportDetail?.additionalAmount))
        assertEquals(listOf(Triple(30.0, "bank", "TXN-1")), saved.moneyIns.map { Triple(it.totalAmount, it.paymentMode, it.paymentId) })
        assertEquals(-1.0, stock(), 0.001)
    }

    @Test
    fun aNewPartyMadeFromTheFormIsChosen() {
        val returns = Robolectric.buildActivity(ListPurchaseReturn::class.java).setup().get()
        returns.binding.fabNew.performClick()
        val form = startedFrom(returns, FormPurchaseReturn::class.java)
        form.binding.btnNewParty.performClick()
        val request = requestedFrom(form, FormParty::class.java)
        val partyForm = Robolectric.buildActivity(FormParty::class.java, request).setup().get()
        partyForm.activityBinding.etName.setText("Kiran Traders")
        partyForm.activityBinding.fabSave.performClick()
        waitUntil { partyForm.isFinishing }
        returnResult(form, request, partyForm)
        settle()
        // The new party is the return's, and its items come next.
        assertEquals("Kiran Traders", form.viewModel.selectedParty?.name)
        assertEquals(View.VISIBLE, form.binding.containerIS.visibility)
    }

    /** Bank, then cash ticked in the reconciliation boxes: the payment added is in cash. */
    @Test
    fun theLastReconciliationBoxTickedIsThePaymentMode() {
        val (_, form) = newReturnOf(sugar)
        form.binding.cbBankReconciliation.performClick()
        settle()
        form.binding.cbCashReconciliation.performClick()
        settle()
        form.binding.etMoneyOutReconciliation.setText("40")
        form.binding.btnAddMoneyOutReconciliation.performClick()
        assertEquals(listOf(40.0 to "cash"), form.viewModel.moneyInByUuid.values.map { it.totalAmount to it.paymentMode })
    }

    @Test
    fun aReconciliationAboveTheBalanceIsCutToIt() {
        val rice = shop.itemRepo.save(Item().apply { itemName = "Rice"; purchasePrice = 500.0 })!!
        val (_, form) = newReturnOf(rice)
        form.binding.etMoneyOutReconciliation.setText("650")
        form.binding.btnAddMoneyOutReconciliation.performClick()
        assertEquals(listOf(500.0), form.viewModel.moneyInByUuid.values.map { it.totalAmount })
    }

    @Test
    fun aCashDiscountInPercentIsSavedAsItsAmount() {
        val oil = shop.itemRepo.save(Item().apply { itemName = "Oil"; purchasePrice = 200.0 })!!
        val (returns, form) = newReturnOf(oil)
        form.binding.etCashDiscountPercent.requestFocus()
        form.binding.etCashDiscountPercent.setText("10")
        settle()
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }
        waitUntil { returns.viewModel.purchaseReturns.value?.isNotEmpty() == true }
        val saved = returns.viewModel.purchaseReturns.value!!.single()
        assertEquals(listOf(180.0, 20.0, 10.0), listOf(saved.totalAmount, saved.cashDiscount, saved.cashDiscountPercentage))
    }
}
