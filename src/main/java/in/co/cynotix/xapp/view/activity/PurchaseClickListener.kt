/*
 * Routes clicks from the purchase form's controls to actions on the owning XFormPurchase, using
 * the integer action code fixed when the listener is built. onClick handles speech input, printer
 * connection, permissions and closing the item form itself, and passes every other code to
 * handleOtherClicks. There, any code with no branch of its own falls to toggleSearch. Every branch
 * works only through state held by owner: its view bindings, its view model vm, its adapters and
 * its result launchers.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.permissionx.guolindev.PermissionX
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import kotlinx.coroutines.launch

/**
 * Click listener for the purchase form; [action] selects which control of [owner] was clicked.
 */
class PurchaseClickListener(private val owner: XFormPurchase, private val action: Int) : View.OnClickListener {
    /**
     * One listener instance serves one control. The clicked view v is used only by the branches
     * that reveal a section by hiding the clicked view.
     */
    override fun onClick(v: View?) {
        when (action) {
            12 -> startSpeechRecognition()
            15 -> connectPrinter()
            20 -> handlePermissions()
            13 -> {
                // Code 13 clears itemFormActive only while the item form container is visible, but
                // refreshItemForm runs in every case so the UI resyncs with the flag.
                if (owner.binding.containerIF.visibility == View.VISIBLE) {
                    owner.vm.itemFormActive = false
                }
                owner.refreshItemForm()
            }
            else -> handleOtherClicks(v)
        }
    }
    private fun startSpeechRecognition() {
        // If assistantManager is null, the label still changes but no recognition starts.
        owner.binding.tvSpokenWords.text = "Listening..."
        owner.assistantManager?.let { manager ->
            manager.speechRecognizer.startListening(manager.speechRecognizerIntent)
        }
    }

    private fun connectPrinter() {
        // Checks run in a fixed order: permissions, then Bluetooth, then location. Each click acts
        // on only the first unmet one, so several clicks may be needed before the printer screen
        // opens. Because the tests use == false, a null value is not treated as false and falls
        // through to the next check.
        if (Ezo.permissionsGranted.value == false) {
            Toast.makeText(owner.context, "Checking permissions...", Toast.LENGTH_SHORT).show()
            owner.requestAppPermissions()
        } else if (Ezo.bluetoothEnabled.value == false) {
            Toast.makeText(owner.context, "Turning on Bluetooth...", Toast.LENGTH_SHORT).show()
            owner.requestBluetoothEnable()
        } else if (Ezo.locationEnabled.value == false) {
            Toast.makeText(owner.context, "Turning on Location...", Toast.LENGTH_SHORT).show()
            owner.requestLocationEnable()
        } else {
            owner.startActivity(Intent(owner.context, XConnectPrinter::class.java))
        }
    }

    private fun handlePermissions() {
        // Asks for every permission in Ezo.requiredPermissions. Denied ones get a rationale
        // dialog, and the final outcome goes to PurchaseFormCallback.
        PermissionX.init(owner)
            .permissions(Ezo.requiredPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "PLEASE ALLOW BLUETOOTH PERMISSION TO DETECT DEVICES.", "Okay")
            }
            .request(PurchaseFormCallback(owner))
    }

    private fun handleOtherClicks(v: View?) {
        when (action) {
            // Opens the party form for a result. XFormPurchasePartyResultListener handles what
            // comes back.
            0 -> owner.activityLauncherForResult.launch(Intent(owner.context, XFormParty::class.java), XFormPurchasePartyResultListener(owner))
            1 -> owner.showDatePicker("BILL_DATE")
            2 -> owner.showDatePicker("BILL_DUE_DATE")
            // The party selector opens only when no existing invoice is being edited, so an edited
            // invoice keeps its party.
            3 -> if (!owner.vm.hasEditTarget()) owner.showPartySelector(false)
            4 -> {
                // The reveal branches (4, 7, 9, 11) hide the button that was clicked and show its
                // section, so each section can be opened only once.
                v?.visibility = View.GONE
                owner.binding.containerDeliveryState.visibility = View.VISIBLE
            }
            5 -> owner.showItemSelector()
            6 -> {
                owner.vm.itemFormActive = false
                owner.refreshItemSelector()
            }
            7 -> {
                v?.visibility = View.GONE
                owner.binding.containerTransportDetails.visibility = View.VISIBLE
            }
            8 -> owner.showDatePicker("E_WAY_BILL_DATE")
            9 -> {
                v?.visibility = View.GONE
                owner.binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }
            10 -> owner.showDatePicker("DELIVERY_DATE")
            11 -> {
                v?.visibility = View.GONE
                owner.binding.containerInvoiceNote.visibility = View.VISIBLE
            }
            14 -> {
                // Validate the invoice before saving or updating it
                try {
                    // Validation runs in this order: edit data present, invoice number ready,
                    // money-in number (warning only), party chosen, items added. The first failing
                    // hard check returns or skips the save.
                    if (owner.vm.hasEditTarget()) {
                        if (owner.vm.editingPurchase == null) {
                            XUtils.showToast(owner.context, "Invalid Invoice Data! Please try again.")
                            return
                        }
                    }
                    // Only an empty string blocks the save. A null value makes the comparison
                    // false and lets validation continue.
                    if (owner.vm.latestInvoiceNoLiveData.value?.isEmpty() == true) {
                        XUtils.showToast(owner.context, "Invoice No is being generated! Please make sure you are connected to good internet.")
                        // Focusing the invoice number runs as a coroutine on owner, after the
                        // toast.
                        owner.launch { focusInvoiceNo(owner) }
                        return
                    }
                    // With a grand total above 0.0 and no money-in number, this only shows a
                    // toast; the checks below still run and may save.
                    if ((owner.vm.grandTotal > 0.0) && owner.vm.latestMoneyInNo.isEmpty()) {
                        XUtils.showToast(owner.context, "MoneyIn No is being generated! Please make sure you are connected to good internet.")
                    }
                    // The safe call makes a missing party and a party without localId both count
                    // as no party selected.
                    if (owner.vm.selectedParty?.localId == null) {
                        XUtils.showToast(owner.context, "Please select the Party!")
                        owner.showPartySelector(false)
                    } else if (owner.vm.selectedInvoiceItems.values.toList().isEmpty()) {
                        XUtils.showToast(owner.context, "Please add Items to Invoice!")
                    } else {
                        // The same hasEditTarget test picks between updating the existing invoice
                        // and creating a new one.
                        if (owner.vm.hasEditTarget()) owner.updateInvoice() else owner.saveInvoice()
                    }
                } catch (e: Exception) {
                    XUtils.showToast(owner.context, "Something went wrong. Please try again.")
                }
            }
            16 -> owner.activityLauncherForResult.launch(Intent(owner.context, XFormItem::class.java), XFormPurchaseItemListener(owner))
            17 -> owner.showItemSelector()
            // Reloads both items and parties through the view model.
            18 -> { owner.vm.fetchItems(); owner.vm.fetchParties() }
            19 -> owner.showMoreOptions()
            21 -> {
                Toast.makeText(owner.context, "Refreshing items...", Toast.LENGTH_SHORT).show()
                // Each selector style has its own adapter. The adapter is refilled from
                // owner.itemMap together with the selected party, so party-dependent values are
                // rebuilt. Any other style gets only the toast.
                when (owner.vm.itemSelectorStyle) {
                    XItemSelectorStyle.Default -> {
                        owner.itemSelectorDefaultAdapter.updateItems(owner.vm.selectedParty, owner.itemMap.values.toList())
                        owner.itemSelectorDefaultAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.Restaurant -> {
                        owner.itemSelectorRestaurantAdapter.setPartyAndItems(owner.vm.selectedParty, owner.itemMap.values.toMutableList())
                        owner.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.RestaurantImage -> {
                        owner.itemSelectorRestaurantImageAdapter.setPartyAndItems(owner.vm.selectedParty, owner.itemMap.values.toMutableList())
                        owner.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
            // Code 22 is the counterpart of 13: it sets itemFormActive to true unconditionally
            // before refreshing.
            22 -> {
                owner.vm.itemFormActive = true
                owner.refreshItemForm()
            }
            else -> toggleSearch()
        }
    }
    private fun toggleSearch() {
        owner.bindingAppBarSecondary.apply {
            // The search bar's visibility is the only toggle state. Opening it swaps the heading
            // for the search field, changes the icon to close, and focuses the field with the
            // keyboard.
            if (containerAppBarSearch.visibility == View.GONE) {
                containerAppBarHeading.visibility = View.GONE
                containerAppBarSearch.visibility = View.VISIBLE
                toolBarActionFour.setImageDrawable(ContextCompat.getDrawable(owner.context, R.drawable.outline_close_24))
                etSearch.requestFocus()
                val imm = owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
            } else {
                containerAppBarHeading.visibility = View.VISIBLE
                containerAppBarSearch.visibility = View.GONE
                toolBarActionFour.setImageDrawable(ContextCompat.getDrawable(owner.context, R.drawable.outline_search_24))
                // Closing runs an empty search to restore the full list, then hides the keyboard
                // using the root view's window token.
                owner.searchItems("", false)
                val imm = owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(owner.binding.containerRoot.windowToken, 0)
            }
        }
    }
}
