/*
 * Routes a tap on the estimate form to one of many actions, chosen by the integer action id fixed
 * when the listener is built. The whole handler runs inside with(estimate), so names such as vm,
 * binding, context, launch and startActivity resolve first against the estimate rather than the
 * listener. Some actions only show or hide containers and toolbar states. Others refresh the item
 * selector adapter for the current style, open the party or item forms with result callbacks,
 * start speech recognition, or step through the printer prerequisites. Action 14 validates the
 * form in a fixed order before saving, and any id without a branch falls back to the secondary
 * action.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Source
import com.permissionx.guolindev.PermissionX
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import kotlinx.coroutines.launch

/**
 * One instance serves one action, so the same class can be attached to many views, each with a
 * different actionId.
 */
class EstimateClickListener(val estimate: XFormEstimate, val actionId: Int): View.OnClickListener {
    override fun onClick(view: View) {
        with(estimate){
            when (actionId) {
                0 -> {
                    onPrimaryAction()
                }
                1 -> { // Permissions
                    // Inside the with block, this refers to the estimate and not to the listener.
                    // The permission outcome is handed to FormEstimateCallbacks.
                    PermissionX.init(this).
                    permissions(Ezo.requiredPermissions)
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel")
                        }.request(FormEstimateCallbacks(estimate))
                }
                2 -> {
                    Toast.makeText(context, "Refreshing items...", Toast.LENGTH_SHORT).show()
                    // The item list is rebuilt from invoiceItems, and notifyDataSetChanged redraws
                    // every row. Styles not listed here get only the toast.
                    when(vm.itemSelectorStyle){
                        XItemSelectorStyle.Default -> {
                            itemSelectorDefaultAdapter.updateItems(vm.party,
                                invoiceItems.values.toList())
                            itemSelectorDefaultAdapter
                                    .notifyDataSetChanged()
                        }
                        XItemSelectorStyle.Restaurant -> {
                            itemSelectorRestaurantAdapter.setPartyAndItems(vm.party,
                                invoiceItems.values.toList())
                            itemSelectorRestaurantAdapter
                                    .notifyDataSetChanged()
                        }
                        XItemSelectorStyle.RestaurantImage -> {
                            itemSelectorRestaurantImageAdapter.setPartyAndItems(vm.party,
                                invoiceItems.values.toList())
                            itemSelectorRestaurantImageAdapter
                                    .notifyDataSetChanged()
                        }
                        else -> {}
                    }
                }
                // Sale mode is written to the preferences as well as shown. Action 6 is its
                // inverse: mode off and selector hidden.
                3 -> {
                    vm.preferences.updateSaleMode(true)
                    showItemSelector()
                }
                4 -> {
                    // The search container's visibility is the only toggle state. If it is GONE
                    // the search opens, and otherwise it closes.
                    if(bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE){
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                        bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                            ContextCompat.getDrawable(context,
                                R.drawable.outline_close_24))
                        // Focus has to be on the field before showSoftInput, so the keyboard
                        // attaches to it.
                        bindingAppBarSecondary.etSearch.requestFocus()
                        val imm: InputMethodManager = getSystemService(
                            Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                    }else{
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                        bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                            ContextCompat.getDrawable(context,
                                R.drawable.outline_search_24))
                        // Clearing the query with an empty string resets the item filter before
                        // the search bar is hidden.
                        searchItems("", false)
                        val imm: InputMethodManager = getSystemService(
                            Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)
                    }

                }
                5 -> {
                    // The chosen party comes back through the callback that CallbackManager builds
                    // for this estimate.
                    activityLauncherForResult.launch(
                        Intent(context, XFormParty::class.java),
                        CallbackManager.initializeListenersCallback(estimate))
                }
                6 -> {
                    vm.preferences.updateSaleMode(false)
                    hideItemSelector()
                }
                7 -> {
                    // The tapped button hides itself once its section is shown. Nothing in this
                    // handler shows it again.
                    view.visibility = View.GONE
                    binding.containerTransportDetails.visibility = View.VISIBLE
                }
                8 -> {
                    // The key tells openDatePicker which date field the picked value belongs to.
                    openDatePicker("E_WAY_BILL_DATE")
                }
                9 -> {
                    view.visibility = View.GONE
                    binding.containerMoreTransportDetails.visibility = View.VISIBLE
                }
                10 -> {
                    openDatePicker("DELIVERY_DATE")
                }
                11 -> {// Invoice Note
                    view.visibility = View.GONE
                    binding.containerInvoiceNote.visibility = View.VISIBLE
                }
                12 -> { // Start Listening
                    binding.tvSpokenWords.text = "Listening..."
                    // Copying the property to a local lets the null check and the call see the
                    // same object. With no manager, only the label changes.
                    val manager = assistantManager
                    if (manager != null) {
                        manager.speechRecognizer().startListening(manager.recognizerIntent.value)
                    }
                }
                13 -> { // Leave sale mode if the IF container is showing
                    // Sale mode is left only while containerIF is visible. The selector is shown
                    // in both cases.
                    if(binding.containerIF.visibility == View.VISIBLE){
                        vm.preferences.updateSaleMode(false)
                        vm.shouldMIS = false
                    }
                    showItemSelector()
                }
                14 -> { // Validate and save the estimate
                    // Checks run in this order, and each failure shows a toast and returns early:
                    // order data, estimate number, party, then items. A save happens only if all
                    // of them pass.
                    try{
                        if (vm.isFromOrder()){
                            if (vm.order==null){
                                XUtils.showToast(context, "Invalid Order Data! Please try again.")
                                return
                            }
                        }
                        // A null estimateNo.value gives null here, not 0, so it passes this check.
                        // Only an empty string re-runs validation in a coroutine.
                        if(vm.estimateNo.value?.length == 0){
                            XUtils.showToast(context, "Estimate No is being generated! Please make sure you are connected to good internet.")
                            launch(block = validateEstimateBlock(estimate))
                            return
                        }
                        if(vm.party?.localId == null){
                            XUtils.showToast(context, "Please select the Party!")
                            openPartySelector()
                            return
                        }
                        // selectedItems is checked here, while action 2 refreshes the selector
                        // from invoiceItems.
                        if(vm.selectedItems.values.toList().isEmpty()){
                            XUtils.showToast(context, "Please add Items to Invoice!")
                            return
                        }
                        // Estimates opened from an order are confirmed against that order instead
                        // of being saved as a new estimate.
                        if (vm.isFromOrder()){
                            confirmOrderEstimate()
                        }else{
                            saveEstimate()
                        }
                    }catch (e: java.lang.Exception){
                        // Only exceptions thrown directly in this block reach here. Work started
                        // by launch runs later, outside this try.
                        XUtils.showToast(context, "Something went wrong. Please try again.")
                    }
                }
                15 -> {
                    // Each tap handles only the first unmet prerequisite, so the user taps again
                    // to move on. Because the tests use == false, a null value counts as met. For
                    // example, permissions null, Bluetooth true and location false leads to
                    // enableLocation.
                    if(Ezo.permissionsGranted.value == false){
                        Toast.makeText(context, "Checking permissions...", Toast.LENGTH_SHORT).show()
                        checkPrinterPermissions()
                    }else if(Ezo.bluetoothEnabled.value == false){
                        Toast.makeText(context, "Turning on Bluetooth...", Toast.LENGTH_SHORT).show()
                        enableBluetooth()
                    }else if(Ezo.locationEnabled.value == false){
                        Toast.makeText(context, "Turning on Location...", Toast.LENGTH_SHORT).show()
                        enableLocation()
                    }else{
                        startActivity(Intent(context, XConnectPrinter::class.java))
                    }
                }
                16 -> {
                    // The created item comes back through the openFormItemCallback result handler.
                    activityLauncherForResult.launch(
                        Intent(context, XFormItem::class.java),
                        CallbackManager.openFormItemCallback(estimate))
                }
                17 -> {
                    onSecondaryAction()
                }
                18 -> {
                    // Source.SERVER makes Firestore read from the server and skip its local cache.
                    vm.fetchData(Source.SERVER)
                }
                19 -> {
                    openDatePicker("BILL_DATE")
                }
                20 -> {
                    openDatePicker("BILL_DUE_DATE")
                }
                21 -> { // Add Party
                    // The party is fixed for estimates built from an order, so the selector does
                    // not open.
                    if(vm.isFromOrder()) return
                    openPartySelector()
                }
                22 -> {// Delivery State
                    view.visibility = View.GONE
                    binding.containerDeliveryState.visibility = View.VISIBLE
                }
                else -> {
                    // Unmapped ids get the same behaviour as action 17.
                    onSecondaryAction()
                }
            }
        }
    }
}
