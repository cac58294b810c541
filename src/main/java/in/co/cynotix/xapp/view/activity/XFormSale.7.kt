package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XBillingTerm
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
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
import org.json.JSONObject
import java.util.Locale

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XFormSale: Hilt_XFormSale(),
    XPartiesSelectorAdapterListener,
    XItemCategoryShortcutAdapterListener,
    XItemSelectorAdapterListener,
    XItemSearchSelectionListener,
    XModCalculatorBillingListener,
    XEzoAssistantListener {

    private lateinit var context: XFormSale
    private lateinit var activityResult: XEzoActivityResult
    private lateinit var binding: ActivityXFormSaleBinding
    private lateinit var vm: XFormSaleViewModel
    private var dialog: AlertDialog? = null

    private lateinit var partySelectorAdapter: XPartySelectorAdapter
    private lateinit var categoryShortcutAdapter: XItemCategoryShortcutAdapter
    private lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    private lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter
    private lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter

    private var parties = ArrayList<XParty>()

    companion object {
    }

    fun restartActivity() {
        // The new instance is started before this one finishes.
        startActivity(Intent(context, XFormSale::class.java))
        finish()
    }

    private fun redirectToPrint(json: JSONObject, action: XViewRedirectAction, isKot: Boolean) {

        // The print task starts only while a save is in progress. redirectToPrintTask below runs
        // in every case.
        if (vm.isSavingLiveData.value == true) {
            var printTask = if (isKot) XIntentVariables.TASK_PRINT_KOT else XIntentVariables.TASK_PRINT_BILL
            startPrintTask(printTask, json.toString())
        }

        launch {
               redirectToPrintTask(isKot, action, this@XFormSale, json)
        }

    }

    override fun onShortcutSelected(key: String?) {
        key?.let {
            // Keys with no header index are ignored. Offset 0 puts the header at the top of the
            // list.
            vm.headerIndexMap[it]?.let { i ->
                when (vm.itemSelectorStyle) {
                    XItemSelectorStyle.Default -> {
                        // The Default style uses a linear layout manager and the restaurant styles
                        // use grids. Each cast must match the manager set on its RecyclerView.
                        val layoutManager = binding.rvItemSelectorDefault.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                    XItemSelectorStyle.Restaurant -> {
                        val layoutManager = binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                    XItemSelectorStyle.RestaurantImage -> {
                        val layoutManager = binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun openBillView(json: JSONObject, action: XViewRedirectAction) {
        val intent = Intent(context, XViewBill::class.java)
        intent.putExtra("VIEW_STATUS", false)
        intent.putExtra("BILL_JSON", json.toString())
        intent.putExtra("BILL_TYPE", XBillType.SALE.a)
        // Without a selected party, PHONE is passed as "".
        intent.putExtra("PHONE", vm.selectedParty?.profileData?.contactPersonPhone?:"")
        intent.putExtra("ACTION", action.a)
        startActivity(intent)
        // The form is finished, so Back from the bill view does not return to it.
        finish()
    }

    private fun clearMoneyIn() {
        vm.moneyInAmount = 0.0
        // Clearing money-in also resets sortOrder to "".
        vm.sortOrder = ""
        binding.tvMoneyIn.text = StringBuilder("Amt. Received: ").apply {
            append(vm.moneyInAmount)
        }.toString()
        binding.etMoneyIn.setText(vm.moneyInAmount.toString())
    }

    private fun saveSale() {

        // Form readiness is cleared before anything is built. Only the catch block below sets it
        // back to true, so a failed save leaves the form usable for a retry.
        vm.isReadyLiveData.postValue(false)

        try {

            val now = System.currentTimeMillis()
            val timeSeed = vm.timeSeed

            val moneyIn = buildMoneyIn(timeSeed, vm.latestMoneyInNo)

            val sale = collectSale(now, timeSeed)

            sale.moneyIn = moneyIn
            // When no money-in record is built, the amount received is stored as 0.0 rather than
            // null.
            sale.amountReceived = moneyIn?.amount?:0.0

            // Lines with a null, zero or negative quantity are dropped, so a line set to 0 never
            // reaches the saved sale.
            sale.invoiceItems = vm.invoiceItemsMap.filterValues { it.quantity?:0.0 > 0.0 }
                .values.sortedWith(XFormSaleSortedByComparator())

            // The invoice hold is cleared only when the selected party has a localId.
            vm.selectedParty?.localId?.let { vm.removeFromInvoiceHold(it) }

            // The flag is set before logging, so InvoiceCreated is logged and onSaleCreated runs
            // at most once while the flag stays true.
            if (!vm.isInvoiceCreatedLogged) {
                vm.isInvoiceCreatedLogged = true
                (application as Ezo).logEventWithCount(XEzoEvent.InvoiceCreated)
                launch {
                    onSaleCreated(this@XFormSale, sale)
                }
            }

            // Failures inside these launched blocks are not caught by the surrounding try, so they
            // do not restore form readiness.
            launch {
                onSaleSaved(this@XFormSale, sale)
            }

        } catch (e: Exception) {
            vm.isReadyLiveData.postValue(true)
            XUtils.showToast(context, "Something went wrong. Please try again.")
        }
    }

    private fun filterItems(query: String, isPhone: Boolean = false) {
        if (binding.containerPartySelector.visibility == View.VISIBLE) {
            // An empty query restores the full party list. Otherwise matching is a
            // case-insensitive substring test using Locale.ROOT, so results do not depend on the
            // device language.
            val items: List<XParty> = if (query.isEmpty()) parties
            else {
                if (isPhone) {
                    parties.filter { it.profileData?.contactPersonPhone?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true }.toMutableList()
                } else {
                    parties.filter { it.profileData?.contactPersonName?.lowercase(Locale.ROOT)?.let { n -> n.contains(query.lowercase(Locale.ROOT)) || n.startsWith(query.lowercase(Locale.ROOT)) } == true }.toMutableList()
                }
            }

            partySelectorAdapter.setParties(items)
            partySelectorAdapter.notifyDataSetChanged()

        } else if (binding.containerIS.visibility == View.VISIBLE) {
            when (vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> {
                    val filter = itemSelectorDefaultAdapter.filter
                    filter.filter(query)
                }
                XItemSelectorStyle.Restaurant -> {
                    val filter = itemSelectorRestaurantAdapter.filter
                    filter.filter(query)
                }
                XItemSelectorStyle.RestaurantImage -> {
                    val filter = itemSelectorRestaurantImageAdapter.filter
                    filter.filter(query)
                }
                else -> {}
            }
        }
    }

    override fun onResultsBundleReceived(params: Bundle) {
        Log.e("EzoAssistant", "onEvent")
    }

    private fun setBillingTerm(term: String) {
        val names = arrayListOf<String>()
        var selection = ""
        for (billingTerm in XBillingTerm.values()) {
            names.add(billingTerm.a)
            if (term == billingTerm.b) selection = billingTerm.a
        }
        // An empty term leaves the field text as it is. A non-empty term with no matching entry
        // sets the text to "".
        if (term.isNotEmpty()) binding.etBillingTerm.setText(selection)
        binding.etBillingTerm.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, names))
    }

}
