package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XFormSale() : Hilt_XFormSale(), XPartiesSelectorAdapterListener, XItemCategoryShortcutAdapterListener,
    XItemSelectorAdapterListener, XItemSearchSelectionListener, XModCalculatorBillingListener, XEzoAssistantListener {

    lateinit var binding: ActivityXFormSaleBinding
    lateinit var vm: XFormSaleViewModel

    /**
     * Totals are reset before summing so repeated calls don't add up, and a null item field counts
     * as 0.0.
     */
    fun recalculateTotals() {
        vm.totalCess = 0.0
        vm.totalTax = 0.0
        vm.subTotal = 0.0

        vm.selectedItems.forEach {
            vm.totalCess += (it.value.totalCess?.toDouble() ?: 0.0).toString().toDoubleSafe()
            vm.totalTax += (it.value.totalTax?.toDouble() ?: 0.0).toString().toDoubleSafe()
            vm.subTotal += (it.value.totalAmount?.toDouble() ?: 0.0).toString().toDoubleSafe()
        }
        // With no selected items, the save, KOT, sale-form and money-in controls stay disabled.
        val enableActiveElements = vm.selectedItems.isNotEmpty()
        binding.btnSaleForm.isEnabled = enableActiveElements
        binding.btnKot.isEnabled = enableActiveElements
        binding.btnSave.isEnabled = enableActiveElements
        binding.cbMoneyIn.isEnabled = enableActiveElements

        // Round-off always rounds up, so a subtotal of 99.01 becomes 100.0.
        vm.subTotal = if (vm.repository.isRoundOffEnabled()) {
            Math.ceil(vm.subTotal)
        } else {
            vm.subTotal
        }
        binding.tvSubTotalMain.text = XUtils.parseAmount(vm.subTotal).toString()
        recalculateDiscounts("")
    }

    fun updateTotalDisplay() {
        val additionalCharges = binding.etAdditionalCharges.text.toString().toDoubleSafe()
        // Both discounts are subtracted together. For example, 500 + 20 charges − (30 + 10) gives
        // 480.
        vm.totalAmount = XUtils.parseAmount(vm.subTotal + additionalCharges - (vm.discountAmount + vm.extraDiscountAmount))
        // Round-off is applied again because charges and discounts can bring back a fraction.
        vm.totalAmount = if (vm.repository.isRoundOffEnabled()) {
            Math.ceil(vm.totalAmount)
        } else {
            vm.totalAmount
        }
        binding.tvTotal.text = StringBuilder().apply { append("Total: ").append(vm.totalAmount) }
        binding.etTotalAmount.text = vm.totalAmount.toString()
        binding.btnSave.text = StringBuilder().apply { append("Save (").append(vm.totalAmount).append(')') }
        // Received amount and payment section are refreshed only when printing is enabled.
        if (vm.isPrintEnabled) {
            updateAmountReceived()
            updatePaymentSection(true)
        }
    }

    fun fetchPartyItemPriceMap(id: String) {
        // When party-wise pricing is off, nothing is fetched and the existing price map is kept.
        if (!vm.repository.isPartyWisePricingEnabled()) return
        vm.fetchPriceMap(id).observe(this) { priceMap ->
            vm.partyItemPriceMap = priceMap
        }
    }

    /**
     * Returns null when nothing is received (zero or negative), so no money-in record is built.
     */
    fun buildMoneyIn(timeNow: Long, uniqueId: String): XMoneyIn? {
        if (vm.amountReceived > 0.0) {
            return XMoneyIn().apply {
                this.createdStamp = System.currentTimeMillis()
                this.dateStamp = timeNow
                this.paymentDate = timeNow
                // Uses the selected staff person's id, falling back to the current user
                this.createdByUid = try {
                    val persons = vm.staffLiveData.value
                    val selectedPerson = persons?.get(binding.etStaffPerson.text.toString())
                    if (persons == null || selectedPerson == null) {
                        vm.repository.currentUserId().toLongSafe()
                    } else {
                        selectedPerson.toLongSafe()
                    }
                } catch (e: Exception) {
                    vm.repository.currentUserId().toLongSafe()
                }
                this.uid = vm.adminName.toLongSafe()
                this.profileId = vm.ownerName.toLongSafe()
                this.receiptNo = uniqueId
                // Without a selected party, the party id, name and state are empty strings.
                this.partyIdLocal = vm.selectedParty?.localId ?: ""
                this.partyData = vm.selectedParty
                this.partyName = vm.selectedParty?.profileData?.contactPersonName ?: ""
                this.deliveryState = vm.selectedParty?.profileData?.addressState ?: ""
                // An empty search query means the mode is "cash".
                this.txnMode = if (vm.searchQuery.isEmpty()) "cash" else vm.searchQuery
                this.bankTxnNo = vm.sortOrder
                this.amount = vm.amountReceived
            }
        }
        return null
    }

}
