/*
 * Runs a screen for recording a received payment as a MoneyIn: the user picks a party, date,
 * receipt number, amount and payment mode. Saving builds a MoneyIn from the view model's fields
 * and updates or saves it through the repository, then finishes the activity. onCreate reads the
 * intent extras into the view model and wires the app bar, observers and listeners; the party
 * LiveData feeds PartySelectorAdapter, which calls onPartySelected to return to the form. When the
 * SALE_ID and PARTY_ID extras are both present, a second mode lists the party's unlinked receipts,
 * and the selection in partyCategoryMap may not total more than the balance. All shared state
 * lives in the view model: amounts, payment mode and id, date stamp, party, selection and cached
 * list.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.databinding.ActivityFormMoneyInBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.MoneyInAdapter
import `in`.co.cynotix.ui.adapter.PartySelectorAdapter
import `in`.co.cynotix.ui.listener.MoneyInAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.FormMoneyInVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.Utils.Companion.logError
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.setSafeOnClickListener
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormMoneyIn : Hilt_FormMoneyIn(), PartySelectorAdapterListener, MoneyInAdapterListener {
    /**
     * Inflated in onCreate before any other use; every listener and observer in this activity
     * reads views through it.
     */
    lateinit var binding: ActivityFormMoneyInBinding
    /**
     * Assigned only in configureAppBar, so that call must come before the party observer,
     * clearSearchBar or searchFromList touch the search field.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    val viewModel: FormMoneyInVM by viewModels()
    private lateinit var partySelectorAdapter: PartySelectorAdapter
    /**
     * Stays null unless both the SALE_ID and PARTY_ID extras are present; refreshMoneyInList uses
     * it through safe calls and then updates nothing.
     */
    private var moneyInAdapter: MoneyInAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormMoneyInBinding.inflate(layoutInflater)
        // The orientation comes from the application object, so the cast fails and the activity
        // crashes if the application is not an Ezo.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // Missing extras become empty strings, and later branches test isNotEmpty rather than
            // null. SALE_ID is kept in partyUuid and later written as linkedSaleUUID,
            // PURCHASE_RETURN_ID in billPrefix as linkedPurchaseReturnUUID, and PARTY_ID in
            // billSuffix, which is matched against party._localUUID.
            viewModel.moneyInUuid = intent.getStringExtra("ID") ?: ""
            viewModel.partyUuid = intent.getStringExtra("SALE_ID") ?: ""
            viewModel.billPrefix = intent.getStringExtra("PURCHASE_RETURN_ID") ?: ""
            viewModel.billSuffix = intent.getStringExtra("PARTY_ID") ?: ""
            // A missing BALANCE_AMOUNT gives 0.0, which turns off the clamping in the amount
            // watcher, the snapping in getMoneyIn and the limit on selected receipts.
            viewModel.balance = intent.getDoubleExtra("BALANCE_AMOUNT", 0.0)
            // Loading is signalled only when a party id arrived, since only then does the party
            // observer have a party to look up.
            if (viewModel.billSuffix.isNotEmpty()) viewModel.loading.postValue(true)
            configureAppBar()
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " configureActivity : ")
        }
        try {
            // billDateStamp is whatever the view model starts with; onDateChanged replaces it
            // later.
            viewModel.billDate.postValue(Utils.convertDateShort(viewModel.billDateStamp))
            // A party id with a sale id but no purchase-return id locks the party field and offers
            // the unused receipts toggle; the party observer unlocks the field again if that party
            // is not in the list.
            if (viewModel.partyUuid.isNotEmpty() && viewModel.billSuffix.isNotEmpty() && viewModel.billPrefix.isEmpty()) {
                binding.etPartyName.isEnabled = false
                binding.tvHideMoneyInList.visibility = View.VISIBLE
                binding.containerMoneyInList.visibility = View.VISIBLE
            }
            // A positive balance pre-fills the amount. Balances up to 0.009 are shown through
            // toString, so 0.005 appears as "0.005" and is not passed to doubleToDisplayString.
            if (viewModel.balance > 0) {
                viewModel.totalAmount = viewModel.balance
                viewModel.totalAmountText.postValue(if (viewModel.balance <= 0.009) viewModel.balance.toString() else doubleToDisplayString(viewModel.balance))
            }
            partySelectorAdapter = PartySelectorAdapter(ArrayList(), LinkedHashMap(), this@FormMoneyIn)
            binding.adapterPartySelector = partySelectorAdapter
            partySelectorAdapter.notifyDataSetChanged()
            // hasExtra only checks that the keys exist, so two empty extras still set up list mode
            // and its observers.
            if (intent.hasExtra("SALE_ID") && intent.hasExtra("PARTY_ID")) {
                moneyInAdapter = MoneyInAdapter(this@FormMoneyIn, ArrayList(), this@FormMoneyIn)
                binding.adapterMoneyIn = moneyInAdapter
                viewModel.message.observe(this@FormMoneyIn) { total ->
                    val message = getString(R.string.str_selected_money_in_amount_v, doubleToDisplayString(total))
                    val spanString = SpannableString(message)
                    val amountStart = message.indexOf("\u20b9") + 1
                    spanString.setSpan(StyleSpan(Typeface.BOLD), amountStart, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvII.text = spanString
                }
                // True switches to list mode, which shows the summary lines, the receipt list and
                // Proceed and hides the save button and the second form block; false switches back
                // to the plain form.
                viewModel.saveEnabled.observe(this@FormMoneyIn) { enabled ->
                    if (enabled!!) {
                        binding.fabSave.visibility = View.GONE
                        binding.tvI.visibility = View.VISIBLE
                        binding.tvII.visibility = View.VISIBLE
                        binding.btnProceed.visibility = View.VISIBLE
                        binding.rvMoneyInList.visibility = View.VISIBLE
                        binding.containerMoneyInFormII.visibility = View.GONE
                        binding.tvHideMoneyInList.text = getString(R.string.str_unused_money_in_list)
                    } else {
                        binding.fabSave.visibility = View.VISIBLE
                        binding.tvI.visibility = View.GONE
                        binding.tvII.visibility = View.GONE
                        binding.btnProceed.visibility = View.GONE
                        binding.rvMoneyInList.visibility = View.GONE
                        binding.containerMoneyInFormII.visibility = View.VISIBLE
                        binding.tvHideMoneyInList.text = getString(R.string.str_show_unused_money_in)
                    }
                }
            }
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " initializeUI : ")
        }
        try {
            // Only an existing record, identified by a non-empty ID extra, is fetched; otherwise
            // getMoneyIn creates a fresh MoneyIn when saving.
            if (viewModel.moneyInUuid.isNotEmpty()) {
                viewModel.fetchMoneyIn()
            }
            viewModel.fetchParties()
            viewModel.partiesLiveData.observe(this@FormMoneyIn) { list ->
                val isHidePhone = viewModel.profile?.accessTo?.any {
                    it.userId == viewModel.preferenceRepo.getUserIdentifier() && it.hidePhone == true
                } ?: false
                partySelectorAdapter.updateParties(list, isHidePhone)
                partySelectorAdapter.notifyDataSetChanged()
                // A reload keeps any active filter. Name search drops everything from the first
                // "(" on, so "North Store (Main)" is filtered as "North Store"; the phone filter
                // is used only when the name search box is empty.
                if (bindingAppBarSecondary.etSearch.getTrimmedText().isNotEmpty()) {
                    searchFromList(bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(").trim(), false)
                } else if (binding.etPartySearchByPhone.getTrimmedText().isNotEmpty()) {
                    searchFromList(binding.etPartySearchByPhone.getTrimmedText(), true )
                }
                // Each reload looks up the party id from the intent. A match sets the view model's
                // party and fills the field; no match re-enables the field so the user can pick a
                // party.
                if (viewModel.billSuffix.isNotEmpty()) {
                    var flag = false
                    list.forEach { party ->
                        if (party._localUUID == viewModel.billSuffix) {
                            viewModel.party = party.toLocal()
                            binding.etPartyName.setText(party.name ?: "")
                            flag = true
                        }
                    }
                    if (!flag) {
                        binding.etPartyName.isEnabled = true
                    }
                }
            }
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " initializeData : ")
        }
        try {
            // Every tap clears the current selection. If the list is showing, the tap returns to
            // the form; otherwise it loads this party's receipts that are not yet linked, passing
            // the balance to the repository.
            binding.tvHideMoneyInList.setSafeOnClickListener(500) {
                viewModel.partyCategoryMap.clear()
                if (binding.rvMoneyInList.visibility == View.VISIBLE) {
                    binding.tvEmptyMoneyInRecord.visibility = View.GONE
                    viewModel.saveEnabled.postValue(false)
                } else {
                    if (viewModel.partyUuid.isNotEmpty() && viewModel.billSuffix.isNotEmpty()) {
                        val list = viewModel.moneyInRepo.getMoneyInListUnlinkedByParty(viewModel.billSuffix, viewModel.balance)?.toMutableList() ?: ArrayList()
                        // An empty result shows the empty-record note and stays in form mode.
                        if (list.isEmpty()) {
                            binding.tvEmptyMoneyInRecord.visibility = View.VISIBLE
                            viewModel.saveEnabled.postValue(false)
                        } else {
                            // The required amount is shown bold in the same way as the
                            // selected-amount line, and the selected total starts at 0.0 before
                            // the list is drawn.
                            val staticStr = getString(R.string.str_required_money_in_amount_v, doubleToDisplayString(viewModel.balance))
                            val spanString = SpannableString(staticStr)
                            val amountStart = staticStr.indexOf("\u20b9") + 1
                            spanString.setSpan(StyleSpan(Typeface.BOLD), amountStart, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.tvI.text = spanString
                            viewModel.totalAmountText.postValue(doubleToDisplayString(viewModel.balance))
                            viewModel.message.postValue(0.0)
                            viewModel.saveEnabled.postValue(true)

                            // cachedList must be set before refreshMoneyInList, which reads it to
                            // mark each row.
                            viewModel.cachedList = list
                            refreshMoneyInList()
                        }
                    } else {
                        // List mode needs both the sale id and the party id; with either missing
                        // the tap only keeps the form.
                        viewModel.saveEnabled.postValue(false)
                    }
                }
            }
            binding.btnProceed.setOnClickListener {
                // The ticked receipts are attached to the sale once confirmed (ConfirmDialogListener
                // code 4); with none ticked nothing is saved.
                if (viewModel.partyCategoryMap.isEmpty()) showToast(this@FormMoneyIn, "Please select moneyIns to proceed...")
                else MaterialAlertDialogBuilder(this@FormMoneyIn).setBackgroundInsetBottom(10).setTitle("Confirmation!")
                    .setMessage("Are your sure you want to attach this MoneyIn of total amount: ${viewModel.message.value} ?")
                    .setPositiveButton("YES", ConfirmDialogListener(this@FormMoneyIn, 4))
                    .setNegativeButton("NO", DialogDismissListener(14)).show()
            }
            // The position indexes viewModel.parties directly, so that list must match the
            // dropdown's items; a null name fills the search box with nothing and filters with an
            // empty phrase, which shows all parties.
            binding.ddPartyCategoryShortcut.setOnItemClickListener { _, _, position, _ ->
                bindingAppBarSecondary.etSearch.setText(viewModel.parties[position].name)
                searchFromList(viewModel.parties[position].name ?: "", false)
            }
            binding.btnNewParty.setOnClickListener {
                // The list is reloaded only when the form reports SUCCESS.
                activityLauncherForResult.launch(
                    Intent(this@FormMoneyIn, FormParty::class.java)
                ) { result ->
                    if (result.resultCode == ResultCode.SUCCESS.value) {
                        viewModel.fetchParties()
                    }
                }
            }
            // Phone search matches substrings of the stored phone, so "987" finds any number
            // containing those digits.
            binding.etPartySearchByPhone.doOnTextChanged { text, _, _, _ ->
                searchFromList(text.toString(), true)
            }
            // Posted rather than set, so billNo.value may lag one main-loop pass behind the text
            // field when getMoneyIn reads it.
            binding.etReceiptNo.doOnTextChanged { text, _, _, _ ->
                viewModel.billNo.postValue(text.toString())
            }
            // The picker reports back through onDateChanged with DateType.BillDate.
            binding.etMoneyInDate.setSafeOnClickListenerDefault {
                showDatePicker(DateType.BillDate, null)
            }
            // Opens the party selector in place of the form; onPartySelected or showMoneyInForm
            // bring the form back.
            binding.etPartyName.setOnClickListener {
                binding.containerPartySelector.visibility = View.VISIBLE
                binding.containerMoneyInForm.visibility = View.GONE
                binding.fabSave.visibility = View.GONE
                bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            }
            // Text containing "E" or "-" is not parsed, so exponent or negative input leaves the
            // amount and payment mode unchanged.
            binding.etMoneyIn.doOnTextChanged { text, _, _, _ ->
                if (text != null && !text.startsWith("E") && !text.contains("E") && !text.endsWith("-") && !text.contains("-")) {
                    var amount = binding.etMoneyIn.readDoubleFromInput()
                    // With a positive balance the amount is clamped. For example a balance of 500
                    // and input 750 gives a divergence of -250, so the field is reset to "500.0";
                    // that setText runs this watcher again, and the divergence is now 0, so it
                    // stops there.
                    val divergence = viewModel.balance - amount
                    if (viewModel.balance > 0 && divergence < 0) {
                        amount = viewModel.balance
                        binding.etMoneyIn.setText(amount.toString())
                    }
                    viewModel.totalAmount = amount
                    // Re-run on every amount change so that a positive amount defaults the mode to
                    // cash and a zero amount clears it.
                    applyMoneyInUI(viewModel.paymentMode)
                }
            }
            // The mode is set before applyMoneyInUI because that method reads and may overwrite
            // viewModel.paymentMode.
            binding.rgPaymentMethod.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.cbCash -> {
                        viewModel.paymentMode = "cash"
                    }

                    R.id.cbBank -> {
                        viewModel.paymentMode = "bank"
                    }

                    R.id.cbCheque -> {
                        viewModel.paymentMode = "cheque"
                    }
                    // A cleared group (-1) is applyMoneyInUI's own clearCheck; applying it again would recurse.
                    else -> return@setOnCheckedChangeListener
                }
                applyMoneyInUI(viewModel.paymentMode)
            }
            // Keeps the typed id in the view model; applyMoneyInUI writes it back into this field,
            // or clears both, depending on the mode.
            binding.etPaymentMethodId.doOnTextChanged { text, _, _, _ ->
                viewModel.paymentId = text.toString()
            }
            binding.fabSave.setOnClickListener {
                validateMoneyIn()
            }
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " initializeListeners : ")
        }
    }
    /**
     * The raw stamp is stored here; getMoneyIn moves it to the start of its day when saving.
     */
    override fun onDateChanged(dateType: DateType, stamp: Long) {
        try {
            val billDate = Utils.convertDateShort(stamp)
            viewModel.billDateStamp = stamp
            viewModel.billDate.postValue(billDate)
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " applyDate : ")
        }
    }
    /**
     * Restores the heading and clears the search text only when the search bar is open; the
     * keyboard is hidden in either case. Clearing the text fires the search watcher with an empty
     * phrase, which restores the full party list while the selector is visible.
     */
    fun clearSearchBar() {
        try {
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@FormMoneyIn,
                        R.drawable.outline_search_24
                    )
                )
            }
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)
        } catch (e: Exception) {
            logError(e, "FormSale : ", " clearSearchBar : ")
        }

    }
    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "MoneyIn"
            // The footer text is built from the user id and the profile id kept in preferences.
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(
                viewModel.preferenceRepo.getUserId(),
                viewModel.preferenceRepo.getProfileId()
            )
            // The toolbar gets a different background whenever the stored user id differs from the
            // user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier())
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                showDiscardDialog()
            }
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )
            // Toggles by the search container's visibility: when hidden it opens search with a
            // back-arrow icon, an empty box and focus; when shown it closes through
            // clearSearchBar. Other visibility values do nothing.
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                when (bindingAppBarSecondary.containerAppBarSearch.visibility) {
                    View.GONE -> {
                        val searchBarV = R.drawable.round_arrow_back_24
                        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@FormMoneyIn,
                                searchBarV
                            )
                        )
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                        bindingAppBarSecondary.etSearch.setText("")
                        bindingAppBarSecondary.etSearch.requestFocus()
                    }

                    View.VISIBLE -> {
                        clearSearchBar()
                    }
                }
            }
            // The app bar search always filters by name.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
                searchFromList(text.toString(), false)
            }
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " configureAppBar : ")
        }
    }
    /**
     * Builds the record to save from view model state and returns it, or null if anything throws.
     * With a positive balance, amounts within 0.009 of the balance, or above it, are set to the
     * balance: balance 100 and total 99.995 give a divergence of 0.005, so 100 is saved.
     */
    fun getMoneyIn(): MoneyIn? {
        return try {
            val divergence = viewModel.balance - viewModel.totalAmount
            if (viewModel.balance > 0 && divergence <= 0.009) {
                viewModel.totalAmount = viewModel.balance
            }
            // An already loaded record is reused and its fields overwritten, so it keeps its
            // _localUUID and saveMoneyIn can update it.
            if (viewModel.moneyIn == null) viewModel.moneyIn = MoneyIn()
            viewModel.moneyIn?.billDateStamp = Utils.getStartOfDayTimeStamp(viewModel.billDateStamp)
            viewModel.moneyIn?.billNo = viewModel.billNo.value
            viewModel.moneyIn?.totalAmount = viewModel.totalAmount
            viewModel.moneyIn?.paymentMode = viewModel.paymentMode
            // The payment id is kept only for bank and cheque; cash or an empty mode stores "".
            viewModel.moneyIn?.paymentId = if (viewModel.paymentMode == "bank" || viewModel.paymentMode == "cheque") viewModel.paymentId else ""
            viewModel.moneyIn?.party = viewModel.party
            // Link ids are written only when present, so an existing record's links are never
            // blanked by an empty extra.
            if (viewModel.partyUuid.isNotEmpty()) viewModel.moneyIn?.linkedSaleUUID =
                viewModel.partyUuid
            if (viewModel.billPrefix.isNotEmpty()) viewModel.moneyIn?.linkedPurchaseReturnUUID =
                viewModel.billPrefix
            viewModel.moneyIn
        } catch (e: Exception) {
            logError(e, "FormMoneyIn :  ", " getMoneyIn : ")
            null
        }
    }
    /**
     * Runs saveMoneyIn in a coroutine on the activity's lifecycleScope, which dispatches to the
     * main thread by default.
     */
    private fun validateMoneyIn() {
        lifecycleScope.launch {
            saveMoneyIn()
        }
    }
    /**
     * The activity finishes after a save or an update. A null from getMoneyIn, or any exception,
     * leaves it open with a toast.
     */
    private fun saveMoneyIn() {
        try {
            val moneyIn = getMoneyIn()
            if (moneyIn != null) {
                // Existing records are updated; new ones, or ones the update could not find, are saved
                if (moneyIn._localUUID == null || viewModel.moneyInRepo.update(moneyIn) == null) {
                    viewModel.moneyInRepo.save(moneyIn)
                }
                finish()
            } else {
                showToast(this, "Something went wrong! Please try again.")
            }
        } catch (e: Exception) {
            logError(e, "FormMoneyIn :  ", " saveMoneyIn : ")
            showToast(this, "Something went wrong. Please try again.")
        }
    }
    /**
     * Returns from the party selector to the form, hides the selector's search action, fills the
     * party name if one is set and resets the app bar search.
     */
    private fun showMoneyInForm() {
        try {
            supportActionBar?.title = "MoneyIn"
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            binding.containerPartySelector.visibility = View.GONE
            binding.containerMoneyInForm.visibility = View.VISIBLE
            binding.fabSave.visibility = View.VISIBLE
            if (viewModel.party != null) binding.etPartyName.setText(viewModel.party?.name ?: "")
            clearSearchBar()
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " showMoneyInForm : ")
        }
    }
    /**
     * Checks the radio button, sets the id hint and shows or hides the id field for the given
     * mode; any other value clears the group and stores "". The amount then adjusts the mode: a
     * positive amount with no mode becomes cash, and zero or less clears it. Finally the id field
     * is shown and refilled from paymentId for bank or cheque; for any other mode paymentId is
     * cleared.
     */
    fun applyMoneyInUI(paymentMode: String) {
        var outputPaymentMode: String = paymentMode
        when (paymentMode) {
            "cash" -> {
                binding.cbCash.isChecked = true
                binding.etPaymentMethodId.hint = null
                binding.containerPaymentMethodId.visibility = View.GONE
            }

            "bank" -> {
                binding.cbBank.isChecked = true
                binding.etPaymentMethodId.hint = "Transaction Number"
                binding.containerPaymentMethodId.visibility = View.VISIBLE
            }

            "cheque" -> {
                binding.cbCheque.isChecked = true
                binding.etPaymentMethodId.hint = "Cheque Number"
                binding.containerPaymentMethodId.visibility = View.VISIBLE
            }

            else -> {
                binding.rgPaymentMethod.clearCheck()
                binding.etPaymentMethodId.hint = null
                binding.containerPaymentMethodId.visibility = View.GONE
                outputPaymentMode = ""
            }
        }
        viewModel.paymentMode = outputPaymentMode
        try {
            val amountStr = binding.etMoneyIn.getTrimmedText()
            if (!amountStr.startsWith("E") && !amountStr.contains("E") && !amountStr.endsWith("-") && !amountStr.contains(
                    "-"
                )
            ) {
                // readDoubleFromInput is compared with 0, so an empty or zero amount takes the
                // else branch and removes the mode.
                if (binding.etMoneyIn.readDoubleFromInput() > 0) {
                    if (viewModel.paymentMode == "") {
                        viewModel.paymentMode = "cash"
                        binding.cbCash.isChecked = true
                    }
                } else {
                    viewModel.paymentMode = ""
                    binding.rgPaymentMethod.clearCheck()
                }
            }
            if (binding.cbBank.isChecked || binding.cbCheque.isChecked) {
                binding.containerPaymentMethodId.visibility = View.VISIBLE
                binding.etPaymentMethodId.setText(viewModel.paymentId)
            } else {
                binding.containerPaymentMethodId.visibility = View.GONE
                viewModel.paymentId = ""
                binding.etPaymentMethodId.setText("")
            }
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " applyMoneyInUI : ")
        }
    }
    /**
     * Filters only while the party selector is visible, so typing elsewhere changes nothing. An
     * empty phrase shows the full list; phone search matches substrings; name search ignores case
     * using Locale.ROOT. A null LiveData value gives an empty list.
     */
    fun searchFromList(phrase: String, isPhoneSearch: Boolean) {
        try {
            if (binding.containerPartySelector.visibility == View.VISIBLE) {
                val filteredList = if (phrase.isEmpty()) viewModel.partiesLiveData.value ?: ArrayList()
                else if (isPhoneSearch) viewModel.partiesLiveData.value?.filter { it.phone?.contains(phrase) == true }?.toMutableList() ?: ArrayList()
                else viewModel.partiesLiveData.value?.filter {
                    return@filter (it.name?.lowercase(Locale.ROOT)?.contains(phrase.lowercase(Locale.ROOT)) == true || it.name?.lowercase(Locale.ROOT)?.startsWith(phrase.lowercase(Locale.ROOT)) == true)
                }?.toMutableList() ?: ArrayList()
                // Filtered results apply the same hide-phone right as the full list.
                val isHidePhone = viewModel.profile?.accessTo?.any {
                    it.userId == viewModel.preferenceRepo.getUserIdentifier() && it.hidePhone == true
                } ?: false
                partySelectorAdapter.updateParties(filteredList, isHidePhone)
                partySelectorAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            logError(e, "FormMoneyIn : ", " searchFromList : ")
        }
    }
    /**
     * Sums the selected receipts, then marks each cached row: true if selected, false if adding it
     * would push the total over the balance, null otherwise. With a balance of 1000 and 600
     * selected, a 500 row gives 1100 and is false, while a 400 row gives exactly 1000 and stays
     * null.
     */
    fun refreshMoneyInList() {
        var totalSelectedAmount = 0.0
        viewModel.partyCategoryMap.values.forEach {
            totalSelectedAmount += it.totalAmount ?: 0.0
        }
        moneyInAdapter?.let { adapter ->
            val list = viewModel.cachedList
            adapter.moneyInList = (list ?: emptyList()).onEach {
                when {
                    viewModel.partyCategoryMap.containsKey(it._localUUID) -> it.uiSelectedStatus = true
                    ((it.totalAmount ?: 0.0) + totalSelectedAmount) > viewModel.balance -> it.uiSelectedStatus = false
                    else -> it.uiSelectedStatus = null
                }
            }
            // The adapter is put in selection mode on each refresh, after the rows are marked.
            adapter.selectionMode = true
        }
        // Posts the selected total for the summary observer, which the Proceed dialog also reads.
        viewModel.message.postValue(totalSelectedAmount)
        moneyInAdapter?.notifyDataSetChanged()
    }
    /**
     * Called by PartySelectorAdapter; the party is stored in its local form and the form is shown
     * again.
     */
    override fun onPartySelected(party: Party) {
        viewModel.party = party.toLocal()
        showMoneyInForm()
    }
    /**
     * Only OPEN toggles selection. A selected receipt is removed; an unselected one is added only
     * if the new total stays within the balance. With a balance of 1000, 700 selected and a 400
     * receipt, 1100 exceeds it and a toast is shown. A receipt without _localUUID is never added.
     * The list is redrawn in every OPEN case.
     */
    override fun onMoneyInAction(action: ClickAction, moneyIn: MoneyIn) {
        if (action == ClickAction.OPEN) {
            if (viewModel.partyCategoryMap.keys.contains(moneyIn._localUUID)) {
                viewModel.partyCategoryMap.remove(moneyIn._localUUID)
            } else {
                var totalSelectedAmount = 0.0
                viewModel.partyCategoryMap.values.forEach {
                    totalSelectedAmount += it.totalAmount ?: 0.0
                }
                if ((totalSelectedAmount + (moneyIn.totalAmount ?: 0.0)) > viewModel.balance) {
                    showToast(this@FormMoneyIn, "Amount Exceeds ${viewModel.balance}")
                } else {
                    moneyIn._localUUID?.let {
                        viewModel.partyCategoryMap[it] = moneyIn
                    }
                }
            }
            refreshMoneyInList()
        }
    }
    /**
     * Back goes through the same discard dialog as the toolbar back button.
     */
    override fun onBackPress() {
        showDiscardDialog()
    }

    companion object {
        const val placeholder = 0
    }
}
