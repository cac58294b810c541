/*
 * Runs a form that records one money-out payment to a party and saves it as an XMoneyOut through
 * the view model's repository. onCreate copies intent extras into the view model and attaches
 * listeners that mirror each input into a view-model field. The party list arrives from
 * vm.loadParties into a selector panel; choosing a party, or creating one in XFormParty, switches
 * back to the form. On save, buildMoneyOut reads those fields, and the record is stored in a
 * coroutine on this activity's own job, which onDestroy cancels.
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
import `in`.co.cynotix.databinding.ActivityXFormMoneyOutBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormMoneyOutViewModel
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
 * Inputs reach the saved record only through view-model fields set by watchers and listeners, so a
 * new input needs both a watcher and a matching assignment in buildMoneyOut.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormMoneyOut : Hilt_XFormMoneyOut(), XPartiesSelectorAdapterListener, CoroutineScope {

    /**
     * Holds this activity so the lambdas and anonymous listeners below can pass it as a Context.
     */
    lateinit var context: XFormMoneyOut
    lateinit var binding: ActivityXFormMoneyOutBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XFormMoneyOutViewModel
    lateinit var coroutineJob: CompletableJob

    lateinit var datePickerDialog: DatePickerDialog
    /**
     * Created in onCreate and used by btnNewParty to open XFormParty; its result goes to
     * addPartyResultCallback.
     */
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    lateinit var calendar: Calendar
    /**
     * Holds the full party list. filterParties reads it to build the filtered view, and the
     * new-party callback appends to it.
     */
    var partyList: MutableList<XParty> = mutableListOf()
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    /**
     * Built on the first back press and then reused by showDiscardDialog.
     */
    lateinit var alertDialogDiscardMoneyIn: AlertDialog
    /**
     * Coroutines launched here run on the main thread under coroutineJob, so cancelling that job
     * in onDestroy stops all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormMoneyOutBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // Every back press, including the toolbar back arrow, asks for confirmation instead of
        // closing the form at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDiscardDialog()
            }
        })

        context = this
        coroutineJob = Job()
        activityResult = XEzoActivityResult.create(this)
        vm = ViewModelProvider(this).get(XFormMoneyOutViewModel::class.java)
        binding.viewModel = vm
        binding.lifecycleOwner = this

        // The INVOICE_LOCAL_ID extra is stored in vm.paymentMode, or empty if absent. When it is
        // non-empty, it sets reconciledStamp in buildMoneyOut and is passed to saveMoneyOut.
        vm.paymentMode = intent.getStringExtra("INVOICE_LOCAL_ID") ?: ""
        // The PARTY_LOCAL_ID extra is stored in vm.reference. onPartyListUpdate uses it to
        // preselect a party once the list loads.
        vm.reference = intent.getStringExtra("PARTY_LOCAL_ID") ?: ""

        // If there is no CREATED_BY_UID extra, vm.voucherNumber keeps its current value. That
        // value later picks the default staff name in populateStaffList.
        val createdByStaffId = if (intent.hasExtra("CREATED_BY_UID"))
            intent.getStringExtra("CREATED_BY_UID") ?: ""
        else
            vm.voucherNumber
        vm.voucherNumber = createdByStaffId


        // getDoubleExtra already falls back to 0.0, and the hasExtra check gives the same result
        // explicitly.
        vm.amount = if (intent.hasExtra("BALANCE_AMOUNT")) intent.getDoubleExtra("BALANCE_AMOUNT", 0.0) else 0.0

        calendar = Calendar.getInstance()

        // Setup app bar
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "New MoneyIn"
        bindingAppBarSecondary.toolBarEzoVersion.text = buildString {
            append("EZO v37.0 | "); append(vm.repository.getActiveUserId()); append('.'); append(vm.repository.getActiveProfileId())
        }

        val userAccess = vm.repository.getUserAccessType()
        // The toolbar colour depends on the active user's access type. Because the when has no
        // else branch, a new XAccessType value must get a colour here.
        val colorRes = when (userAccess) {
            XAccessType.OWNER  -> R.color.color_primary
            XAccessType.PARTNER -> R.color.color_partner
            XAccessType.SALES   -> R.color.color_staff
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        bindingAppBarSecondary.toolBarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            bindingAppBarSecondary.etSearch.visibility =
                if (bindingAppBarSecondary.etSearch.visibility == VISIBLE) GONE else VISIBLE
        }
        bindingAppBarSecondary.toolBarActionOne.visibility = VISIBLE

        // Search functionality
        bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterParties(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Set date display
        binding.etMoneyOutDate.setText(XUtils.formatDate(vm.timestamp))

        // Handle pre-loaded party
        if (vm.paymentMode.isNotEmpty() && vm.reference.isNotEmpty()) {
            binding.etPartyName.isEnabled = false
        }

        // Handle pre-filled amount
        if (vm.amount > 0.0) {
            // This runs before the etMoneyOut watcher is attached, so the setText below does not
            // fire it. That is why balance is assigned directly here.
            vm.balance = vm.amount
            binding.etMoneyOut.setText(vm.amount.toDoubleSafe().toString())
        }

        // Initialize party adapter
        partySelectorAdapter = XPartySelectorAdapter(partyList, LinkedHashMap(), this)
        binding.adapterPartySelector = partySelectorAdapter
        partySelectorAdapter.notifyDataSetChanged()
        binding.executePendingBindings()

        // Fills the staff dropdown with whatever staff data is already cached. With an empty key,
        // the field text is left unchanged.
        populateStaffList("")

        // Load data
        vm.loadParties().observe(this, ::onPartyListUpdate)

        // Source.CACHE asks Firestore for locally cached data only. Each later staffs update
        // refills the list through onStaffUpdate using vm.voucherNumber.
        vm.loadStaff(Source.CACHE)
        vm.staffs.observe(this, ::onStaffUpdate)

        // Set listeners
        binding.btnNewParty.setOnClickListener {
            // The result comes back through addPartyResultCallback, which selects the new party.
            activityResult.launch(Intent(context, XFormParty::class.java), addPartyResultCallback)
        }
        binding.etReceiptNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The receipt number entered here is stored in vm.companyName. fabSave checks it
                // and buildMoneyOut saves it as receiptNo.
                vm.companyName.value = text.toString()
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.etMoneyOutDate.setOnClickListener {
            // A new picker opens at the date held in calendar. Calendar.set(year, month, day)
            // leaves the time-of-day fields unchanged.
            datePickerDialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
                calendar.set(year, monthOfYear, dayOfMonth)
                vm.timestamp = calendar.timeInMillis
                binding.etMoneyOutDate.setText(XUtils.formatDate(vm.timestamp))
            }, calendar)
            datePickerDialog.show(supportFragmentManager, "DatePickerDialog")
        }
        // Tapping the party name hides the form and save button and shows the selector.
        // onPartySelected or the new-party callback switches back.
        binding.etPartyName.setOnClickListener {
            binding.containerPartySelector.visibility = VISIBLE
            binding.containerMoneyInForm.visibility = GONE
            binding.fabSave.visibility = GONE
        }
        binding.etMoneyOut.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // If the text is null, "0" is parsed instead, and balance becomes the amount saved
                // by buildMoneyOut.
                vm.balance = (text ?: "0").toDoubleSafe()
                updatePaymentMethodVisibility()
            }
        })

        // The three payment checkboxes act as one choice. Checking one clears the other two, and
        // each cleared box fires its own listener with false, which refreshes the visibility
        // again.
        binding.cbBank.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
            }
            updatePaymentMethodVisibility()
        }
        binding.cbCash.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbBank.isChecked = false
                binding.cbCheque.isChecked = false
            }
            updatePaymentMethodVisibility()
        }
        binding.cbCheque.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbCash.isChecked = false
                binding.cbBank.isChecked = false
            }
            updatePaymentMethodVisibility()
        }
        binding.etPaymentMethodId.addTextChangedListener(object : TextWatcher {
            // The reference text is stored in vm.note and saved as bankTxnNo. Clearing the field
            // in updatePaymentMethodVisibility also clears note through this watcher.
            override fun onTextChanged(txn: CharSequence?, start: Int, before: Int, count: Int) { vm.note = txn.toString() }
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // The checks of FormMoneyOutClickListener's save (action 3), read from this form's names.
        binding.fabSave.setOnClickListener {
            // The checks run in order, and only the first one that fails shows a toast.
            // saveMoneyOut is called only when all of them pass.
            if (vm.companyName.value?.isEmpty() == true) {
                XUtils.showToast(context, "Receipt No is not generated. Please try again.")
            } else if (vm.selectedParty == null) {
                XUtils.showToast(context, "Please select party to go forward.")
            } else if (binding.etMoneyOut.text.toString().isEmpty()) {
                XUtils.showToast(context, "Please enter amount to go forward.")
            } else {
                saveMoneyOut()
            }
        }
    }

    /**
     * Called each time the parties LiveData emits. It replaces partyList, so a search typed
     * earlier is not reapplied.
     */
    fun onPartyListUpdate(parties: MutableList<XParty>) {
        partyList = parties
        partySelectorAdapter.setParties(parties)
        partySelectorAdapter.notifyDataSetChanged()

        // Try to set pre-selected party
        if (vm.reference.isNotEmpty()) {
            var found = false
            for (party in parties) {
                if (party.localId == vm.reference) {
                    vm.selectedParty = party
                    binding.etPartyName.setText(party.profileData?.contactPersonName ?: "")
                    found = true
                }
            }
            if (!found) {
                binding.etPartyName.isEnabled = true
            }
        }
    }

    /**
     * The map is read from vm.staffs inside populateStaffList, not from this parameter.
     */
    fun onStaffUpdate(staffs: Map<String, String>) {
        populateStaffList(vm.voucherNumber)
    }

    /**
     * With amount 250 and no box checked, remarks becomes "cash" and cbCash gets checked. That
     * fires its listener, which re-enters this method and sets "cash" again. With amount 0,
     * remarks is cleared and all boxes are unchecked. Re-entry stops because listeners fire only
     * when a box's state actually changes.
     */
    fun updatePaymentMethodVisibility() {
        val amount = binding.etMoneyOut.text.toString().toDoubleSafe()

        binding.containerPaymentMethod.visibility = if (amount > 0) {
            vm.remarks = when {
                binding.cbBank.isChecked -> "bank"
                binding.cbCheque.isChecked -> "cheque"
                else -> "cash"
            }

            if (!binding.cbCash.isChecked && !binding.cbBank.isChecked && !binding.cbCheque.isChecked)
                binding.cbCash.isChecked = true

            VISIBLE
        } else {
            vm.remarks = ""
            binding.cbCash.isChecked = false
            binding.cbBank.isChecked = false
            binding.cbCheque.isChecked = false

            GONE
        }

        // The reference field appears only for bank or cheque. When it is hidden, its text is
        // cleared so a stale reference is not saved.
        if (binding.cbBank.isChecked || binding.cbCheque.isChecked) {
            binding.containerPaymentMethodId.visibility = VISIBLE
        } else {
            binding.containerPaymentMethodId.visibility = GONE
            binding.etPaymentMethodId.setText("")
        }
    }

    /**
     * Called by XPartySelectorAdapter when a party row is tapped.
     */
    override fun onPartySelected(party: XParty) {
        vm.selectedParty = party
        showMoneyOutForm()
    }

    /**
     * Shared by the adapter selection and the new-party callback. It swaps the panels back and
     * shows the chosen party's contact name.
     */
    fun showMoneyOutForm() {
        supportActionBar?.title = "New Sale"
        supportActionBar?.subtitle = buildString {
            append("EZO v37.0 | "); append(vm.repository.getActiveUserId()); append('.'); append(vm.repository.getActiveProfileId())
        }
        binding.containerPartySelector.visibility = GONE
        binding.containerMoneyInForm.visibility = VISIBLE
        binding.fabSave.visibility = VISIBLE

        if (vm.selectedParty != null) {
            binding.etPartyName.setText(vm.selectedParty?.profileData?.contactPersonName ?: "")
        }
    }

    /**
     * The catch covers only building the record and the history call. The launched blocks run
     * later, outside it.
     */
    fun saveMoneyOut() {
        try {
            val now = System.currentTimeMillis()
            // Both dateStamp and paymentDate use the start of the picked day, while createdStamp
            // uses the current time.
            val startDate = XUtils.startOfDay(vm.timestamp)

            val moneyOut = buildMoneyOut(now, startDate)
            // Records the chosen staff uid, or an empty string when createdByUid is null.
            vm.repository.setSalePersonHistory(moneyOut.createdByUid?.toString() ?: "")

            launch {
                vm.repository.saveMoneyOut(
                    moneyOut,
                    moneyOut.receiptNo,
                    vm.paymentMode.ifEmpty { null }
                )
            }

            // finish waits 500 ms so the save coroutine, launched first on the same main-thread
            // job, can start before the activity closes.
            launch {
                delay(500)
                finish()
            }
        } catch (e: Exception) {
            XUtils.showToast(context, "Something went wrong. Please try again.")
        }
    }

    /**
     * Only a SUCCESS result with a parsable JSON extra adds a party. Any other result leaves the
     * form unchanged.
     */
    private val addPartyResultCallback: (ActivityResult) -> Unit = { result ->
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val partyJson = result.data?.getStringExtra("JSON")
            if (partyJson != null) {
                val party = vm.repository.partyAdapter.fromJson(partyJson)
                if (party != null) {
                    partyList.add(party)
                    if (partyList.size > 1)
                    // compareValues puts parties with a null contact name before named ones.
                    partyList.sortWith { o1, o2 -> compareValues(o1.profileData?.contactPersonName, o2.profileData?.contactPersonName) }
                    partySelectorAdapter.setParties(partyList)
                    partySelectorAdapter.notifyDataSetChanged()
                    vm.selectedParty = party
                    showMoneyOutForm()
                }
            }
        }
    }

    /**
     * Builds the record only from fields that the listeners have already written, so it adds no
     * validation of its own.
     */
    fun buildMoneyOut(timestamp: Long, paymentDate: Long): XMoneyOut {
        return XMoneyOut().apply {
            localId = ""
            uid = vm.adminName.toLongSafe()
            profileId = vm.adminKey.toLongSafe()

            createdStamp = timestamp

            // The dropdown text is looked up as a staff name in the map to get a uid. An unknown
            // name, for example the "Admin" default, falls back to the active user's id.
            createdByUid = try {
                val staffs = vm.staffs.value
                val staffUid = staffs?.get(binding.etStaffPerson.text.toString())
                staffUid?.toLongSafe() ?: vm.repository.getActiveUserId().toLongSafe()
            } catch (e: Exception) {
                vm.repository.getActiveUserId().toLongSafe()
            }

            dateStamp = paymentDate

            this.paymentDate = paymentDate

            // A non-empty invoice id marks the payment as reconciled on its payment date.
            reconciledStamp = if (vm.paymentMode.isNotEmpty()) paymentDate else null

            receiptNo = vm.companyName.value

            amount = vm.balance

            txnMode = vm.remarks

            bankTxnNo = vm.note

            partyIdLocal = vm.selectedParty?.localId
            partyName = vm.selectedParty?.profileData?.contactPersonName
            partyData = vm.selectedParty

            deliveryState = vm.selectedParty?.profileData?.addressState
        }
    }

    /**
     * Filters only while the selector is visible, and matching ignores case. With "ab", a party
     * named "Zabc" matches but one with a null name does not. An empty term restores the full
     * partyList.
     */
    fun filterParties(searchTerm: String) {
        if (binding.containerPartySelector.visibility == VISIBLE) {
            val filteredList = if (searchTerm.isEmpty()) {
                partyList
            } else {
                partyList.filter { party ->
                    party.profileData?.contactPersonName
                        ?.lowercase(Locale.ROOT)
                        ?.let { partyName ->
                            partyName.contains(searchTerm.lowercase(Locale.ROOT)) ||
                                    partyName.startsWith(searchTerm.lowercase(Locale.ROOT))
                        } ?: false
                }.toMutableList()
            }
            partySelectorAdapter.setParties(filteredList)
            partySelectorAdapter.notifyDataSetChanged()
        }
    }

    /**
     * vm.staffs maps display names to uids. If key "17" maps to "Staff1", the field shows
     * "Staff1". An unmatched non-empty key shows "Admin", and an empty key leaves the text as it
     * is.
     */
    fun populateStaffList(key: String) {
        val listStaff = mutableListOf<String>()
        var defaultStaff = ""

        vm.staffs.value?.forEach { staff ->
            listStaff.add(staff.key)
            if (key == staff.value) {
                defaultStaff = staff.key
            }
        }

        if (defaultStaff.isEmpty()) defaultStaff = "Admin"

        if (key.isNotEmpty()) binding.etStaffPerson.setText(defaultStaff)

        binding.etStaffPerson.setAdapter(
            ArrayAdapter(
                context,
                R.layout.x_view_spinner,
                listStaff
            )
        )
    }

    /**
     * The YES button finishes the activity without saving, and CANCEL only dismisses the dialog.
     */
    fun showDiscardDialog() {
        if (!::alertDialogDiscardMoneyIn.isInitialized) {
            val builder = MaterialAlertDialogBuilder(this@XFormMoneyOut)
            builder.setBackgroundInsetBottom(10)
            builder.setTitle("ALERT!")
            builder.setMessage("Are you sure you want to discard the changes?")
            builder.setPositiveButton("YES") { _, _ -> finish() }
            builder.setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }

            alertDialogDiscardMoneyIn = builder.create()
        }

        alertDialogDiscardMoneyIn.show()
    }

    /**
     * Cancelling the job stops any save or delayed finish that is still running under this scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

}
