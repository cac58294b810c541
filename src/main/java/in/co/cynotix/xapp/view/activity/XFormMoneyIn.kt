/*
 * Records money received from a party and saves it as an XMoneyIn. onCreate copies the launch
 * extras into the view model, wires each field to a listener, and starts observing the party list,
 * staff map and receipt number. Party choice, amount, payment method and staff name feed
 * buildMoneyIn through vm fields and the form text. saveMoneyIn then stores the record on a
 * coroutine tied to coroutineJob and closes the screen. That job runs on the main thread and is
 * cancelled in onDestroy, so a save still pending when the activity is destroyed stops there.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormMoneyInBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormMoneyInViewModel
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Money received from a party, either against a sale (INVOICE_LOCAL_ID, PARTY_LOCAL_ID,
 * CREATED_BY_UID and BALANCE_AMOUNT extras) or on its own after picking the party.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormMoneyIn : Hilt_XFormMoneyIn(), XPartiesSelectorAdapterListener, DatePickerDialog.OnDateSetListener,
    CoroutineScope {

    lateinit var context: XFormMoneyIn
    lateinit var binding: ActivityXFormMoneyInBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XFormMoneyInViewModel
    /**
     * Parent of every coroutine launched here. It is set in onCreate, so coroutineContext must not
     * be read before then.
     */
    lateinit var coroutineJob: CompletableJob

    lateinit var datePicker: DatePickerDialog
    lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
    lateinit var calendar: Calendar
    /**
     * Full, unfiltered party list; filterParties always filters from this list, never from what
     * the adapter is showing.
     */
    var partyList: MutableList<XParty> = mutableListOf()
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    /**
     * Built on the first back press and reused for every later one.
     */
    lateinit var alertDialogDiscardMoneyIn: AlertDialog

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormMoneyInBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // Back never closes the form directly; the discard dialog always asks first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDiscardDialog()
            }
        })

        context = this
        // Must exist before anything calls launch, because coroutineContext reads it.
        coroutineJob = Job()
        activityLauncherForResult = XEzoActivityResult.create(this)
        vm = ViewModelProvider(this).get(XFormMoneyInViewModel::class.java)
        binding.viewModel = vm
        binding.lifecycleOwner = this

        // The sale this payment settles and its party; both empty for a free-standing money in.
        vm.paymentMode = intent.getStringExtra("INVOICE_LOCAL_ID") ?: ""
        vm.reference = intent.getStringExtra("PARTY_LOCAL_ID") ?: ""
        // Without this extra, vm.voucherNumber keeps whatever the view model already holds.
        if (intent.hasExtra("CREATED_BY_UID")) vm.voucherNumber = intent.getStringExtra("CREATED_BY_UID") ?: ""
        // A missing extra gives 0.0, so the amount field is left empty.
        vm.amount = intent.getDoubleExtra("BALANCE_AMOUNT", 0.0)

        calendar = Calendar.getInstance()

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "New MoneyIn"
        bindingAppBarSecondary.toolBarEzoVersion.text = buildString {
            // Shows vm.adminName and vm.defaultName, which buildMoneyIn later parses into uid and
            // profileId.
            append("EZO v37.0 | "); append(vm.adminName); append('.'); append(vm.defaultName)
        }
        // The when covers every XAccessType value, so adding a value to that enum will not compile
        // until a colour is chosen here.
        val colorRes = when (vm.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.PARTNER -> R.color.color_partner
            XAccessType.SALES -> R.color.color_staff
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        bindingAppBarSecondary.toolBarBack.setOnClickListener(MoneyInClickListener(this, 4))
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener(MoneyInClickListener(this, 5))
        bindingAppBarSecondary.toolBarActionOne.visibility = VISIBLE
        // Filters on every keystroke, but filterParties ignores input while the party selector is
        // hidden.
        bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterParties(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etMoneyInDate.setText(XUtils.formatDate(vm.timestamp))

        // A payment against a sale keeps the sale's party.
        if (vm.paymentMode.isNotEmpty() && vm.reference.isNotEmpty()) binding.etPartyName.isEnabled = false

        // The amount watcher is added further down, so this setText triggers nothing; vm.balance
        // is set here directly, and the payment method fields are not updated until the amount is
        // edited.
        if (vm.amount > 0.0) {
            vm.balance = vm.amount
            binding.etMoneyIn.setText(vm.amount.toDoubleSafe().toString())
        }

        partySelectorAdapter = XPartySelectorAdapter(partyList, LinkedHashMap(), this)
        binding.adapterPartySelector = partySelectorAdapter
        binding.executePendingBindings()

        // Fills the staff dropdown from whatever staffMap holds right now and leaves the field
        // text alone, because the key is empty.
        populateStaffList("")
        vm.fetchParties().observe(this, ::onPartyListUpdate)
        vm.fetchStaff(Source.CACHE)
        // Each staff update rebuilds the dropdown and shows the name whose uid equals
        // vm.voucherNumber.
        vm.staffMap.observe(this) { populateStaffList(vm.voucherNumber) }
        // Paired with the receipt watcher below, this keeps vm.companyLogo and etReceiptNo in step
        // in both directions.
        vm.companyLogo.observe(this) { binding.etReceiptNo.setText(it) }

        binding.btnNewParty.setOnClickListener(MoneyInClickListener(this, 0))
        binding.etReceiptNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The equality check breaks the loop: without it, the observer's setText would set
                // the value again, and that would fire the observer once more.
                if (vm.companyLogo.value != text.toString()) vm.companyLogo.value = text.toString()
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.etMoneyInDate.setOnClickListener(MoneyInClickListener(this, 1))
        binding.etPartyName.setOnClickListener(MoneyInClickListener(this, 2))
        binding.etMoneyIn.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A null text counts as "0", so vm.balance always follows the field.
                vm.balance = (text ?: "0").toDoubleSafe()
                updatePaymentMethodVisibility()
            }
        })
        binding.cbBank.setOnCheckedChangeListener(PaymentMethodToggleListener(this, 0))
        binding.cbCash.setOnCheckedChangeListener(PaymentMethodToggleListener(this, 1))
        binding.cbCheque.setOnCheckedChangeListener(PaymentMethodToggleListener(this, 2))
        binding.etPaymentMethodId.addTextChangedListener(object : TextWatcher {
            // This text becomes bankTxnNo in buildMoneyIn; clearing the field also resets
            // vm.description to empty.
            override fun onTextChanged(txn: CharSequence?, start: Int, before: Int, count: Int) { vm.description = txn.toString() }
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.fabSave.setOnClickListener(MoneyInClickListener(this, 3))
    }

    /**
     * Replaces partyList with the loaded list and selects the sale's party when one was given; if
     * it is not found, the name field is re-enabled so a party can be picked by hand.
     */
    fun onPartyListUpdate(parties: MutableList<XParty>) {
        partyList = parties
        partySelectorAdapter.setParties(parties)
        partySelectorAdapter.notifyDataSetChanged()
        if (vm.reference.isNotEmpty()) {
            // If several parties share the localId, the last one in the list is used.
            val party = parties.lastOrNull { it.localId == vm.reference }
            if (party != null) onPartySelected(party) else binding.etPartyName.isEnabled = true
        }
    }

    /**
     * The method fields show only while an amount is entered; cash is ticked when no method is.
     */
    fun updatePaymentMethodVisibility() {
        val amount = binding.etMoneyIn.text.toString().toDoubleSafe()
        binding.containerPaymentMethod.visibility = if (amount > 0) {
            // Bank wins over cheque, and cheque wins over cash. With nothing ticked, remarks is
            // already "cash" before the cash box is ticked on the next line.
            vm.remarks = when {
                binding.cbBank.isChecked -> "bank"
                binding.cbCheque.isChecked -> "cheque"
                else -> "cash"
            }
            if (!binding.cbCash.isChecked && !binding.cbBank.isChecked && !binding.cbCheque.isChecked) binding.cbCash.isChecked = true
            VISIBLE
        } else {
            // An amount of 0 or less clears the method and unticks all three boxes, so the saved
            // txnMode is empty.
            vm.remarks = ""
            binding.cbCash.isChecked = false
            binding.cbBank.isChecked = false
            binding.cbCheque.isChecked = false
            GONE
        }
        if (binding.cbBank.isChecked || binding.cbCheque.isChecked) {
            binding.containerPaymentMethodId.visibility = VISIBLE
        } else {
            // Clearing the text also clears vm.description through the watcher, so a stale bank or
            // cheque number is not saved with cash.
            binding.containerPaymentMethodId.visibility = GONE
            binding.etPaymentMethodId.setText("")
        }
    }

    /**
     * Hides the selector and shows the form and the save button; a party with no contact name
     * shows an empty field.
     */
    override fun onPartySelected(party: XParty) {
        vm.selectedParty = party
        binding.containerPartySelector.visibility = GONE
        binding.containerMoneyInForm.visibility = VISIBLE
        binding.fabSave.visibility = VISIBLE
        binding.etPartyName.setText(party.profileData?.contactPersonName ?: "")
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Calendar months count from 0; the hour, minute and second already held by the calendar
        // are kept.
        calendar.set(year, monthOfYear, dayOfMonth)
        vm.timestamp = calendar.timeInMillis
        binding.etMoneyInDate.setText(XUtils.formatDate(vm.timestamp))
    }

    /**
     * A newly created party joins the list, sorted by contact name, and is selected.
     */
    fun onPartyFormResult(result: ActivityResult) {
        if (result.resultCode != XResultCode.SUCCESS.value) return
        // Stops quietly if the data, the JSON extra or the parsed party is missing.
        val party = result.data?.getStringExtra("JSON")?.let { vm.repository.partyAdapter.fromJson(it) } ?: return
        partyList.add(party)
        // compareValues puts parties with a null contact name first.
        partyList.sortWith { o1, o2 -> compareValues(o1.profileData?.contactPersonName, o2.profileData?.contactPersonName) }
        partySelectorAdapter.setParties(partyList)
        partySelectorAdapter.notifyDataSetChanged()
        onPartySelected(party)
    }

    fun saveMoneyIn() {
        // The record gets the current time as createdStamp, and the chosen date passed through
        // XUtils.startOfDay as both dateStamp and paymentDate.
        val moneyIn = buildMoneyIn(System.currentTimeMillis(), XUtils.startOfDay(vm.timestamp))
        // The createdByUid text is stored, or an empty string when it is null.
        vm.repository.setSalePersonHistory(moneyIn.createdByUid?.toString() ?: "")
        launch {
            // The invoice id is sent only for a payment against a sale; otherwise null is passed.
            vm.repository.saveMoneyIn(moneyIn, moneyIn.receiptNo, vm.paymentMode.ifEmpty { null })
            // After the save there is a half-second pause, then finish closes the form; cancelling
            // coroutineJob first skips both.
            delay(500)
            finish()
        }
    }

    /**
     * createdByUid is the uid of the chosen staff name, else the active user.
     */
    fun buildMoneyIn(timestamp: Long, paymentDate: Long): XMoneyIn {
        return XMoneyIn().apply {
            localId = ""
            uid = vm.adminName.toLongSafe()
            profileId = vm.defaultName.toLongSafe()
            createdStamp = timestamp
            // staffMap maps staff names to uid strings. A typed name not in the map, such as
            // "Admin", falls back to the active user's id.
            createdByUid = vm.staffMap.value?.get(binding.etStaffPerson.text.toString())?.toLongSafe()
                ?: vm.repository.getActiveUserId().toLongSafe()
            dateStamp = paymentDate
            this.paymentDate = paymentDate
            // Only a payment against a sale is stamped as reconciled, using the payment date.
            reconciledStamp = if (vm.paymentMode.isNotEmpty()) paymentDate else null
            invoiceIdLocal = vm.paymentMode.ifEmpty { null }
            receiptNo = binding.etReceiptNo.text.toString()
            amount = binding.etMoneyIn.text.toString().toDoubleSafe()
            // Holds "cash", "bank", "cheque", or an empty string when no amount was entered.
            txnMode = vm.remarks
            bankTxnNo = vm.description
            partyIdLocal = vm.selectedParty?.localId
            partyName = vm.selectedParty?.profileData?.contactPersonName
            partyData = vm.selectedParty
            deliveryState = vm.selectedParty?.profileData?.addressState
        }
    }

    /**
     * Case-insensitive substring match on the contact name; an empty term restores the full list.
     */
    fun filterParties(searchTerm: String) {
        // Once a party is picked and the selector is hidden, search input changes nothing.
        if (binding.containerPartySelector.visibility != VISIBLE) return
        val term = searchTerm.lowercase(Locale.ROOT)
        // A party with no contact name never matches a non-empty term.
        val filteredList = if (term.isEmpty()) partyList else partyList.filter {
            it.profileData?.contactPersonName?.lowercase(Locale.ROOT)?.contains(term) == true
        }.toMutableList()
        partySelectorAdapter.setParties(filteredList)
        partySelectorAdapter.notifyDataSetChanged()
    }

    /**
     * If no staff uid equals the key, the field shows "Admin". The text is only set when a key is
     * given.
     */
    fun populateStaffList(key: String) {
        val listStaff = mutableListOf<String>()
        var defaultStaff = "Admin"
        // With no staff map loaded yet, the dropdown is empty.
        vm.staffMap.value?.forEach { staff ->
            listStaff.add(staff.key)
            // When several names share the uid, the last one in map order is shown.
            if (key == staff.value) defaultStaff = staff.key
        }
        if (key.isNotEmpty()) binding.etStaffPerson.setText(defaultStaff)
        binding.etStaffPerson.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, listStaff))
    }

    fun showDiscardDialog() {
        if (!::alertDialogDiscardMoneyIn.isInitialized) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setBackgroundInsetBottom(10)
            builder.setTitle("ALERT!")
            builder.setMessage("Are you sure you want to discard the changes?")
            builder.setPositiveButton("YES") { _, _ -> finish() }
            builder.setNegativeButton("CANCEL", DialogDismissListener(4))
            alertDialogDiscardMoneyIn = builder.create()
        }
        alertDialogDiscardMoneyIn.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending save, delay or finish started with launch.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }
}
