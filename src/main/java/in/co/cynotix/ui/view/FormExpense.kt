/*
 * Runs the screen for creating or editing an expense. A new expense starts on a party picker, and
 * picking a party switches to the form; an expense UUID passed in the intent opens the form
 * straight away. The form state lives in FormExpenseVM: data-binding and LiveData observers keep
 * the form and the view model in sync, and click handlers are wired with numeric codes. The
 * companion's buildExpenseFromForm reads the view model and a few fields into an Expense. After
 * saving, redirectToPrint and redirectToViewReceipt hand the bill JSON to the printer service and
 * to ViewBill.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.databinding.ActivityFormExpenseBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.PartySelectorAdapter
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.FormExpenseVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.tagToInteger
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class FormExpense : Hilt_FormExpense(), PartySelectorAdapterListener {

    /**
     * Shared with the layout through binding.vm, so two-way bound fields and the observers below
     * all read and write the same state.
     */
    val viewModel: FormExpenseVM by viewModels()
    /**
     * Assigned first thing in onCreate; every other method here reads it, so none may run before
     * inflation.
     */
    lateinit var binding: ActivityFormExpenseBinding
    /**
     * Assigned inside configureAppBar, not in onCreate directly. If configureAppBar fails before
     * the assignment, later uses throw, and each method's own try/catch logs that.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Assigned in initializeAdapters. searchFromList depends on it, so the parties observer must
     * not fire before that call has run.
     */
    lateinit var partySelectorAdapter: PartySelectorAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormExpenseBinding.inflate(layoutInflater)
        // Orientation comes from the application object, which must be an Ezo for this cast to
        // succeed.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Configure activity
        try {
            // Each setup stage below has its own try/catch, so a failure in one stage is logged
            // and the later stages still run.
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // A missing "ID" extra becomes an empty string, and the fetch in the data stage is
            // then skipped.
            viewModel.expenseUuid = intent.getStringExtra("ID") ?: ""
            configureAppBar(if (viewModel.isEdit()) "Edit Expense" else "New Expense")
        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureActivity : ")
        }

        // Initialize UI
        try {
            // Fills the date field from the view model's current billDateStamp before the user
            // picks a date.
            binding.etBillDate.setText(Utils.convertDateShort(viewModel.billDateStamp))
            setPartyCategoryShortcutDropdown()
            // Runs before categories are fetched, so the dropdown may first hold only the "Add
            // Category" entry. The observer in the data stage rebuilds it.
            setExpenseCategoriesAdapter()
            initializeAdapters()
            binding.etPartySearchByPhone.isEnabled = true
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeUi : ")
        }

        // Initialize data
        try {
            try {
                // An expense being edited is fetched, and the form is shown at once from a
                // coroutine. The dataLoaded observer shows it again once loading signals
                // completion.
                if (viewModel.expenseUuid.isNotEmpty()) {
                    viewModel.fetchExpense()
                    launch {
                        showFormDetails()
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " applyIntentData : ")
            }
            try {
                // Parties are only loaded for a new expense. Each emission re-runs an empty
                // search, which puts the full party list into the picker.
                if (!viewModel.isEdit()) {
                    val viewModel = viewModel
                    viewModel.fetchParties()
                    viewModel.partiesLive.observe(this) {
                        searchFromList("", false)
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " fetchParties : ")
            }
            try {
                // Each emission of the category list rebuilds the dropdown adapter so the newly
                // fetched names appear.
                viewModel.fetchExpenseCategories().observe(this) {
                    setExpenseCategoriesAdapter()
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " fetchExpenseCategories : ")
            }
            // Picks the screen once data arrives: the form when editing, otherwise the party
            // picker.
            viewModel.dataLoaded.observe(this) {
                if (viewModel.isEdit()) showFormDetails() else showPartySelector()
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeData : ")
        }

        // Initialize listeners
        try {
            // Item clicks and button clicks go through listener objects that carry a numeric code,
            // the same pattern used for every listener below.
            binding.ddPartyCategoryShortcut.setOnItemClickListener(FormExpenseItemClickListener(this, 0))
            binding.btnNewParty.setOnClickListener(ExpenseClickListener(this, 3))
            // Typing in the phone box filters parties by phone-number substring (isPhone = true).
            binding.etPartySearchByPhone.doOnTextChanged { text, _, _, _ ->
                searchFromList(text?.toString() ?: "", true)
            }
            binding.etExpenseCategory.setOnItemClickListener(FormExpenseItemClickListener(this, 1))
            // The typed total (bound two-way to amountLive) becomes the bill total the save checks.
            viewModel.amountLive.observe(this) { viewModel.applyTotalAmount() }
            // The typed amount paid (bound two-way to moneyOutLabelLive) becomes the money-out amount the save records.
            viewModel.moneyOutLabelLive.observe(this) { viewModel.calculateMoneyOutAmount(true) }
            // Any change to the loaded money-outs redraws their cards and the total paid.
            viewModel.moneyOutsChanged.observe(this) {
                generateMoneyOutReconciliationView()
            }
            // Null counts as unchecked. Setting isChecked here also triggers the checked-change
            // listeners attached further down whenever the state actually changes.
            viewModel.isBankReconciliation.observe(this) {
                binding.cbBankReconciliation.isChecked = it == true
            }
            viewModel.isCashReconciliation.observe(this) {
                binding.cbCashReconciliation.isChecked = it == true
            }
            viewModel.isChequeReconciliation.observe(this) {
                binding.cbChequeReconciliation.isChecked = it == true
            }
            // The add-money-out panel is hidden unless the flag is exactly true.
            viewModel.isAddMoneyOutVisible.observe(this) {
                binding.containerAddMoneyOutReconciliation.isVisible = it == true
            }
            // Null or empty messages are ignored, so clearing the LiveData never shows a blank
            // toast.
            viewModel.toastMessage.observe(this) {
                if (!it.isNullOrEmpty()) showToast(this, it)
            }
            binding.tvEditMoneyOut.setOnClickListener(ExpenseClickListener(this, 4))
            binding.etBillDate.setSafeOnClickListenerDefault {
                showDatePicker(DateType.BillDate, viewModel.billDateStamp)
            }
            binding.etPartyName.setOnClickListener(ExpenseClickListener(this, 5))
            binding.etExpenseCategory.doOnTextChanged { _, _, _, _ ->
                binding.etExpenseCategory.error = null
            }
            // The add button stays disabled until the reconciliation amount has non-blank text.
            binding.etMoneyOutReconciliation.doOnTextChanged { text, _, _, _ ->
                binding.btnAddMoneyOutReconciliation.isEnabled = !text.isNullOrBlank()
            }
            // The bill-note field's tag is the id that speech results are matched against. If the
            // tag does not convert to an integer, no microphone handler is attached.
            binding.tilBillNote.tagToInteger()?.let { billNoteTag ->
                binding.tilBillNote.setEndIconOnClickListener { startSpeechRecognizer(billNoteTag) }
            }
            binding.cbBankReconciliation.setOnCheckedChangeListener(ExpenseCheckedListener(this, 0))
            binding.cbCashReconciliation.setOnCheckedChangeListener(ExpenseCheckedListener(this, 1))
            binding.cbChequeReconciliation.setOnCheckedChangeListener(ExpenseCheckedListener(this, 2))
            binding.btnContainerAddMoneyOutReconciliation.setOnClickListener(ExpenseClickListener(this, 6))
            binding.btnAddMoneyOutReconciliation.setOnClickListener(ExpenseClickListener(this, 0))
            binding.btnCancelMoneyOutReconciliation.setOnClickListener(ExpenseClickListener(this, 1))
            binding.btnSave.setOnClickListener(ExpenseClickListener(this, 2))
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeListeners : ")
        }
    }

    /**
     * System back follows the same screen-dependent logic as the toolbar back button.
     */
    override fun onBackPress() {
        goBack()
    }

    fun showFormDetails() {
        try {
            // Replaces the heading set in onCreate with the string resource for edit or new.
            bindingAppBarSecondary.toolBarHeading.setText(
                getString(
                    if (viewModel.isEdit()) R.string.str_expense_edit
                    else R.string.str_expense_new
                )
            )
            bindingAppBarSecondary.toolBarActionOne.isVisible = false
            // Collapses an open party search so the form opens with the plain heading.
            clearSearchBar()
            binding.containerPartySelector.isVisible = false
            binding.containerISIF.isVisible = true
            binding.containerIF.isVisible = true
            binding.containerIFSectionI.isVisible = true
            binding.containerIFSectionII.isVisible = true
            binding.etPartyName.setText(viewModel.selectedParty?.name ?: "")
            // A null cheque number shows as an empty field. The value is cast to String?, so a
            // value of another type would throw and be logged.
            binding.etPaymentMethodIdMain.setText(viewModel.chequeNumberLive.value as String? ?: "")
        } catch (e: Exception) {
            Utils.logError(e, TAG, " showFormDetails : ")
        }
    }

    /**
     * Exact inverse of showFormDetails: shows the picker and the search action, and hides all four
     * form containers.
     */
    fun showPartySelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.setText(getString(R.string.str_header_select_party))
            bindingAppBarSecondary.toolBarActionOne.isVisible = true
            binding.containerPartySelector.isVisible = true
            binding.containerISIF.isVisible = false
            binding.containerIF.isVisible = false
            binding.containerIFSectionI.isVisible = false
            binding.containerIFSectionII.isVisible = false
        } catch (e: Exception) {
            Utils.logError(e, TAG, " showPartySelector : ")
        }
    }

    override fun onSpeechResult(tag: Int, displayMessage: String?) {
        try {
            // Only results whose tag matches the bill-note field's tag are used. The text is
            // posted as-is to the note LiveData.
            binding.tilBillNote.tagToInteger()?.let { billNoteTag ->
                if (tag == billNoteTag) {
                    viewModel.razaorpayNote.postValue(displayMessage)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onRecognizedSpeech : ")
        }
    }

    override fun onPrinterStatesUpdated() {
        // The three flags are nullable, and only an explicit true for all of them sends the
        // connection check.
        if (bluetoothPermissionGranted == true && locationPermissionGranted == true && bluetoothEnabled == true) {
            sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
        }
    }

    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        try {
            // An exception message is only shown as a toast. Its status values are not applied to
            // the printer flags.
            if (isExceptionEncountered == true) {
                showToast(this, printActivityString ?: "")
                return
            }
            // Bill printer: connected sets true, connecting changes nothing, and null,
            // not-configured or disconnected sets false. For example, DISCONNECTED arriving with
            // the activity string "TASK_CHECK_CONNECTIONS" sends "TASK_CONFIGURE_CONNECTIONS" and
            // then posts false.
            when (billPrinterStatus) {
                PrinterConnectionStatus.PRINTER_CONNECTED -> {
                    viewModel.isPrinterConnected.postValue(true)
                }

                PrinterConnectionStatus.PRINTER_CONNECTING -> {
                }

                null, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED, -> {
                    try {
                        // A reconfigure is only requested in reply to a connection check, so a
                        // failure reported for another command does not start a reconfiguration.
                        if (printActivityString == "TASK_CHECK_CONNECTIONS") {
                            sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, TAG, " checkForReconfiguration : ")
                    }
                    viewModel.isPrinterConnected.postValue(false)
                }
            }
            // Secondary printer: unlike the bill printer, CONNECTING counts as not connected here.
            when (kotPrinterStatus) {
                PrinterConnectionStatus.PRINTER_CONNECTED -> {
                    viewModel.isSecondaryPrinterConnected.postValue(true)
                }

                null, PrinterConnectionStatus.PRINTER_DISCONNECTED, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_CONNECTING, -> {
                    viewModel.isSecondaryPrinterConnected.postValue(false)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onPrintServiceBroadcastReceiver : ")
        }
    }

    fun clearSearchBar() {
        try {
            // Works only while the search bar is open, which shows as the heading being gone.
            // Otherwise it returns without touching anything.
            if (!bindingAppBarSecondary.containerAppBarHeading.isGone) return
            bindingAppBarSecondary.containerAppBarHeading.isVisible = true
            bindingAppBarSecondary.containerAppBarSearch.isVisible = false
            bindingAppBarSecondary.etSearch.clearFocus()
            // Clearing the text fires the etSearch watcher, which re-runs an empty search and
            // restores the full party list.
            bindingAppBarSecondary.etSearch.text?.clear()
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )
        } catch (e: Exception) {
            Utils.logError(e, TAG, " clearSearchBar : ")
        }
    }

    fun configureAppBar(heading: String?) {
        try {
            // Must be the first statement. Every later line and the other methods reach the app
            // bar through this property.
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = heading
            // The footer text is built from the stored user id and profile id.
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar gets the alternate background only when the stored user id differs from
            // the stored user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            bindingAppBarSecondary.toolBarBack.setOnClickListener(ExpenseClickListener(this, 7))

            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24)
            )
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(ExpenseClickListener(this, 8))

            // The app-bar search filters parties by name (isPhone = false), unlike the phone box
            // in the form.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
                searchFromList(text?.toString() ?: "", false)
            }

            bindingAppBarSecondary.toolBarMore.setOnClickListener(ExpenseClickListener(this, 9))
            bindingAppBarSecondary.toolBarMore.isVisible = true

            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener(
                ExpenseClickListener(
                    this,
                    10
                )
            )
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Settings"
            bindingAppBarSecondary.toolBarMoreActionOne.isVisible = true
        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureAppBar : ")
        }
    }

    /**
     * Rebuilds the money-out cards from scratch. It resets the add panel, recalculates the
     * money-out amount, clears old cards, adds one card per entry and sums the totals. For
     * example, entries of 100.0 and 250.5 show a total paid of the rupee-formatted "350.5". A null
     * total counts as 0.0.
     */
    fun generateMoneyOutReconciliationView() {
        try {
            resetAddMoneyOutReconciliation()
            viewModel.calculateMoneyOutAmount(false)
            binding.containerOldMoneyOuts.removeAllViews()
            var totalPaidAmount = 0.0
            for (entry in viewModel.moneyOuts.entries) {
                val value = entry.value
                totalPaidAmount += value.totalAmount ?: 0.0
                val card = CardView(this)
                // Card size and margins are converted through Utils.getDimenInPixel so they follow
                // the device's display metrics.
                val cardParams = LinearLayout.LayoutParams(
                    Utils.getDimenInPixel(this, 200),
                    Utils.getDimenInPixel(this, 100)
                )

                cardParams.setMargins(
                    Utils.getDimenInPixel(this, 4),
                    Utils.getDimenInPixel(this, 8),
                    Utils.getDimenInPixel(this, 4),
                    Utils.getDimenInPixel(this, 8)
                )

                card.layoutParams = cardParams
                // Create a LinearLayout as the card's content
                val linearLayout = LinearLayout(this)
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                linearLayout.setPadding(
                    Utils.getDimenInPixel(this, 8),
                    Utils.getDimenInPixel(this, 4),
                    Utils.getDimenInPixel(this, 8),
                    Utils.getDimenInPixel(this, 4)
                )

                // Add TextViews to the LinearLayout
                val textView1 = TextView(this).apply {
                    // A missing bill number shows as " - ".
                    text = "Bill No: ${value.billNo ?: " - "}"
                    typeface = montserratBoldTypeface
                    setTextColor(ContextCompat.getColor(this@FormExpense, R.color.color_grey))
                    textSize = 12f
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val textView2 = TextView(this).apply {
                    // The amount uses Double.toString, so 1500 shows as "1500.0" before the rupee
                    // symbol is added.
                    text = withRupeeSymbol((value.totalAmount ?: 0.0).toString())
                    typeface = montserratBoldTypeface
                    setTextColor(ContextCompat.getColor(this@FormExpense, R.color.color_black))
                    textSize = 18f
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val removeButton = MaterialButton(this).apply {
                    // The map key is kept as the button tag, and the whole entry goes to the
                    // listener with code 1.
                    tag = entry.key
                    text = "Remove"
                    setBackgroundColor(ContextCompat.getColor(this@FormExpense, R.color.color_red))
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setOnClickListener(BaseActivityClickListener(this@FormExpense, entry, 1))
                }

                linearLayout.addView(textView1)
                linearLayout.addView(textView2)
                linearLayout.addView(removeButton)

                // Add LinearLayout to CardView
                card.addView(linearLayout)

                binding.containerOldMoneyOuts.addView(card)
            }

            binding.tvTotalPaidAmount.text = withRupeeSymbol(totalPaidAmount.toString())
        } catch (e: Exception) {
            Utils.logError(e, TAG, " generateMoneyOutReconciliationView : ")
        }
    }

    /** Drops the confirmed money-out from the loaded ones and redraws their cards. */
    fun removeMoneyOutReconciliation(entry: Map.Entry<String, MoneyOutLocal>) {
        // Removing the key and redrawing also resets the add panel and recalculates the money-out
        // amount, because the redraw does both.
        viewModel.moneyOuts.remove(entry.key)
        generateMoneyOutReconciliationView()
    }

    fun goBack() {
        try {
            // A hidden form means the party picker is showing, so back offers to discard. A new
            // expense on the form goes back to the picker, and an edited expense offers to
            // discard, because it has no picker step.
            if (!binding.containerIF.isVisible) {
                showDiscardDialog()
                return
            }
            if (!viewModel.isEdit()) {
                showPartySelector()
                return
            }
            showDiscardDialog()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " goBack : ")
        }
    }

    fun initializeAdapters() {
        try {
            // Starts empty. The picker is filled by searchFromList whenever parties load or a
            // query changes.
            partySelectorAdapter =
                PartySelectorAdapter(ArrayList(), mutableMapOf(), this@FormExpense)
            binding.setAdapterPartySelector(partySelectorAdapter)
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeAdapters : ")
        }
    }

    fun redirectToPrint(
        currentBillJson: JSONObject,
        action: ViewRedirectAction,
    ) {
        try {
            // A print command is sent only when the bill printer is known to be connected. The
            // redirect to the receipt happens either way.
            if (viewModel.isPrinterConnected.value == true) {
                sendPrinterServiceCommand("TASK_PRINT_BILL", currentBillJson.toString())
            }
            launch {
                redirectToViewReceipt(currentBillJson, action)
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " redirectToPrint : ")
        }
    }

    fun redirectToViewReceipt(
        currentBillJson: JSONObject,
        action: ViewRedirectAction,
    ) {
        try {
            val intent = Intent(this, ViewBill::class.java)
            // The bill JSON and type go to ViewBill as strings and ints. The "PHONE" extra is
            // filled with the selected party's name, or empty when no party is set.
            intent.putExtra("VIEW_STATUS", false)
            intent.putExtra("BILL_JSON", currentBillJson.toString())
            intent.putExtra("BILL_TYPE", BillType.EXPENSE.value)
            intent.putExtra("PHONE", viewModel.selectedParty?.name ?: "")
            intent.putExtra("ACTION", action.value)
            startActivity(intent)
            // Finishing removes this form from the back stack, so returning from ViewBill does not
            // land on it again.
            finish()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " redirectToViewReceipt : ")
        }
    }

    /**
     * Defaults the new money-out to cash: cash is checked and bank and cheque are cleared. Those
     * changes fire the checked listeners.
     */
    fun resetAddMoneyOutReconciliation() {
        try {
            binding.etMoneyOutReconciliation.setText("")
            binding.etPaymentMethodIdReconciliation.setText("")
            binding.cbBankReconciliation.isChecked = false
            binding.cbCashReconciliation.isChecked = true
            binding.cbChequeReconciliation.isChecked = false
            binding.containerAddMoneyOutReconciliation.isVisible = false
        } catch (e: Exception) {
            Utils.logError(e, TAG, " resetAddMoneyOutReconciliation : ")
        }
    }

    fun searchFromList(query: String, isPhone: Boolean) {
        try {
            // An empty query returns the full list (or an empty one if none has loaded). A phone
            // query keeps parties whose phone contains the text. Any other query matches names
            // case-insensitively; for example, "ram" matches "Shriram Traders". Parties with a
            // null phone or name never match.
            val parties = if (query.isEmpty()) {
                viewModel.partiesLive.value ?: ArrayList()
            } else if (isPhone) {
                val value = viewModel.partiesLive.value
                ArrayList<Party>().apply {
                    value?.let { parties ->
                        parties.forEach { party ->
                            if (party.phone?.contains(query) == true) {
                                add(party)
                            }
                        }
                    }
                }
            } else {
                val list = viewModel.partiesLive.value
                ArrayList<Party>().apply {
                    val sanitizedKey = query.lowercase()
                    list?.let { parties ->
                        parties.forEach { party ->
                            party.name?.lowercase()?.let {
                                if (it.contains(sanitizedKey) || it.startsWith(sanitizedKey)) {
                                    add(party)
                                }
                            }
                        }
                    }
                }
            }
            // The filtered list replaces the adapter's contents, and then a full refresh is
            // requested.
            partySelectorAdapter.updateParties(parties, false)
            partySelectorAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " searchFromList : ")
        }
    }

    override fun onPartySelected(party: Party) {
        try {
            // Clearing the expense and its loaded flag makes buildExpenseFromForm create a new
            // Expense carrying the newly picked party.
            viewModel.expense = null
            viewModel.isExpenseLoaded = false
            viewModel.selectedParty = party.toLocal()
            viewModel.onPartyChanged()
            showFormDetails()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onPartySelection : ")
        }
    }

    override fun onDateChanged(dateType: DateType, milisec: Long) {
        try {
            // Every date ends up as the bill date, whatever the date type. The stored stamp is
            // truncated to the start of that day, while the displayed text is built from the raw
            // milliseconds.
            val date = Utils.convertDateShort(milisec)
            val billDate = Utils.getStartOfDayTimeStamp(milisec)
            viewModel.billDateStamp = billDate
            viewModel.billDateLive.postValue(date)
        } catch (e: Exception) {
            Utils.logError(e, TAG, " applyDate : ")
        }
    }

    fun setExpenseCategoriesAdapter() {
        try {
            val expenseCategories = ArrayList<String>()
            // A null category list leaves only the placeholder.
            viewModel.expenseCategoriesLive.value?.forEach { category ->
                expenseCategories.add(category)
            }
            // Sorts in natural String order, which is case-sensitive, and then puts "Add Category"
            // first. For example, ["Travel", "Rent"] becomes ["Add Category", "Rent", "Travel"].
            expenseCategories.sortBy { it }
            expenseCategories.add(0, "Add Category")
            binding.setAdapterExpenseCategory(
                ArrayAdapter(this, R.layout.view_spinner, expenseCategories)
            )
        } catch (e: Exception) {
            Utils.logError(e, TAG, " setExpenseCategoriesAdapter : ")
        }
    }

    fun setPartyCategoryShortcutDropdown() {
        try {
            // The dropdown lists the category map's keys in the map's own iteration order.
            binding.setAdapterPartyCategoryShortcutDropdown(
                ArrayAdapter(
                    this, R.layout.view_spinner,
                    viewModel.partyCategoryMap.keys.toMutableList()
                )
            )
        } catch (e: Exception) {
            Utils.logError(e, TAG, " setPartyCategoryShortcutDropdown : ")
        }
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Prefix used for every error logged from this screen.
         */
        private const val TAG = "FormExpense :  "

        @JvmStatic
        fun buildExpenseFromForm(form: FormExpense): Expense {
            try {
                if (form.viewModel.expense == null) {
                    form.viewModel.expense = Expense()
                    form.viewModel.expense?.billNo = form.binding.etBillNo.getTrimmedText()
                    form.viewModel.expense?.party = form.viewModel.selectedParty
                }
                // The "Add Category" placeholder is stored as a null category, not as a category
                // name.
                if (form.binding.etExpenseCategory.getTrimmedText() == "Add Category") {
                    form.viewModel.expense?.category = null
                } else {
                    form.viewModel.expense?.category =
                        form.binding.etExpenseCategory.getTrimmedText()
                }
                form.viewModel.expense?.billDateStamp = form.viewModel.billDateStamp
                // Both amounts come from the view model, which the amountLive and
                // moneyOutLabelLive observers keep up to date.
                form.viewModel.expense?.totalAmount = form.viewModel.totalAmount
                form.viewModel.expense?.amountPaid = form.viewModel.moneyOutAmount
                form.viewModel.expense?.note = form.binding.etBillNote.getTrimmedText()
                // The returned object is the same one held in the view model, so later edits to it
                // are visible there too.
                return form.viewModel.expense ?: Expense()
            } catch (e: Exception) {
                Utils.logError(e, TAG, " getMoneyOut : ")
                // On failure a blank Expense is returned, and it is not stored in the view model.
                return Expense()
            }
        }
    }
}
