/*
 * Shows one party's ledger. onCreate reads the party id, name, opening balance and credit from the
 * launching intent into the view model, styles the secondary app bar, and registers two snapshot
 * listeners on the party's remote data. Changes to the party reach onPartyChange through the view
 * model's partyLedgerLiveData and redraw the balance. Each snapshot of the party's ledger replaces
 * ledgerParties, which showLedgerRows filters by the period in the time dropdown. Row taps go
 * through onLedgerPartyAction to other screens or to a payment-reminder share, and the report date
 * picker ends in onReportDateRangeSelected, which opens a party statement URL.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXLedgerPartyBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XLedgerPartyModel
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter
import `in`.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener
import `in`.co.cynotix.xapp.viewModel.XLedgerPartyViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
@AndroidEntryPoint
class XLedgerParty : Hilt_XLedgerParty(), XLedgerPartyAdapterListener, XReportDatePickerListener, CoroutineScope {

    /**
     * Set to this activity in onCreate and used wherever a Context is needed.
     */
    lateinit var context: XLedgerParty
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXLedgerPartyBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XLedgerPartyViewModel
    lateinit var ledgerPartyAdapter: XLedgerPartyAdapter
    /**
     * Holds every parsed row from the latest ledger snapshot. showLedgerRows passes the adapter a
     * filtered, sorted copy, so this list is never shown directly.
     */
    val ledgerParties = ArrayList<XLedgerPartyModel>()

    /**
     * Reads the lateinit coroutineJob, so launching a coroutine before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXLedgerPartyBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this)[XLedgerPartyViewModel::class.java]
        // The party id from PARTY_LOCAL_ID, or empty if the extra is missing. It is the party id
        // in every remote call and in the report URL.
        vm.filterText = intent.getStringExtra("PARTY_LOCAL_ID") ?: ""
        vm.selectedParty = intent.getStringExtra("PARTY_NAME") ?: ""
        vm.openingBalance = intent.getDoubleExtra("PARTY_OPENING_BALANCE", 0.0)
        val partyCredit = intent.getDoubleExtra("PARTY_CREDIT", 0.0)
        // This is only a starting value; onPartyChange overwrites it with the party's stored
        // ledgerCredit.
        vm.balance = partyCredit
        val name = vm.selectedParty.ifEmpty { "Party" }
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = name
        bindingAppBarSecondary.toolBarEzoVersion.text = buildString {
            append("Acme v37.0 | ")
            append(vm.repository.getActiveUserId()).append('.')
            append(vm.repository.getActiveProfileId())
        }
        // This when has no else, so it must cover every XAccessType value; adding a value to the
        // enum requires a colour here.
        val toolBarBackgroundColor = when (vm.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, toolBarBackgroundColor))
        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
        // The delete and edit actions appear only when a party id was passed. They get separate
        // listeners built with codes 2 and 3.
        if (vm.filterText.isNotEmpty()) {
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.outline_delete_24)
            )
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(LedgerPartyClickListener(this, 2))
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.outline_edit_24)
            )
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(LedgerPartyClickListener(this, 3))
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        }
        // Entry order matters: showLedgerRows maps positions 0 to 3 to 0, 7, 30 and 365 days. The
        // initial text "Last Week" matches the position 1 used for the first draw below.
        val dropDownListTimeFilter = mutableListOf<String>()
        dropDownListTimeFilter.add("Today")
        dropDownListTimeFilter.add("Last Week")
        dropDownListTimeFilter.add("Last Month")
        dropDownListTimeFilter.add("Last Year")
        binding.ddTimeFilter.setText("Last Week")
        binding.ddTimeFilter.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, dropDownListTimeFilter))
        updateCreditDisplay()
        // ledgerParties is still empty here, so the adapter starts with no rows; the creditLedger
        // listener below fills it from the party's ledger documents.
        showLedgerRows(1)
        // Unlike the listener below, this runs even when the user or profile id is empty.
        vm.repository.remoteDataSource.firebase.funcTriggerCreditLedgerDeletion(vm.repository.getActiveUserId(), vm.repository.getActiveProfileId(), vm.filterText)
        // The view model outlives a recreated activity, so any listener it still holds is removed
        // before a new one replaces it.
        vm.partyLedgerListener?.remove()
        // The listener is attached only when both ids are non-empty. Otherwise the field is null,
        // and the removals in onDestroy do nothing.
        vm.partyLedgerListener = if (vm.repository.getActiveUserId().isNotEmpty() && vm.repository.getActiveProfileId().isNotEmpty())
            vm.repository.remoteDataSource.firebase.getPartyReference(
                userId = vm.repository.getActiveUserId(),
                profileId = vm.repository.getActiveProfileId(),
                partyId = vm.filterText
            )?.addSnapshotListener(
                XFirestoreEventListener(vm, 2)
            )
        else
            null
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        vm.partyLedgerLiveData.observe(this, ::onPartyChange)
        // Each snapshot of the party's creditLedger (deleted and regenerated by the call above)
        // replaces ledgerParties, shown for the period the time filter shows.
        vm.creditLedgerListener?.remove()
        vm.creditLedgerListener = vm.repository.remoteDataSource.firebase.getPartyLedgerReference(
            vm.repository.getActiveUserId(), vm.repository.getActiveProfileId(), vm.filterText
        )?.addSnapshotListener { snapshots, _ ->
            ledgerParties.clear()
            // Documents whose conversion returns null are dropped. A null snapshot (the error
            // case) leaves the list empty.
            snapshots?.mapNotNullTo(ledgerParties) { vm.repository.remoteDataSource.firebase.moshiLedgerParty.fromJsonValue(it.data) }
            // The period is looked up from the dropdown text. Text that matches no entry gives -1,
            // which showLedgerRows treats as 365 days.
            showLedgerRows(dropDownListTimeFilter.indexOf(binding.ddTimeFilter.text.toString()))
        }
        binding.ddTimeFilter.setOnItemClickListener { _, _, position, _ -> showLedgerRows(position) }
        binding.btnOpenPartyLedgerReport.setOnClickListener {
            XReportDatePicker(XReport.PARTY_LEDGER, this).show(supportFragmentManager, XReport.PARTY_LEDGER.key)
        }
    }

    /**
     * Missing openingBalance or ledgerCredit counts as 0.0 before the display is redrawn.
     */
    private fun onPartyChange(party: XParty) {
        vm.openingBalance = party.openingBalance ?: 0.0
        vm.balance = party.ledgerCredit ?: 0.0
        updateCreditDisplay()
    }

    /**
     * The picked period (a position in the time filter) keeps the ledger rows created since its
     * start: today, or the last 7, 30 or 365 days; they are shown newest first by nodeCreatedStamp.
     */
    private fun showLedgerRows(position: Int) {
        // Example: position 2 gives 30 days, so from = startOfToday − 30 × 86,400,000 =
        // 2,592,000,000 ms before the start of today. Position 0 keeps only rows created today.
        val days = when (position) { 0 -> 0L; 1 -> 7L; 2 -> 30L; else -> 365L }
        val from = XUtils.startOfToday() - days * 86_400_000L
        // A new adapter is built on every call. Rows with a null nodeCreatedStamp count as 0 and
        // so fail any cutoff after the epoch.
        ledgerPartyAdapter = XLedgerPartyAdapter(ledgerParties.filter { (it.nodeCreatedStamp ?: 0L) >= from }
            .sortedByDescending { it.nodeCreatedStamp }, vm.staffNames, this)
        binding.setAdapter(ledgerPartyAdapter)
    }

    /**
     * The snapshot listeners are removed before super.onDestroy, and the coroutine job is cancelled
     * afterwards, so pending delete or finish coroutines stop with the activity.
     */
    override fun onDestroy() {
        vm.partyLedgerListener?.remove()
        vm.creditLedgerListener?.remove()
        super.onDestroy()
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    fun updateCreditDisplay() {
        // A negative balance is shown in green; zero or positive is shown in red. For example,
        // −250.0 is green and 0.0 is red.
        val creditColorTitle = if (vm.balance < 0) R.color.color_green else R.color.color_red
        binding.tvPartyCreditTitle.setTextColor(ContextCompat.getColor(context, creditColorTitle))
        binding.tvPartyCredit.setTextColor(ContextCompat.getColor(context, creditColorTitle))
        binding.tvPartyCredit.text = "₹ ${XUtils.parseAmount(vm.balance)}"
    }

    override fun onLedgerPartyAction(action: XClickAction, ledgerParty: XLedgerPartyModel) {
        // Rows are dispatched on the nodeType string. MoneyOut rows and any unlisted type ignore
        // every action.
        when (ledgerParty.nodeType) {
            "Invoice" -> {
                when (action) {
                    // On an invoice, NEW_MONEY_IN opens the money-in form with the invoice and
                    // party ids, and SEND_PAYMENT_REMINDER shares a reminder. Every other action
                    // opens the sale bill in view mode.
                    XClickAction.NEW_MONEY_IN -> {
                        val intent = Intent(context, XFormMoneyIn::class.java)
                        intent.putExtra("INVOICE_LOCAL_ID", ledgerParty.nodeLocalId)
                        intent.putExtra("PARTY_LOCAL_ID", vm.filterText)
                        startActivity(intent)
                    }
                    XClickAction.SEND_PAYMENT_REMINDER -> sendPaymentReminder(ledgerParty)
                    else -> {
                        val intent = Intent(context, XViewBill::class.java)
                        intent.putExtra("VIEW_STATUS", true)
                        intent.putExtra("LOCAL_ID", ledgerParty.nodeLocalId)
                        intent.putExtra("BILL_TYPE", XBillType.SALE.value)
                        startActivity(intent)
                    }
                }
            }
            "MoneyIn" -> {
                val intent = Intent(context, XViewReceipt::class.java)
                intent.putExtra("VIEW_STATUS", true)
                intent.putExtra("LOCAL_ID", ledgerParty.nodeLocalId)
                intent.putExtra("RECEIPT_TYPE", XBillType.MONEY_IN.value)
                startActivity(intent)
            }
            "MoneyOut" -> {}
            "Purchase" -> {
                // Purchase and expense rows react only to the reminder action; any other action is
                // ignored.
                if (action == XClickAction.SEND_PAYMENT_REMINDER) sendPaymentReminder(ledgerParty)
            }
            "Expense" -> {
                if (action == XClickAction.SEND_PAYMENT_REMINDER) sendPaymentReminder(ledgerParty)
            }
        }
    }

    /**
     * Builds the reminder text and opens a share chooser. Pending is amount minus
     * nodeObjData.amountReceived, with nulls as 0.0: amount 1000.0 and received 400.0 give 600.0.
     * The bill total line prints amount as it stands, so a null amount appears as "null".
     */
    fun sendPaymentReminder(ledgerParty: XLedgerPartyModel) {
        try {
            val message = buildString {
                appendLine("Hi,")
                append("This is payment \uD83D\uDCB0 reminder \uD83D\uDCE3 for")
                append(" Bill No ${ledgerParty.nodeBillNumber}")
                appendLine()
                append("Bill Total \uD83D\uDCB0- ${ledgerParty.amount}")
                appendLine()
                append("Amount Pending - ${(ledgerParty.amount ?: 0.0) - (ledgerParty.nodeObjData?.amountReceived ?: 0.0)}")
                appendLine()
                appendLine()
                append("Now you can pay online with UPI, NetBanking and CARD")
                appendLine()
                appendLine()
                append("Click on the link below:")
                appendLine()
                append("http://pay.example/i/")
                // The payment link ends with the active user id, profile id and the row's
                // nodeLocalId, separated by slashes.
                append(vm.repository.getActiveUserId()).append('/')
                append(vm.repository.getActiveProfileId()).append('/')
                append(ledgerParty.nodeLocalId)
                appendLine()
                appendLine()
                append("Regards")
                appendLine()
                append("- ")
                append(vm.repository.getActiveName())
                append(" ")
                append(vm.repository.getActivePhone())
            }
            val reminderIntent = XUtils.createWhatsAppTextIntent(phoneNo = "", message = message)
            // The chooser is limited to these two package names.
            val packageNames = mutableListOf("com.whatsapp.w4b", "com.whatsapp")
            val chooser = XUtils.createShareChooser(context = context, shareTitle = "SEND", shareIntent = reminderIntent, targetList = packageNames)
            startActivity(chooser)
        } catch (_: Exception) {
        }
    }

    /**
     * The picked stamps are placed in the query as they stand; a null stamp becomes the text
     * "null". The resulting URL is opened with ACTION_VIEW in whichever app handles it.
     */
    override fun onReportDateRangeSelected(
        report: XReport,
        startStamp: Long?,
        endStamp: Long?
    ) {
        val partyLedgerPdfUrl: String? = "https://bank.example:5001/api/v2/reports/partyStatementReport/" +
            "${vm.repository.getActiveUserId()}/${vm.repository.getActiveProfileId()}/${vm.filterText}" +
            "/acme?startStamp=$startStamp&endStamp=$endStamp&detailed=true&download=true"
        if (partyLedgerPdfUrl == null) {
            Toast.makeText(context, "Coming Soon : Requested report is under development!", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(partyLedgerPdfUrl))
            startActivity(intent)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }

}
