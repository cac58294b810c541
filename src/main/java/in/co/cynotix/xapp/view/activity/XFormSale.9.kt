package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel
import kotlinx.coroutines.launch

// The sale form screen. These members build the sale form views and refresh the item
// adapters and totals when items or the party change.
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XFormSale : XAppCompatActivity(), XItemSelectorAdapterListener,

    XPartiesSelectorAdapterListener, XItemCategoryShortcutAdapterListener,

    XItemSearchSelectionListener, XModCalculatorBillingListener, XEzoAssistantListener {

    // region Views

    lateinit var binding: ActivityXFormSaleBinding

    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    // endregion

    lateinit var vm: XFormSaleViewModel

    lateinit var partySelectorAdapter: XPartySelectorAdapter

    lateinit var itemSelectedDefaultAdapter: XItemSelectedDefaultAdapter

    lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter

    lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter

    lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter

    /**
     * Every item passed to updateAdapters, even at zero quantity, so the selector rows keep their
     * state. The invoice map holds only quantities above zero.
     */
    private val selectedItems = mutableMapOf<String, XInvoiceItem>()

    fun showSaleForm() {
        bindingAppBarSecondary.toolBarHeading.text = if (vm.isEditing()) "Edit Sale" else "New Sale"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.GONE
        binding.containerIF.visibility = View.VISIBLE
        binding.containerIFSectionI.visibility = View.VISIBLE
        binding.containerIFSectionII.visibility = View.VISIBLE
        binding.containerPartySearcher.visibility = View.GONE
        binding.fabEzoAssistant.visibility = View.GONE
        // An empty name is shown when no party is selected.
        binding.etPartyName.setText(vm.selectedParty?.profileData?.contactPersonName ?: "")
        itemSelectedDefaultAdapter.updateItems(
            party = vm.selectedParty,
            items = vm.invoiceItemMap.values.sortedByDescending { it.timeStamp }
        )
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        binding.etPaymentMethodIdMain.setText(vm.sortOrder)
        // Each if-branch launches the view setup and yields VISIBLE, so the field is shown right
        // away while the launched setup runs separately.
        binding.etBarcodeScanner.visibility =
            if (vm.repository.isBarcodeScannerEnabled()) {
                launch { binding.etBarcodeScanner.showBarcodeScanner(this@XFormSale) }
                View.VISIBLE
            } else View.GONE
        binding.containerEzoAssistant.visibility =
            if (vm.isEzoAssistantEnabled) {
                launch { binding.containerEzoAssistant.showEzoAssistant(this@XFormSale) }
                View.VISIBLE
            } else View.GONE
    }

    /**
     * A null item only refreshes the adapters and totals. A non-null position redraws just that
     * selector row, and null redraws the whole list.
     */
    fun updateAdapters(key: String, item: XInvoiceItem?, position: Int?) {
        when (item) {
            is XInvoiceItem -> {
                selectedItems[key] = item
                // The stamp is set before the item is stored, so the latest edit sorts first in
                // the selected-items list.
                item.timeStamp = System.currentTimeMillis()
                when (vm.invoiceItemMap[key]) {
                    is XInvoiceItem -> {
                        // A null quantity counts as 0.0, so an item already on the invoice whose
                        // quantity drops to zero or null is removed.
                        if ((item.quantity ?: 0.0) > 0.0) {
                            vm.invoiceItemMap[key] = item
                        } else {
                            vm.invoiceItemMap.remove(key)
                        }
                    }
                    else -> {
                        // A new item is added only with a positive quantity, so a zero-quantity
                        // item never enters the invoice map.
                        if ((item.quantity ?: 0.0) > 0.0) {
                            vm.invoiceItemMap[key] = item
                        }
                    }
                }
            }
            else -> {}
        }
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                itemSelectorDefaultAdapter.updateItems(
                    party = vm.selectedParty,
                    items = selectedItems.values.toList()
                )
                when (position) {
                    is Int -> itemSelectorDefaultAdapter.notifyItemChanged(position)
                    else -> itemSelectorDefaultAdapter.notifyDataSetChanged()
                }
            }
            XItemSelectorStyle.Restaurant -> {
                itemSelectorRestaurantAdapter.setPartyAndItems(
                    party = vm.selectedParty,
                    items = selectedItems.values.toList()
                )
                when (position) {
                    is Int -> itemSelectorRestaurantAdapter.notifyItemChanged(position)
                    else -> itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
            }
            XItemSelectorStyle.RestaurantImage -> {
                itemSelectorRestaurantImageAdapter.setPartyAndItems(
                    party = vm.selectedParty,
                    items = selectedItems.values.toList()
                )
                when (position) {
                    is Int -> itemSelectorRestaurantImageAdapter.notifyItemChanged(position)
                    else -> itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
        // The list is sorted by timeStamp, newest first, matching showSaleForm.
        itemSelectedDefaultAdapter.updateItems(
            party = vm.selectedParty,
            items = vm.invoiceItemMap.values.toList()
                .sortedByDescending { it.timeStamp }
        )
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        binding.etPaymentMethodIdMain.setText(vm.sortOrder)
        recalculateTotals()
    }

    override fun onPartySelected(party: XParty) {
        // State is flushed only when a party was already chosen. The first selection keeps items
        // picked before any party was set.
        when {
            vm.selectedParty != null -> {

                // flush previous state
                vm.priceMapLiveData.value?.clear()
                // These maps are cleared before prepareInvoiceItems rebuilds the invoice, so no
                // line from the previous party carries over.
                vm.itemStateMap.clear()
                vm.invoiceItemMap.clear()

                // reselect
                vm.prepareInvoiceItems()

                // update
                itemSelectedDefaultAdapter.updateItems(
                    party = vm.selectedParty,
                    items = vm.invoiceItemMap.values.sortedByDescending { it.timeStamp }
                )
                itemSelectedDefaultAdapter.notifyDataSetChanged()

                // reset state
                vm.elapsedTime = 0
                vm.isSaleFlag = false

                recalculateTotals()
            }
            else -> {}
        }
        // Assigned after the flush, so the refresh and totals above still see the previously
        // selected party.
        vm.selectedParty = party
        partySelectorAdapter.notifyDataSetChanged()
        // The party price map is fetched only when the party has a localId.
        when (val localId = party.localId) {
            is String -> fetchPartyItemPriceMap(localId = localId)
            else -> {}
        }
        // Without any held invoices, the current selection is shown. If a sale is held under this
        // party's localId, the form is filled from it instead.
        when (val invoiceHoldMap = vm.invoiceHoldLiveData.value) {
            null -> showSelectedItems()
            else -> {
                when (val sale = invoiceHoldMap[party.localId]) {
                    is XSale -> launch { fillInvoiceForm(activity = this@XFormSale, invoiceData = sale) }
                    else -> showSelectedItems()
                }
            }
        }
    }

}
