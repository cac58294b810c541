package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantManager
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XFormSale : Hilt_XFormSale()
    , XPartiesSelectorAdapterListener
    , XItemCategoryShortcutAdapterListener
    , XItemSelectorAdapterListener
    , XModCalculatorBillingListener
    , XItemSearchSelectionListener
    , XEzoAssistantListener {

    private lateinit var context: XFormSale

    private lateinit var activityLauncherForResult: XEzoActivityResult
    private lateinit var binding: ActivityXFormSaleBinding
    private lateinit var vm: XFormSaleViewModel
    private var assistantManager: XEzoAssistantManager? = null
    private var alertDialog: AlertDialog? = null
    private var secondaryAlertDialog: AlertDialog? = null
    private var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter? = null
    private var list: List<Any> = ArrayList()

    override fun onAssistantStopped() {
    }

    // Codes 1 to 9 are mapped to readable text and anything else gets the generic retry message.
    // The message is only logged, never shown to the user.
    override fun onError(error: Int) {
        val errorMessage = when (error) {
            1 -> "Network Timeout"
            2 -> "Network Error"
            3 -> "Audio Recording Error"
            4 -> "Error From Server"
            5 -> "Client Side Error"
            6 -> "No Speech Input"
            7 -> "No Match"
            8 -> "RecognitionService Busy"
            9 -> "Insufficient Permissions"
            else -> "Didn't understand, please try again."
        }
        Log.e("EzoAssistant", "onError: $errorMessage")
    }

    override fun onReadyForSpeech(params: Bundle) {
        Log.e("EzoAssistant", "onReadyForSpeech")
    }

    // Listening is stopped before super.onPause() and only when the assistant is enabled. A null
    // manager or recognizer is skipped.
    override fun onPause() {
        if (vm.repository.isAssistantEnabled()) {
            assistantManager?.recognizer()?.stopListening()
        }
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The saved container is read but not used to restore anything
        savedInstanceState.getInt("VISIBLE_CONTAINER")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The party selector is checked first, so it wins if both containers are visible. 3 means
        // neither is visible.
        val currentContainer = when {
            binding.containerPartySelector.visibility == View.VISIBLE -> /*PARTY_SELECTOR*/ 1
            binding.containerIS.visibility == View.VISIBLE -> /*ITEM_SELECTOR*/ 2
            else -> 3
        }

        outState.putInt("VISIBLE_CONTAINER", currentContainer)

        super.onSaveInstanceState(outState)
    }

    fun updateItemCalculation(item: XInvoiceItem) {
        // An item without a local id is skipped entirely: it is neither recalculated nor pushed to
        // the adapters.
        val key = item.itemIdLocal ?: return
        vm.calculations.calculateInvoiceItem(
            item,
            vm.billingTypeFromString(vm.selectedParty?.billingType)
        )
        updateAdapters(key, item, null)
    }

    // Unlike updateItemCalculation, the item is recalculated before the id check, so an item
    // without a local id still gets new totals but no adapter update.
    override fun onBillingItemChanged(invoiceItem: XInvoiceItem) {
        vm.calculations.calculateInvoiceItem(
            invoiceItem,
            vm.billingTypeFromString(vm.selectedParty?.billingType)
        )
        val key = invoiceItem.itemIdLocal ?: return
        updateAdapters(key, invoiceItem, null)
    }

    override fun onSelectorClosed() {
        handleBackPress()
    }

    override fun onItemSelectorAction(clickAction: XClickAction, position: Int, invoiceItem: XInvoiceItem) {
        when (clickAction) {
            XClickAction.INCREASE_QUANTITY, XClickAction.DECREASE_QUANTITY, XClickAction.APPLY_WHOLESALE_RATE -> {
                // The flag is cleared before the id check, so it is reset even when the item is
                // then skipped.
                vm.isSaleFlagM = false

                val key = invoiceItem.itemIdLocal ?: return

                vm.calculations.calculateInvoiceItem(
                    invoiceItem,
                    vm.billingTypeFromString(vm.selectedParty?.billingType)
                )
                updateAdapters(key, invoiceItem, position)
            }
            XClickAction.MODIFY_QUANTITY -> {

                val intent = Intent(context, XFormInvoiceItemQuantity::class.java)
                // A missing local id is sent as an empty string, and missing stock is sent as 0.0.
                intent.putExtra("LOCAL_ID", invoiceItem.itemIdLocal.orEmpty())
                intent.putExtra("QUANTITY", invoiceItem.quantity)
                intent.putExtra("CURRENT_STOCK", invoiceItem.item?.currentStock ?: 0.0)

                val callback = OpenFormInvoiceItemModifyQuantityCallback(this, item = invoiceItem, position = position)
                activityLauncherForResult.launch(intent, callback)
            }
            XClickAction.EDIT -> {
                val intent = Intent(context, XFormInvoiceItem::class.java).apply {
                    putExtra("EXTRA_INVOICE_ITEM_JSON", vm.repository.gson.toJson(invoiceItem))
                    // With no selected party, the billing type extra is an empty string.
                    putExtra("EXTRA_PARTY_BILLING_TYPE", vm.selectedParty?.billingType ?: "")
                    putExtra("EXTRA_FROM", "ITEM_SELECTOR")
                }

                // The row position goes to the callback so the edited item can be applied back to
                // the same row.
                activityLauncherForResult.launch(intent, OpenFormInvoiceItemCallback(this, position))
            }
            else -> {}
        }
    }

    companion object

}
