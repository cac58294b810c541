package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.model.TransportDetail
import `in`.co.cynotix.databinding.ActivityFormSaleReturnBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectedAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorListAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.ui.adapter.PartySelectorAdapter
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.FormSaleReturnVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.numberValue
import `in`.co.cynotix.util.extension.stringValue
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.text.toIntOrNull

/**
 * Sale return form that builds a SaleReturn from the form fields and view model state, refreshes
 * item lists after recalculation, and decides how to print or redirect after saving.
 */
@AndroidEntryPoint
class FormSaleReturn : BasePrinterActivity(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {
    companion object {
        /**
         * Zero serves as the starting value.
         */
        const val INITIAL_VALUE = 0
    }

    private val viewModel by viewModels<FormSaleReturnVM>()

    private lateinit var binding: ActivityFormSaleReturnBinding
    private lateinit var appBarBinding: LayoutAppBarSecondaryBinding
    private var alertDialog: AlertDialog? = null

    // Adapters
    private lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    private lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    private lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    private lateinit var itemSelectedAdapter: ItemSelectedAdapter
    private lateinit var partySelectorAdapter: PartySelectorAdapter
    private lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter

    private fun buildSaleReturn(): SaleReturn {
        return try {
            // Bill number and primary party are set only when the return is first built; later
            // calls keep them and refresh every other field from the current form and view model
            // state.
            if (null == viewModel.saleReturn) {
                viewModel.saleReturn = SaleReturn()
                viewModel.saleReturn?.setBillNo(binding.etBillNo.stringValue())
                viewModel.saleReturn?.setParty(viewModel.party)
            }
            viewModel.saleReturn?.setPartySecondary(viewModel.secondaryParty)
            viewModel.saleReturn?.setBillDateStamp(viewModel.billDateStamp)
            viewModel.saleReturn?.setSaleBillNo(binding.etSaleNo.stringValue())
            viewModel.saleReturn?.setSaleBillDateStamp(viewModel.saleBillDateStamp)
            viewModel.saleReturn?.setSaleCreatedStamp(viewModel.saleCreatedStamp)
            viewModel.saleReturn?.setSenderProvience(
                viewModel.profile?.addressProvience ?: ""
            )
            viewModel.saleReturn?.setDeliveryProvience(binding.etDeliveryState.stringValue())
            viewModel.saleReturn?.setGstAmount(viewModel.totalGstAmount)
            viewModel.saleReturn?.setCessAmount(viewModel.totalCessAmount)
            viewModel.saleReturn?.setSubTotalAmount(viewModel.subTotalAmount)
            viewModel.saleReturn?.setTotalAmount(viewModel.billTotal)
            viewModel.saleReturn?.setTotalSaving(viewModel.totalSaving)
            viewModel.saleReturn?.setAmountPaid(viewModel.amountReceived)
            viewModel.saleReturn?.setBillingMode(viewModel.billingMode.value)
            // The expression is stored only in calculator billing; in other modes any expression
            // already on the return is left as it was.
            if (BillingMode.CALCULATOR_BILLING == viewModel.billingMode) {
                viewModel.saleReturn?.setExpression(viewModel.expressionLive.value)
            }

            viewModel.saleReturn?.setNote(binding.etBillNote.stringValue())
            viewModel.saleReturn?.setCashDiscount(binding.etCashDiscount.numberValue())
            viewModel.saleReturn?.setCashDiscountPercentage(binding.etCashDiscountPercent.numberValue())
            viewModel.saleReturn?.setServiceChargeAmount(binding.etServiceCharge.numberValue())
            viewModel.saleReturn?.setServiceChargePercentage(binding.etServiceChargePercent.numberValue())

            // A fresh transport detail replaces the previous one on every build, so fields cleared
            // in the form are cleared on the return too.
            val transportDetail = TransportDetail()
            transportDetail.setAdditionalAmount(binding.etTransportCharges.numberValue())
            transportDetail.setPurOrderNo(binding.etPurchaseOrderNo.stringValue())
            transportDetail.setEWayBillNo(binding.etEWayBillNo.stringValue())
            transportDetail.setEWayBillDate(viewModel.eWayBillDateStamp)
            transportDetail.setTransporterName(binding.etTransporterName.stringValue())
            transportDetail.setVehicleNumber(binding.etTransporterVehicleNo.stringValue())
            // A blank or non-numeric distance becomes null rather than zero, so an unfilled field
            // stays distinguishable from a real zero distance.
            transportDetail.setTransDistance(binding.etTransportDistance.stringValue().toIntOrNull())
            transportDetail.setDeliveryLocation(binding.etDeliveryLocation.stringValue())
            transportDetail.setDeliveryDate(viewModel.deliveryDateStamp)

            viewModel.saleReturn?.setTransportDetail(transportDetail)

            // The safe call cannot yield null here because the block above assigns it, so the
            // fallback instance is only reached if that assignment did not hold.
            viewModel.saleReturn ?: SaleReturn()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " getSale : ")
            SaleReturn()
        }
    }

    private fun recalculateBillItems() {
        try {
            // Each item is recomputed with the current cash discount percentage and written back
            // under the same key, so a discount change reaches every line before the subtotal is
            // recalculated.
            for (entry in viewModel.billItemsByUuid) {
                val item = entry.value
                val newItem = viewModel.billCalculation.calculateBillItem(
                    item,
                    viewModel.cashDiscountPercentage
                )

                viewModel.billItemsByUuid[entry.key] = newItem
            }

            // Selector lists are refreshed from the live item map, not from the map just updated;
            // the clothing layout skips this refresh entirely.
            if (viewModel.isClothingStyle.not()) {
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf()
                        )
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf()
                        )
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf()
                        )
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }

            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemsByUuid.values.toList())
            itemSelectedAdapter.notifyDataSetChanged()
            // Runs last so the subtotal is computed from the recalculated items.
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " recalculateBillItems : ")
        }
    }

    private fun redirectToPrint(jsonObject: JSONObject) {
        val isNewBill = viewModel.preferenceRepo.isNewBillOnSave()
        val isPrintBill = viewModel.preferenceRepo.isPrintOnSave()
        val printerType = viewModel.preferenceRepo.getPrinterType()
        val usePdf = viewModel.preferenceRepo.usePdfPrint()

        // Printing happens only when a printer type is configured and print on save is enabled;
        // otherwise the new bill preference chooses between opening the list screen and stopping.
        if (printerType != PrinterType.NONE && isPrintBill) {
            val action =
                if (isNewBill) ViewRedirectAction.PRINT_AND_NEW else ViewRedirectAction.PRINT_AND_STOP

            // PDF and ROCKCHIP printing are handled inside the redirect action, so no printer
            // service command is sent for them.
            if (usePdf || printerType == PrinterType.ROCKCHIP) {
                performRedirectAction(jsonObject, action)
            } else {
                // The print command goes to the printer service only while loading is flagged; the
                // redirect is still launched either way.
                if (viewModel.isLoadingLive.value == true) {
                    sendPrinterServiceCommand("TASK_PRINT_BILL", jsonObject.toString())
                }
                launch { performRedirectAction(jsonObject, action) }
            }
        } else if (isNewBill) {
            // Opens the sale return list and closes this form instead of keeping it open for
            // another entry.
            startActivity(Intent(this, ListSaleReturn::class.java))
            finish()
        } else {
            performRedirectAction(jsonObject, ViewRedirectAction.STOP)
        }
    }

    private fun loadStaffAdapter() {
        val list = mutableListOf<String>()
        viewModel.selectedPartiesLive.value?.forEach { user ->
            list.add(user.name.takeIf { name -> name.isNullOrEmpty().not() } ?: user.userId.toString())
        }
        // The current user's name is always appended last, after all selected parties; with no
        // selected parties it is the only entry.
        list.add(list.size, viewModel.preferenceRepo.prefs.getUserName())
        binding.adapterStaff = ArrayAdapter<String>(this, R.layout.view_spinner, list)
    }
}
