package `in`.co.cynotix.ui.view

import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.EzoEvent
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormSaleReturn : Hilt_FormSaleReturn(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {

    override fun onPartySelection(party: Party) {
        try {
            val s = "Cash Sale"
            // Only the exact name "Cash Sale" is reported as such; every other party is logged as
            // "Other".
            val map = mapOf("Party Type" to (if (party.name == s) s else "Other"))

            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                (application as Ezo).logEvent(EzoEvent.SelectItemsCalculator)
                // In calculator mode the party fields are left to the suspended handler instead of
                // being reset here.
                launch {
                    handleCalculatorPartySelection(party)
                }
            } else {
                viewModel.billingType = viewModel.parseBillingType(party.billingType)
                // A party change discards any loaded sale return, pending round-off and current
                // items so the bill is rebuilt under the new party's billing type.
                viewModel.saleReturn = null
                viewModel.isRoundOffPending = false
                viewModel.itemsLive.postValue(mutableMapOf())
                viewModel.prepareBillItems()
                viewModel.party = party.toLocal()
                // Prefer the delivery province, fall back to the billing province
                if (viewModel.party?.deliveryProvience.isNullOrEmpty().not())
                    viewModel.deliveryProvinceLive.postValue(viewModel.party?.deliveryProvience)
                else if (viewModel.party?.billingProvience.isNullOrEmpty().not())
                    viewModel.deliveryProvinceLive.postValue(viewModel.party?.billingProvience)
                viewModel.calculateSubTotalAmount()
                // Tax-inclusive totals depend on the party's province, so the form is refreshed
                // again once the party is set.
                if (viewModel.isTaxInclusive) {
                    launch {
                        refreshAfterPartySelection()
                    }
                }
            }
            (application as Ezo).logEvent(EzoEvent.SelectParty, map)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " onPartySelection : ")
        }
    }

    fun proceedToNextStep() {
        // A blank query with discount enabled goes to item selection with GST switched off.
        if (viewModel.isDiscountEnabled.value == true && viewModel.lastQuery.isBlank()) {
            viewModel.isGstEnabled.postValue(false)
            showItemSelector()
        } else if (viewModel.isOptionVisible.value == true) {
            if (viewModel.isMoneyInDone.value == true) {
                showDiscardDialog()
            } else {
                showPartySelectorTutorial()
            }
        } else if (viewModel.showFormDetailsLive.value == true) {
            showFormDetails()
        } else {
            showDiscardDialog()
        }
    }
}
