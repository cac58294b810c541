/*
 * Runs a single form screen for creating or editing an expense, with a party list and an expense
 * panel that take turns on screen. The activity reads an optional local id or JSON expense from
 * its intent and hands both to XFormExpenseViewModel. It fills the form from whatever expense
 * arrives, and for a new expense it loads the party list so a party can be picked. Text and
 * checkbox listeners keep view-model fields such as totalAmount, paidAmount, paymentMode and
 * bankTxnNo in step with two mirrored payment panels. On save, buildInvoice and buildMoneyOut turn
 * form and view-model state into XExpense and XMoneyOut objects, which a coroutine on the main
 * dispatcher passes on before the activity finishes.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormExpenseBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIndianState
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormExpenseViewModel
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint(
    "NotifyDataSetChanged", "SetTextI18n"
)
/**
 * Implements XPartiesSelectorAdapterListener so the party adapter can report a pick through
 * onPartySelected, and CoroutineScope so the launch calls in this class run under coroutineJob on
 * the main thread.
 */
class XFormExpense : Hilt_XFormExpense(), XPartiesSelectorAdapterListener, CoroutineScope {

    lateinit var context: XFormExpense
    lateinit var binding: ActivityXFormExpenseBinding
    /**
     * Holds the date last picked in the date dialog; it starts at the current time and seeds the
     * dialog's initial year, month and day.
     */
    lateinit var calendar: Calendar
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    lateinit var vm: XFormExpenseViewModel
    /**
     * Parent job of the coroutines launched here; created in onCreate and cancelled in onDestroy,
     * so work still running when the activity is destroyed is cancelled with it.
     */
    private lateinit var coroutineJob: CompletableJob
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Built on the first confirmDiscard that reaches the dialog, then reused on later calls.
     */
    private var alertDialogDiscardInvoice: AlertDialog? = null
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    /**
     * Full party list, passed by reference to partySelectorAdapter; the fetchParties observer
     * clears and refills this same instance, and filterParties reads it as the unfiltered source.
     */
    var partyList: MutableList<XParty> = ArrayList()

    /**
     * Sets up the screen in order: binding and view model come first because every later step
     * reads vm or binding, then intent extras, toolbar, dropdowns, the party adapter, data loads
     * and finally the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormExpenseBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // Back press goes through confirmDiscard, the same path as the toolbar back button, so
        // leaving either returns to the party list or asks before finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmDiscard()
            }
        })
        context = this@XFormExpense
        coroutineJob = Job()
        activityResult = XEzoActivityResult.create(this@XFormExpense)

        vm = ViewModelProvider(this)[XFormExpenseViewModel::class.java]
        binding.viewModel = vm
        binding.lifecycleOwner = this

        // An edit can arrive as a LOCAL_ID extra to be fetched through the view model, or as a
        // JSON extra parsed straight into an XExpense with the repository's adapter; either, both
        // or neither may be present.
        val localId = if (intent.hasExtra("LOCAL_ID")) {
            intent.getStringExtra("LOCAL_ID")
        } else null
        vm.expenseLocalId = localId

        val invoiceJson = if (intent.hasExtra("JSON")) {
            intent.getStringExtra("JSON")
        } else null
        vm.expense =
            invoiceJson?.let { vm.repository.expenseAdapter.fromJson(it) }

        // The heading is chosen after vm holds the extras; the same hasExpenseOrParty check later
        // decides between updateExpense and saveExpense and whether the party list may be opened.
        val toolbarHeading = if (vm.hasExpenseOrParty()) {
            "Edit Expense"
        } else {
            "New Expense"
        }

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = toolbarHeading
        // The subtitle shows the active user id and profile id joined by a dot after a fixed
        // prefix.
        bindingAppBarSecondary.toolBarEzoVersion.text = buildString {
            append("EZO v37.0 | ")
            append(vm.repository.getActiveUserId())
            append('.')
            append(vm.repository.getActiveProfileId())
        }
        // The toolbar colour marks the user's access type; the when covers OWNER, SALES and
        // PARTNER and has no else branch.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener { confirmDiscard() }
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.outline_search_24
            )
        )
        // The search icon only toggles the search box; the text listener below does the filtering,
        // by name, and only while the party selector is visible.
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            bindingAppBarSecondary.etSearch.visibility =
                if (bindingAppBarSecondary.etSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
            filterParties(text.toString(), false)
        }

        // The bill date field shows vm.timestamp, which each pick in the date dialog below
        // overwrites.
        calendar = Calendar.getInstance()
        binding.etBillDate.setText(XUtils.formatDate(vm.timestamp))

        // Empty arguments build the dropdown lists without touching any field text;
        // setupStaffPersons runs again with the stored sale person once staff data arrives.
        setupExpenseCategories("")
        setupDeliveryStates("")
        setupStaffPersons("")

        // The adapter starts with an empty mutable map and reports selections back through
        // onPartySelected on this activity.
        partySelectorAdapter = XPartySelectorAdapter(partyList, mutableMapOf(), this@XFormExpense)
        binding.adapterPartySelector = partySelectorAdapter
        partySelectorAdapter.notifyDataSetChanged()
        binding.executePendingBindings()

        binding.etPartySearchByPhone.isEnabled = true

        // A JSON expense fills the form at once; a LOCAL_ID expense fills it each time the fetched
        // LiveData emits a non-null value, replacing vm.expense first so buildInvoice edits the
        // fetched object.
        vm.expense?.let {
            launch { fillInvoiceForm(it) }
        }
        vm.expenseLocalId?.let {
            val fetchInvoiceLD = vm.fetchExpense(it)
            fetchInvoiceLD.observe(this@XFormExpense) { fetchedExpense ->
                fetchedExpense?.let { expense ->
                    vm.expense = expense
                    launch { fillInvoiceForm(expense) }
                }
            }
        }
        // Parties are fetched only for a new expense; an edit keeps its stored party, and clicks
        // on etPartyName do nothing then.
        if (!vm.hasExpenseOrParty()) {
            val fetchPartiesLD = vm.fetchParties()
            fetchPartiesLD.observe(this@XFormExpense) { parties ->
                partyList.clear()
                parties?.let { partyList.addAll(it) }
                partySelectorAdapter.notifyDataSetChanged()
            }
        }
        // Sale person choice appears only when the repository enables it; staff are read from the
        // Firestore cache, and each staffMapLiveData update rebuilds the dropdown and preselects
        // the last saved sale person uid.
        if (vm.repository.isInvoiceBySalePerson()) {
            binding.containerSalePerson.visibility = View.VISIBLE
            vm.fetchStaff(Source.CACHE)
            vm.staffMapLiveData.observe(this@XFormExpense) {
                setupStaffPersons(vm.repository.getSalePersonHistory())
            }
        } else {
            binding.containerSalePerson.visibility = View.GONE
        }
        binding.btnNewParty.setOnClickListener {
            startActivity(Intent(context, XFormParty::class.java))
        }
        binding.etPartySearchByPhone.doOnTextChanged { text, _, _, _ ->
            filterParties(text.toString(), true)
        }
        // Any edit of the total recomputes it, including the setText in fillInvoiceForm, which is
        // why that method switches refreshPayment off around it.
        binding.etTotalAmount.doOnTextChanged { _, _, _, _ ->
            refreshTotalAmount()
        }
        binding.etMoneyIn.doOnTextChanged { text, _, _, _ ->
            vm.paidAmount = text.toString().toDoubleSafe()
            binding.tvMoneyIn.text = "Amt. Received: " + vm.paidAmount
            updatePaymentSection()
        }

        // Checking money-in copies the total into the paid amount; clearing it zeroes the amount
        // and the transaction number. Passing isChecked makes updatePaymentSection tick or clear
        // the mirrored cbMoneyInMain too.
        binding.cbMoneyIn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) refreshMoneyIn() else resetMoneyIn()
            updatePaymentSection(isChecked)
        }
        // Bank, cash and cheque act as one choice within this panel: checking one clears the other
        // two. The Main panel below has its own set with the same rule.
        binding.cbBank.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
            }
            updatePaymentSection()
        }
        binding.cbCash.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbBank.isChecked = false
                binding.cbCheque.isChecked = false
            }
            updatePaymentSection()
        }
        binding.cbCheque.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
            }
            updatePaymentSection()
        }
        // Both transaction number fields write vm.bankTxnNo; when one loses focus the other is set
        // from it, so the two panels agree after editing.
        binding.etPaymentMethodId.doOnTextChanged { text, _, _, _ ->
            vm.bankTxnNo = text.toString()
        }
        binding.etPaymentMethodId.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.etPaymentMethodIdMain.setText(vm.bankTxnNo)
        }
        binding.etExpenseNo.doOnTextChanged { text, _, _, _ ->
            vm.receiptNo = text.toString()
        }
        binding.btnSyncExpenseNo.setOnClickListener {
            binding.etExpenseNo.setText(vm.receiptNo)
        }
        // Each tap builds a new date dialog starting from calendar; a pick updates calendar,
        // vm.timestamp and the shown date together.
        binding.etBillDate.setOnClickListener {
            datePickerDialog = DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    calendar.set(year, monthOfYear, dayOfMonth)
                    vm.timestamp = calendar.timeInMillis
                    binding.etBillDate.setText(XUtils.formatDate(vm.timestamp))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog?.show(supportFragmentManager, "DatePickerDialog")
        }

        // The party list can be reopened from the name field only for a new expense.
        binding.etPartyName.setOnClickListener {
            if (!vm.hasExpenseOrParty()) showPartySelector()
        }
        binding.btnToggleDeliveryState.setOnClickListener {
            binding.etDeliveryState.visibility =
                if (binding.etDeliveryState.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.etPaymentMethodIdMain.doOnTextChanged { text, _, _, _ ->
            vm.bankTxnNo = text.toString()
        }
        binding.etPaymentMethodIdMain.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.etPaymentMethodId.setText(vm.bankTxnNo)
        }
        // These Main checkboxes mirror the ones above. updatePaymentSection keeps the two money-in
        // boxes equal, while bank, cash and cheque are exclusive only within each panel.
        binding.cbMoneyInMain.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) refreshMoneyIn() else resetMoneyIn()
            updatePaymentSection(isChecked)
        }
        binding.cbBankMain.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbCashMain.isChecked = false
                binding.cbChequeMain.isChecked = false
            }
            updatePaymentSection()
        }
        binding.cbCashMain.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbBankMain.isChecked = false
                binding.cbChequeMain.isChecked = false
            }
            updatePaymentSection()
        }
        binding.cbChequeMain.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbBankMain.isChecked = false
                binding.cbCashMain.isChecked = false
            }
            updatePaymentSection()
        }

        binding.btnToggleInvoiceNote.setOnClickListener {
            binding.etInvoiceNote.visibility =
                if (binding.etInvoiceNote.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The checks of ExpenseClickListener's save (branch 4), read from this form's names: an
        // edit without its expense, a missing expense number, category, total amount or party stop
        // the save.
        binding.btnSave.setOnClickListener {
            if (vm.hasExpenseOrParty() && vm.expense == null) {
                XUtils.showToast(context, "Invalid Invoice Data! Please try again.")
                return@setOnClickListener
            }
            // An empty string here counts as the number still being generated; a null value passes
            // this check.
            if (vm.latestExpenseNoLiveData.value?.isEmpty() == true) {
                XUtils.showToast(context, "Invoice No is being generated! Please make sure you are connected to good internet.")
                launch { validateInvoiceAfterDelay() }
                return@setOnClickListener
            }
            if (binding.ddExpenseCategory.text.toString().isEmpty()) {
                XUtils.showToast(context, "Choose expense category to continue.")
                return@setOnClickListener
            }
            if (binding.etTotalAmount.text.toString().isEmpty()) {
                XUtils.showToast(context, "Enter total amount to continue.")
                return@setOnClickListener
            }
            if (vm.paidAmount > 0 && vm.latestMoneyOutNo.isEmpty()) {
                XUtils.showToast(context, "MoneyIn No is being generated! Please make sure you are connected to good internet.")
            }
            // A party with a localId is required; without one the party list is shown, and a pick
            // there brings the form back through onPartySelected.
            if (vm.party?.localId != null) {
                if (vm.hasExpenseOrParty()) updateExpense() else saveExpense()
            } else {
                XUtils.showToast(context, "Please select the Party!")
                showPartySelector()
            }
        }
        // Reconnect recreates the activity, which reruns onCreate and its data loads.
        binding.containerReconnect.setOnClickListener { recreate() }
    }

    /**
     * Copies a stored expense into the form. vm.refreshPayment stays off meanwhile, because the
     * etTotalAmount setText runs refreshTotalAmount, which would otherwise replace the received
     * amount with the total. updatePaymentSection(true) ticks the money-in boxes, and their
     * listeners set paidAmount to the total; the lines after it restore the stored value. Example:
     * total 500.0 and received 200.0 end with paidAmount 200.0 and etMoneyIn showing 200.0.
     */
    fun fillInvoiceForm(expense: XExpense?) {
        expense?.let {
            vm.party = it.partyData
            binding.etExpenseNo.setText(it.invoiceNo.toString())
            binding.etPartyName.setText(vm.party?.profileData?.contactPersonName)
            binding.ddExpenseCategory.setText(it.category)
            binding.etDeliveryState.setText(it.deliveryState)
            vm.totalAmount = it.totalAmount ?: 0.0
            binding.tvTotal.text = "Total: " + vm.totalAmount
            vm.refreshPayment = false
            binding.etTotalAmount.setText(vm.totalAmount.toString())
            val amountReceived = it.amountReceived ?: 0.0
            updatePaymentSection(amountReceived > 0.0)
            vm.paidAmount = amountReceived
            binding.tvMoneyIn.text = "Amt. Received: " + amountReceived
            binding.etMoneyIn.setText(amountReceived.toString())
            binding.etInvoiceNote.setText(it.note)
            // Only bank and cheque are restored as checkboxes; any other mode leaves them
            // unchecked, which updatePaymentSection treats as cash while money-in is on.
            val paymentMode = it.moneyOut?.txnMode ?: ""
            if (paymentMode == "bank") {
                binding.cbBank.isChecked = true
                vm.paymentMode = paymentMode
            }
            if (paymentMode == "cheque") {
                binding.cbCheque.isChecked = true
                vm.paymentMode = paymentMode
            }
            binding.etPaymentMethodId.setText(it.moneyOut?.bankTxnNo ?: "")
            vm.refreshPayment = true
        }
        if (!vm.hasExpenseOrParty()) {
            showPartySelector()
        }
    }

    /**
     * Switches from the party list to the form panels, and copies vm.bankTxnNo into the Main
     * transaction field so it matches the number held in vm.
     */
    fun showInvoiceForm() {
        bindingAppBarSecondary.toolBarHeading.text =
            if (vm.hasExpenseOrParty()) "Edit Expense" else "New Expense"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIF.visibility = View.VISIBLE
        binding.containerIFSectionI.visibility = View.VISIBLE
        binding.containerIFSectionII.visibility = View.VISIBLE
        binding.etPartyName.setText(vm.party?.profileData?.contactPersonName ?: "")
        binding.etPaymentMethodIdMain.setText(vm.bankTxnNo)
    }

    /**
     * Inverse of showInvoiceForm; filterParties acts only while the panel shown here is visible.
     */
    fun showPartySelector() {
        bindingAppBarSecondary.toolBarHeading.text = "Select Party"
        binding.containerPartySelector.visibility = View.VISIBLE
        binding.containerISIF.visibility = View.GONE
        binding.containerIF.visibility = View.GONE
        binding.containerIFSectionI.visibility = View.GONE
        binding.containerIFSectionII.visibility = View.GONE
    }

    /**
     * Back from the form returns to the party list without a prompt. The discard dialog appears
     * only from the party list, and YES finishes without saving.
     */
    fun confirmDiscard() {
        if (
            binding.containerIF.visibility == View.VISIBLE
        ) {
            showPartySelector()
            return
        }
        if (alertDialogDiscardInvoice == null) {
            val materialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
            materialAlertDialogBuilder.setBackgroundInsetBottom(10)
            materialAlertDialogBuilder.setTitle("ALERT!")
            materialAlertDialogBuilder.setMessage(
                "Are you sure you want to discard the changes?"
            )
            materialAlertDialogBuilder.setPositiveButton("YES") { _, _ ->
                finish()
            }
            materialAlertDialogBuilder.setNegativeButton("CANCEL") { dialog, _ ->
                dialog.dismiss()
            }
            alertDialogDiscardInvoice = materialAlertDialogBuilder.create()
        }
        alertDialogDiscardInvoice?.show()
    }

    /**
     * Zeroes paidAmount and bankTxnNo; setting etMoneyIn to 0.0 also fires its listener, which
     * reads 0.0 back into paidAmount and refreshes the payment section.
     */
    fun resetMoneyIn() {
        vm.paidAmount = 0.0
        vm.bankTxnNo = ""
        binding.tvMoneyIn.text = "Amt. Received: " + vm.paidAmount
        binding.etMoneyIn.setText(vm.paidAmount.toString())
    }

    /**
     * Treats the whole total as received: a total of 250.0 sets paidAmount to 250.0 and etMoneyIn
     * to 250.0, and the text listener then rereads that value.
     */
    fun refreshMoneyIn() {
        vm.paidAmount = vm.totalAmount
        binding.tvMoneyIn.text = "Amt. Received: " + vm.paidAmount
        binding.etMoneyIn.setText(vm.paidAmount.toString())
    }

    /**
     * Recomputes payment state from the checkboxes. A non-null flag first forces both money-in
     * boxes to that value. Each change fires that box's listener, which calls back into this
     * method, but a box is set only when it differs, so the recursion stops after at most one flip
     * per box. The payment method section shows when cbMoneyInMain is on or etMoneyIn is above
     * zero.
     */
    fun updatePaymentSection(
        marketingOptedStatus: Boolean? = null
    ) {
        marketingOptedStatus?.let {
            if (it) {
                if (!binding.cbMoneyInMain.isChecked) {
                    binding.cbMoneyInMain.isChecked = true
                }
                if (!binding.cbMoneyIn.isChecked) {
                    binding.cbMoneyIn.isChecked = true
                }
            } else {
                if (binding.cbMoneyIn.isChecked) {
                    binding.cbMoneyIn.isChecked = false
                }
                if (binding.cbMoneyInMain.isChecked) {
                    binding.cbMoneyInMain.isChecked = false
                }
            }
        }

        if (
            binding.cbMoneyInMain.isChecked || binding.etMoneyIn.text.toString().toDoubleSafe() > 0
        ) {
            // Mode priority is bank, then cheque, then cash, across both panels; for example
            // cbCheque checked with cbBankMain gives bank.
            vm.paymentMode = if (binding.cbBank.isChecked) "bank"
            else if (binding.cbBankMain.isChecked) "bank"
            else if (binding.cbCheque.isChecked) "cheque"
            else if (binding.cbChequeMain.isChecked) "cheque"
            else "cash"
            binding.containerPaymentMethod.visibility = View.VISIBLE
            binding.containerPaymentMethodMain.visibility = View.VISIBLE
        } else {
            vm.paymentMode = ""
            binding.containerPaymentMethod.visibility = View.GONE
            binding.containerPaymentMethodMain.visibility = View.GONE
        }

        // Hiding the transaction number fields also clears them, and their text listeners then set
        // vm.bankTxnNo to an empty string.
        if (
            binding.cbBank.isChecked || binding.cbCheque.isChecked ||
            binding.cbBankMain.isChecked || binding.cbChequeMain.isChecked
        ) {
            binding.containerPaymentMethodId.visibility = View.VISIBLE
            binding.containerPaymentMethodIdMain.visibility = View.VISIBLE
        } else {
            binding.containerPaymentMethodId.visibility = View.GONE
            binding.containerPaymentMethodIdMain.visibility = View.GONE
            binding.etPaymentMethodId.setText("")
            binding.etPaymentMethodIdMain.setText("")
        }

        // The return amount is paid minus total and shows only when positive: 120.0 paid on a
        // total of 100.0 shows Return Amount: 20.0.
        val moneyOutAmount = vm.paidAmount - vm.totalAmount
        if (moneyOutAmount > 0) {
            binding.tvMoneyOut.visibility = View.VISIBLE
            binding.tvMoneyOut.text = "Return Amount: " + moneyOutAmount
        } else {
            binding.tvMoneyOut.visibility = View.GONE
            binding.tvMoneyOut.text = ""
        }
    }

    /**
     * Parses the typed total with XUtils.parseAmount and, when the repository asks for round-off,
     * raises it to the next whole number: 99.2 becomes 100.0 and the button reads Save (100.0).
     * The typed text itself is left unchanged. While refreshPayment is on, the paid amount follows
     * the total and money-in is ticked.
     */
    fun refreshTotalAmount() {
        vm.totalAmount = XUtils.parseAmount(binding.etTotalAmount.text.toString())
        val rawAmountComponent = if (
            vm.repository.isRoundOffTotalAmount()
        ) {
            ceil(vm.totalAmount)
        } else {
            vm.totalAmount
        }
        vm.totalAmount = rawAmountComponent
        binding.tvTotal.text = "Total: " + vm.totalAmount
        binding.btnSave.text = StringBuilder().apply {
            append("Save (")
            append(vm.totalAmount)
            append(')')
        }.toString()
        if (vm.refreshPayment) {
            refreshMoneyIn()
            updatePaymentSection(true)
        }
    }

    /**
     * Does nothing unless the party selector is visible. An empty query restores the full list.
     * Phone search matches a case-insensitive substring of contactPersonPhone, and name search one
     * of contactPersonName. Parties with no profile or no such value never match.
     */
    fun filterParties(query: String, isPhoneSearch: Boolean) {
        if (binding.containerPartySelector.visibility == View.VISIBLE) {
            val partiesWithPartyId = if (query.isEmpty()) {
                partyList
            } else if (isPhoneSearch) {
                partyList.filter {
                    it.profileData?.contactPersonPhone?.lowercase()?.contains(query.lowercase()) == true
                }.toMutableList()
            } else {
                partyList.filter {
                    it.profileData?.contactPersonName?.lowercase()
                        ?.run { contains(query.lowercase()) || startsWith(query.lowercase()) } == true
                }.toMutableList()
            }
            partySelectorAdapter.setParties(partiesWithPartyId)
            partySelectorAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Offers each XIndianState value as a suggestion; a non-empty argument is set as text first,
     * while an empty one keeps the current text.
     */
    fun setupDeliveryStates(deliveryState: String) {
        val states = arrayListOf<String>()
        XIndianState.values().forEach {
            states.add(it.value)
        }
        if (deliveryState.isNotEmpty()) binding.etDeliveryState.setText(deliveryState)
        binding.etDeliveryState.setAdapter(
            ArrayAdapter(context, R.layout.x_view_spinner, states)
        )
    }

    /**
     * The category list is fixed in code; the save check in onCreate only requires the field to be
     * non-empty.
     */
    fun setupExpenseCategories(category: String) {
        val categories = arrayListOf<String>()
        categories.add("Accounting Fees")
        categories.add("Annual Maintenance charge")
        categories.add("Consulting Charges")
        categories.add("Education and Training")
        categories.add("Employee Salary")
        categories.add("Fuel")
        categories.add("Insurance")
        categories.add("Interest Expense")
        categories.add("Legal Charges")
        categories.add("Marketing")
        categories.add("Meals and Entertainment")
        categories.add("Miscellaneous Expense")
        categories.add("Office Supply")
        categories.add("Payment Processing Fees")
        categories.add("Phone and Internet")
        categories.add("Power and Utility")
        categories.add("Raw Material")
        categories.add("Refund from Vendor")
        categories.add("Rent")
        categories.add("Repair and Maintenance")
        categories.add("Subscriptions")
        categories.add("Transfer to Own Account")
        categories.add("Others")
        if (category.isNotEmpty()) binding.ddExpenseCategory.setText(category)
        binding.ddExpenseCategory.setAdapter(
            ArrayAdapter(context, R.layout.x_view_spinner, categories)
        )
    }

    /**
     * staffMapLiveData maps display names to uids. The names fill the dropdown, and the name whose
     * uid equals personUid is preselected. A uid with no match shows Admin, an empty uid changes
     * no text, and before staff data arrives the list is empty.
     */
    fun setupStaffPersons(personUid: String) {
        val staff = ArrayList<String>()
        var staffName = ""
        vm.staffMapLiveData.value?.let {
            for ((k, v) in it) {
                staff.add(k)
                if (personUid == v) {
                    staffName = k
                }
            }
        }
        if (staffName.isEmpty()) staffName = "Admin"
        if (personUid.isNotEmpty()) binding.etStaffPerson.setText(staffName)
        binding.etStaffPerson.setAdapter(
            ArrayAdapter(context, R.layout.x_view_spinner, staff)
        )
    }

    /**
     * On an edit, the existing vm.expense object is modified in place and keeps its number, party,
     * creation time, uid and profile id; a new XExpense takes those from the form and vm. Both
     * paths then overwrite creator, dates, category, states, total and note. The chosen staff name
     * is looked up to a uid, falling back to the master user id, and that uid is saved as sale
     * person history, which onCreate later preselects.
     */
    private fun buildInvoice(createdStamp: Long, invoiceDateStamp: Long): XExpense {
        val expense = if (vm.hasExpenseOrParty()) {
            vm.expense!!
        } else {
            XExpense()
        }
        if (!vm.hasExpenseOrParty()) {
            expense.invoiceNo = binding.etExpenseNo.text.toString()
            expense.partyIdLocal = vm.party?.localId ?: ""
            expense.partyName = vm.party?.profileData?.contactPersonName ?: ""
            expense.partyData = vm.party
            expense.createdStamp = createdStamp
            expense.uid = vm.adminName.toLongSafe()
            expense.profileId = vm.ownerName.toLongSafe()
        }
        expense.createdByUid = try {
            vm.staffMapLiveData.value?.get(binding.etStaffPerson.text.toString())?.toLongSafe()
                ?: vm.repository.getMasterUserId().toLongSafe()
        } catch (exception: Exception) {
            vm.repository.getMasterUserId().toLongSafe()
        } // Default Admin
        expense.invoiceDateStamp = invoiceDateStamp
        expense.billDateStamp = invoiceDateStamp
        expense.category = binding.ddExpenseCategory.text.toString()
        expense.senderState = vm.profile?.profileData?.addressState ?: ""
        expense.deliveryState = binding.etDeliveryState.text.toString()
        expense.totalAmount = vm.totalAmount
        expense.note = binding.etInvoiceNote.text.toString()
        vm.repository.setSalePersonHistory(expense.createdByUid?.toString() ?: "")
        return expense
    }

    /**
     * Returns null when nothing was received (paidAmount 0.0 or below), so no payment is recorded.
     * Otherwise it records the paid amount under the given number, using the same creator lookup
     * as buildInvoice, and stores an empty paymentMode as cash. Its deliveryState comes from the
     * party's address, not the form field.
     */
    private fun buildMoneyOut(invoiceDateStamp: Long, invoiceNo: String): XMoneyOut? {
        if (vm.paidAmount > 0.0) {
            val moneyOut = XMoneyOut()
            moneyOut.createdStamp = System.currentTimeMillis()
            moneyOut.dateStamp = invoiceDateStamp
            moneyOut.createdByUid = try {
                vm.staffMapLiveData.value?.get(binding.etStaffPerson.text.toString())?.toLongSafe()
                    ?: vm.repository.getMasterUserId().toLongSafe()
            } catch (exception: Exception) {
                vm.repository.getMasterUserId().toLongSafe()
            }
            moneyOut.uid = vm.adminName.toLongSafe()
            moneyOut.profileId = vm.ownerName.toLongSafe()
            moneyOut.receiptNo = invoiceNo
            moneyOut.partyIdLocal = vm.party?.localId ?: ""
            moneyOut.partyData = vm.party
            moneyOut.partyName = vm.party?.profileData?.contactPersonName ?: ""
            moneyOut.deliveryState = vm.party?.profileData?.addressState ?: ""
            moneyOut.txnMode = vm.paymentMode.ifEmpty { "cash" }
            moneyOut.bankTxnNo = vm.bankTxnNo
            moneyOut.amount = vm.paidAmount
            return moneyOut
        }
        return null
    }

    /**
     * Called by the adapter on a pick; the adapter is refreshed so it can redraw the selection,
     * then the form replaces the list.
     */
    override fun onPartySelected(party: XParty) {
        vm.party = party
        partySelectorAdapter.notifyDataSetChanged()
        showInvoiceForm()
    }

    /**
     * Builds a new expense with its payment attached and amountReceived set to the payment amount
     * or 0.0. It launches saveExpenseInBackground once, guarded by vm.isSaving, and then finishes
     * the activity. Both date stamps use the start of the day of vm.timestamp. If building throws,
     * the save button is re-enabled and a toast is shown instead of finishing.
     */
    fun saveExpense() {
        vm.isSaveEnabled.postValue(false)
        try {
            val createdStamp = System.currentTimeMillis()
            val invoiceDateStamp = XUtils.startOfDay(vm.timestamp)
            val moneyOut = buildMoneyOut(invoiceDateStamp, vm.latestMoneyOutNo)
            val expense = buildInvoice(createdStamp, invoiceDateStamp).apply {
                this.moneyOut = moneyOut
                this.amountReceived = moneyOut?.amount ?: 0.0
            }
            if (!vm.isSaving) {
                vm.isSaving = true
                launch {
                    saveExpenseInBackground(expense)
                }
            }
            finish()
        } catch (e: Exception) {
            vm.isSaveEnabled.postValue(true)
            XUtils.showToast(context, "Something went wrong. Please try again.")
        }
    }

    /**
     * Same steps as saveExpense for an existing expense, except that the payment is passed beside
     * the expense to updateExpenseInBackground rather than attached to it.
     */
    fun updateExpense() {
        vm.isSaveEnabled.postValue(false)
        try {
            val createdStamp = System.currentTimeMillis()
            val invoiceDateStamp = XUtils.startOfDay(vm.timestamp)
            val moneyOut = buildMoneyOut(invoiceDateStamp, vm.latestMoneyOutNo)
            val expense = buildInvoice(createdStamp, invoiceDateStamp)
            if (!vm.isSaving) {
                vm.isSaving = true
                launch { updateExpenseInBackground(expense, moneyOut) }
            }
            finish()
        } catch (e: Exception) {
            Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Cancels coroutineJob so any coroutine still running in this scope stops with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
