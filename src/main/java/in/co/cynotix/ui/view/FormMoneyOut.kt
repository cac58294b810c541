/*
 * Records an outgoing payment against a party, starting on a party picker and switching to the
 * entry form once a party is chosen. The form opens directly when the intent brings a record ID or
 * a party ID. Intent extras seed the view model, and the BALANCE_AMOUNT extra (held as discount)
 * caps the typed amount. When a purchase or expense ID arrives with a party ID, that balance also
 * caps the total of unlinked money-out records the user may select. Text watchers copy amount,
 * receipt number, payment mode and reference into the view model as the user types, and
 * getMoneyOut turns that state into the MoneyOut that saveMoneyOut writes before closing.
 */
package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.databinding.ActivityFormMoneyOutBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.MoneyOutAdapter
import `in`.co.cynotix.ui.adapter.PartySelectorAdapter
import `in`.co.cynotix.ui.listener.MoneyOutAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.FormMoneyOutVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.setSafeOnClickListener
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements both adapter listener interfaces itself, so the party selector calls back into
 * onPartySelected and the money-out list calls back into onMoneyOutAction.
 */
@AndroidEntryPoint
class FormMoneyOut : Hilt_FormMoneyOut(),
    PartySelectorAdapterListener,
    MoneyOutAdapterListener {

    /**
     * Inflated at the start of onCreate; every other member that touches views depends on it being
     * set first.
     */
    lateinit var binding: ActivityFormMoneyOutBinding
    /**
     * Assigned in configureAppBar, and clearSearchBar, showMoneyOutForm and the parties observer
     * read it, so configureAppBar has to run before any of them.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Created in onCreate with an empty list and map; searchFromList, the parties observer and the
     * category shortcut replace its contents later.
     */
    lateinit var partySelectorAdapter: PartySelectorAdapter
    /**
     * Stays null unless the intent has PURCHASE_ID or EXPENSE_ID together with PARTY_ID;
     * updateMoneyOutSelection reaches it through safe calls, so it leaves the list alone in that
     * case.
     */
    var moneyOutAdapter: MoneyOutAdapter? = null
    val viewModel: FormMoneyOutVM by viewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Keeps the raw stamp for saving and posts only the short text for display; getMoneyOut trims
     * the stamp to the start of its day when it builds the record.
     */
    override fun onDateChanged(dateType: DateType, dateStamp: Long) {
        try {
            val date = Utils.convertDateShort(dateStamp)
            viewModel.billDateStamp = dateStamp
            viewModel.billDate.postValue(date)
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " applyDate : ")
        }
    }

    /**
     * Only changes views when the heading is hidden, that is, while the search bar is open; the
     * keyboard is hidden in both cases.
     */
    fun clearSearchBar() {
        try {
            if (!bindingAppBarSecondary.containerAppBarHeading.isVisible) {
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                // Clearing the text fires the search watcher with an empty string, which restores
                // the full party list while the selector is visible.
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.outline_search_24
                    )
                )
            }
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " clearSearchBar : ")
        }
    }

    fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary

            // Footer text is built from the user and profile IDs; the bar gets a different
            // background when the user ID differs from the stored identifier.
            bindingAppBarSecondary.toolBarHeading.text = "MoneyOut"
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier())
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )

            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                onBackPress()
            }

            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )
            // clearSearchBar runs first and leaves the heading visible, so the branch below
            // reopens the search bar. Tapping while search is open closes it and then reopens it
            // with empty text.
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                try {
                    clearSearchBar()

                    if (bindingAppBarSecondary.containerAppBarHeading.isVisible) {
                        // INVISIBLE rather than GONE keeps the heading's layout space, so the bar
                        // does not jump when the search field appears.
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.INVISIBLE
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
                        bindingAppBarSecondary.etSearch.requestFocus()

                        bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.outline_close_24
                            )
                        )

                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                            showSoftInput(
                                bindingAppBarSecondary.etSearch,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormMoneyOut :  ", " configureAppBar : ")
                }
            }

            val etSearch = bindingAppBarSecondary.etSearch
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Filters by name on each keystroke; searchFromList ignores the text while the
                // party selector is hidden.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    searchFromList(s.toString(), false)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " configureAppBar : ")
        }
    }

    /**
     * Builds the record to save from view-model state, reusing the held instance or creating one,
     * and returns null only after a caught exception.
     */
    fun getMoneyOut(): MoneyOut? {
        try {
            // A remainder of less than one hundredth counts as the full balance
            val diff = viewModel.discount - (viewModel.totalAmount)
            // The test also catches an overshoot: with a balance of 500 and an amount of 600, diff
            // is -100, so the amount drops to 500. With 499.995, diff is 0.005 and the amount
            // rises to 500.
            if (viewModel.discount > 0.0 && diff <= 0.009)
                viewModel.totalAmount = viewModel.discount

            // Reuses any instance the view model already holds, which keeps fields such as
            // _localUUID that saveMoneyOut checks to choose update or insert.
            if (viewModel.moneyOut == null)
                viewModel.moneyOut = MoneyOut()

            viewModel.moneyOut?.let { entity ->
                entity.billDateStamp = Utils.getStartOfDayTimeStamp(viewModel.billDateStamp)
                entity.billNo = viewModel.billNo.value
                entity.totalAmount = viewModel.totalAmount
                entity.paymentMode = viewModel.paymentMode
                // A reference number is kept only for bank or cheque; cash or an empty mode stores
                // an empty string.
                entity.paymentId =
                    if (viewModel.paymentMode == "bank" || viewModel.paymentMode == "cheque") viewModel.paymentId
                    else ""
                entity.party = viewModel.party
                // remarks carries the EXPENSE_ID extra and is copied even when null, while note
                // (PURCHASE_ID) and reference (SALE_RETURN_ID) only overwrite the entity when
                // non-empty.
                entity.linkedExpenseUUID = viewModel.remarks
                if (!viewModel.note.isNullOrEmpty())
                    entity.linkedPurchaseUUID = viewModel.note
                if (!viewModel.reference.isNullOrEmpty())
                    entity.linkedSaleReturnUUID = viewModel.reference
            }

            return viewModel.moneyOut
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " getMoneyOut : ")
        }
        return null
    }

    /**
     * Works only while the party selector is visible. Empty text gives the full list; phone search
     * is a substring match; name search lowercases both sides with Locale.ROOT. Parties whose
     * phone or name is null never match a non-empty query.
     */
    fun searchFromList(s: String, byPhone: Boolean) {
        try {
            if (binding.containerPartySelector.visibility == View.VISIBLE) {
                val parties = when {
                    s.isEmpty() -> {
                        viewModel.partiesLiveData.value ?: mutableListOf()
                    }

                    byPhone -> {
                        viewModel.partiesLiveData.value?.filter {
                            it.phone?.contains(s) ?: false
                        }?.toMutableList() ?: mutableListOf()
                    }

                    else -> {
                        viewModel.partiesLiveData.value?.filter {
                            (it.name?.lowercase(Locale.ROOT)
                                ?.contains(s.lowercase(Locale.ROOT)) == true
                    || it.name?.lowercase(Locale.ROOT)
                        ?.startsWith(s.lowercase(Locale.ROOT)) == true)
                        }?.toMutableList() ?: mutableListOf()
                    }
                }
                // Filtered results apply the same hide-phone right as the full list.
                partySelectorAdapter.updateParties(parties, viewModel.profile?.accessTo?.any {
                    it.userId == viewModel.preferenceRepo.getUserId() && it.hidePhone == true
                } == true)
                // A full refresh, since the adapter's list is replaced wholesale.
                partySelectorAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " searchFromList : ")
        }
    }

    /**
     * Moves from the party picker to the entry form and fills the party name when one is already
     * chosen.
     */
    fun showMoneyOutForm() {
        try {
            supportActionBar?.title = "MoneyOut"
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE

            binding.containerPartySelector.visibility = View.GONE
            binding.containerMoneyOutForm.visibility = View.VISIBLE
            binding.fabSave.visibility = View.VISIBLE

            if (viewModel.party != null)
                binding.etPartyName.setText(viewModel.party?.name ?: "")

            // Closes any search left open on the picker and hides the keyboard.
            clearSearchBar()
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " showMoneyOutForm : ")
        }
    }

    /**
     * Sums the amounts in partyCache, then marks each listed record. Selected records get true,
     * records that would push the sum past the balance get false, and the rest get null. Example:
     * balance 1000 with 600 selected; a 300 record gives 900, so null; a 500 record gives 1100, so
     * false.
     */
    fun updateMoneyOutSelection() {
        var selTotal = 0.0
        viewModel.partyCache.values.forEach { m ->
            selTotal += m.totalAmount ?: 0.0
        }

        moneyOutAdapter?.run {
            val moneyOutList = viewModel.partyList
            moneyOutList?.forEach {
                if (viewModel.partyCache.containsKey(it._localUUID))
                    it.uiSelectedStatus = true
                else {
                    if (((it.totalAmount
                            ?: 0.0) + selTotal) > viewModel.discount
                    ) {
                        it.uiSelectedStatus = false
                    } else {
                        it.uiSelectedStatus = null
                    }
                }
            }
            updateMoneyOutList(moneyOutList ?: listOf())
        }

        // The messages observer formats this total into tvII with the amount in bold.
        viewModel.messages.postValue(selTotal)
        moneyOutAdapter?.notifyDataSetChanged()
    }

    /**
     * Syncs the radio group and the reference hint to a mode, stores the mode, then lets the
     * entered amount override it and shows or hides the reference field.
     */
    fun applyMoneyOutUI(paymentMode: String) {
        var payMode = paymentMode
        when (payMode) {
            "cash" -> {
                // Checking a button can fire the rgPaymentMethod listener, which calls back in
                // with the same mode; that nested call finds the button already checked, so it
                // goes no deeper.
                binding.cbCash.isChecked = true
                binding.etPaymentMethodId.hint = null
            }

            "bank" -> {
                binding.cbBank.isChecked = true
                binding.etPaymentMethodId.hint = "Transaction Number"
            }

            "cheque" -> {
                binding.cbCheque.isChecked = true
                binding.etPaymentMethodId.hint = "Cheque Number"
            }

            else -> {
                binding.rgPaymentMethod.clearCheck()
                binding.etPaymentMethodId.hint = null
                // Any mode other than the three known strings is stored as empty.
                payMode = ""
            }
        }
        viewModel.paymentMode = payMode

        try {
            val amount = binding.etMoneyOut.readDoubleFromInput()
            // Payment mode follows the entered amount:
            // 1. If amount > 0 and no payment mode is selected, default to cash
            // 2. If amount == 0, clear the payment mode
            if (amount > 0.0) {
                if (viewModel.paymentMode == "") {
                    viewModel.paymentMode = "cash"
                    binding.cbCash.isChecked = true
                }
            } else {
                viewModel.paymentMode = ""
                binding.rgPaymentMethod.clearCheck()
            }

            if (binding.cbBank.isChecked || binding.cbCheque.isChecked) {
                binding.containerPaymentMethodId.visibility = View.VISIBLE
                // Puts the stored reference back into the field; the field's own watcher then
                // writes the same value into paymentId.
                binding.etPaymentMethodId.setText(viewModel.paymentId)
            } else {
                binding.containerPaymentMethodId.visibility = View.GONE
                // Leaving bank or cheque drops any typed reference from both the view model and
                // the field.
                viewModel.paymentId = ""
                binding.etPaymentMethodId.setText("")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " applyMoneyOutUI : ")
        }
    }

    /**
     * Handles only OPEN taps. A selected record is removed, and an unselected one is added only if
     * the new sum stays within the balance. Example: balance 1000 with 700 selected; a 400 record
     * gives 1100, so a toast shows and nothing is added. A record with a null _localUUID is never
     * added.
     */
    override fun onMoneyOutAction(clickAction: ClickAction, moneyOut: MoneyOut) {
        if (clickAction == ClickAction.OPEN) {
            if (viewModel.partyCache.keys.contains(moneyOut._localUUID))
                viewModel.partyCache.remove(moneyOut._localUUID)
            else {
                var selTotal = 0.0
                viewModel.partyCache.values.forEach {
                    selTotal += (it.totalAmount ?: 0.0)
                }
                if ((selTotal + (moneyOut.totalAmount
                        ?: 0.0)) > viewModel.discount
                ) {
                    showToast(this, "Amount Exceeds " + viewModel.discount)
                } else {
                    moneyOut._localUUID?.let { viewModel.partyCache[it] = moneyOut }
                }
            }

            // Recomputes the marks and the posted total after every change, including a refused
            // add.
            updateMoneyOutSelection()
        }
    }

    override fun onPartySelected(party: Party) {
        try {
            // Stores the local form of the party and moves straight to the entry form.
            viewModel.party = party.toLocal()
            showMoneyOutForm()
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " onPartySelection : ")
        }
    }

    /**
     * Order matters: the binding is inflated and content set, then extras are read before
     * configureAppBar and the form switch. Adapters and observers come next, then data loading,
     * then listeners. Each stage has its own try block, so a failure in one still lets the later
     * stages run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFormMoneyOutBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this

            // The extras map as follows: ID to moneyOutUuid, EXPENSE_ID to remarks, PURCHASE_ID to
            // note, SALE_RETURN_ID to reference, PARTY_ID to searchQuery and BALANCE_AMOUNT to
            // discount. remarks and note may be null; the rest default to empty or 0.0.
            viewModel.moneyOutUuid = intent.getStringExtra("ID") ?: ""
            viewModel.remarks = intent.getStringExtra("EXPENSE_ID")
            viewModel.note = intent.getStringExtra("PURCHASE_ID")
            viewModel.reference = intent.getStringExtra("SALE_RETURN_ID") ?: ""
            viewModel.searchQuery = intent.getStringExtra("PARTY_ID") ?: ""
            viewModel.discount = intent.getDoubleExtra("BALANCE_AMOUNT", 0.0)

            if (viewModel.searchQuery.isNotEmpty())
                // A known party ID marks the view model ready straight away.
                viewModel.isReady.postValue(true)

            configureAppBar()
            // A record or a known party opens at its form; a new money-out starts at the party list.
            if (viewModel.moneyOutUuid.isNotEmpty() || viewModel.searchQuery.isNotEmpty())
                showMoneyOutForm()
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " configureActivity : ")
        }

        try {
            viewModel.billDate.postValue(Utils.convertDateShort(viewModel.billDateStamp))

            // Linking mode needs an expense or purchase ID, a party ID and no sale-return ID. It
            // locks the party field and shows the toggle and container for the unlinked money-out
            // list.
            if ((!viewModel.remarks.isNullOrEmpty() || !viewModel.note.isNullOrEmpty()) && viewModel.searchQuery.isNotEmpty() && viewModel.reference.isNullOrEmpty()) {
                binding.etPartyName.isEnabled = false
                binding.tvHideMoneyOutList.visibility = View.VISIBLE
                binding.containerMoneyOutList.visibility = View.VISIBLE
            }

            // The amount starts at the full balance; balances of 0.009 or less are shown with
            // toString instead of the display format.
            if (viewModel.discount > 0.0) {
                viewModel.totalAmount = viewModel.discount

                viewModel.totalAmountText.postValue(
                    if (viewModel.discount <= 0.009) {
                        viewModel.discount.toString()
                    } else {
                        viewModel.discount.doubleToDisplayString()
                    }
                )
            }

            partySelectorAdapter = PartySelectorAdapter(mutableListOf(), mutableMapOf(), this)
            binding.adapterPartySelector = partySelectorAdapter
            partySelectorAdapter.notifyDataSetChanged()

            // These checks test only that the extras are present, not that they are non-empty,
            // unlike the emptiness checks for linking mode above.
            if (intent.hasExtra("PURCHASE_ID") || intent.hasExtra("EXPENSE_ID")) {
                if (intent.hasExtra("PARTY_ID")) {
                    moneyOutAdapter = MoneyOutAdapter(this, mutableListOf(), this)
                    binding.adapterMoneyOut = moneyOutAdapter

                    viewModel.messages.observe(this) { amount: Double ->
                        val formattedAmount = amount.doubleToDisplayString()
                        val fullText = getString(R.string.str_selected_money_out_amount_v, formattedAmount)

                        val spannable = SpannableString(fullText)

                        // Bolds from just after the rupee sign to the end of the text; without
                        // that sign indexOf returns -1, so the start becomes 0 and the whole text
                        // is bold.
                        val amountStart = fullText.indexOf("₹") + 1
                        val amountEnd = fullText.length

                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            amountStart,
                            amountEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.tvII.text = spannable
                    }

                    // True switches to list mode, showing the list, the totals and Proceed and
                    // hiding the save button and the second form section; false restores form
                    // mode.
                    viewModel.canSave.observe(this) { state: Boolean ->
                        if (state) {
                            binding.fabSave.visibility = View.GONE
                            binding.tvI.visibility = View.VISIBLE
                            binding.tvII.visibility = View.VISIBLE
                            binding.btnProceed.visibility = View.VISIBLE
                            binding.rvMoneyOutList.visibility = View.VISIBLE
                            binding.containerMoneyOutFormII.visibility = View.GONE
                            binding.tvHideMoneyOutList.text =
                                getString(R.string.str_unused_money_out_list)
                        } else {
                            binding.fabSave.visibility = View.VISIBLE
                            binding.tvI.visibility = View.GONE
                            binding.tvII.visibility = View.GONE
                            binding.btnProceed.visibility = View.GONE
                            binding.rvMoneyOutList.visibility = View.GONE
                            binding.containerMoneyOutFormII.visibility = View.VISIBLE
                            binding.tvHideMoneyOutList.text =
                                getString(R.string.str_show_unused_money_out)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " initializeUI : ")
        }

        try {
            // An existing record is fetched only when an ID came in; the parties are fetched in
            // every case.
            if (viewModel.moneyOutUuid.isNotEmpty())
                viewModel.fetchMoneyOut()

            viewModel.fetchParties()
            // Each parties emission refreshes the adapter, reapplies any active name or phone
            // search, and resolves the party from PARTY_ID.
            viewModel.partiesLiveData.observe(this) {
                // Phone numbers stay hidden when the current user's access entry asks for it
                val access = viewModel.profile?.accessTo?.any {
                    it.userId == viewModel.preferenceRepo.getUserId() && it.hidePhone == true
                } ?: false

                partySelectorAdapter.updateParties(it, access)
                partySelectorAdapter.notifyDataSetChanged()

                if (bindingAppBarSecondary.etSearch.length() > 0) {
                    // Name text is cut at the first "(" and trimmed, so "abc (x)" searches for
                    // "abc".
                    searchFromList(
                        bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(")
                            .trim(), false
                    )
                } else if (binding.etPartySearchByPhone.length() > 0) {
                    searchFromList(binding.etPartySearchByPhone.getTrimmedText(), true)
                }

                if (viewModel.searchQuery.isNotEmpty()) {
                    var flag = false
                    it.forEach { p ->
                        if (p._localUUID == viewModel.searchQuery) {
                            flag = true
                            viewModel.party = p.toLocal()
                            binding.etPartyName.setText(p.name ?: "")
                        }
                    }

                    // If no party matches the ID, the party field is re-enabled even when linking
                    // mode disabled it.
                    if (!flag) binding.etPartyName.isEnabled = true
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " initializeData : ")
        }

        try {
            // Each tap clears the selection. If the list is showing, it returns to form mode.
            // Otherwise, with an expense or purchase ID and a party ID, it loads that party's
            // unlinked records, passing the balance, and enters list mode when any come back.
            binding.tvHideMoneyOutList.setSafeOnClickListener(500) {
                viewModel.partyCache.clear()

                if (binding.rvMoneyOutList.isVisible) {
                    binding.tvEmptyMoneyOutRecord.visibility = View.GONE
                    viewModel.canSave.postValue(false)
                } else if (!viewModel.note.isNullOrEmpty() || !viewModel.remarks.isNullOrEmpty()) {
                    if (viewModel.searchQuery.isNotEmpty()) {
                        val partyId = viewModel.searchQuery
                        val diff = viewModel.discount
                        val moneyOutList =
                            viewModel.moneyOutRepo.getAllUnlinkedByPartyByProfile(
                                partyId,
                                diff
                            )
                        // No matching records: the list is cleared, an empty message shows, and
                        // the screen stays in form mode.
                        if (moneyOutList.isEmpty()) {
                            viewModel.partyList = null
                            binding.tvEmptyMoneyOutRecord.visibility = View.VISIBLE
                            viewModel.canSave.postValue(false)
                        } else {
                            val fullText = getString(
                                R.string.str_required_money_out_amount_v, viewModel.discount.doubleToDisplayString()
                            )

                            val spannable = SpannableString(fullText)

                            val amountStart = fullText.indexOf("₹") + 1
                            val amountEnd = fullText.length

                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                amountStart,
                                amountEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            binding.tvI.text = spannable
                            viewModel.totalAmountText.postValue(
                                viewModel.discount.doubleToDisplayString()
                            )
                            // Starts the selected-total line at zero before list mode opens, since
                            // partyCache was just cleared.
                            viewModel.messages.postValue(0.0)

                            viewModel.canSave.postValue(true)
                            viewModel.partyList = moneyOutList as MutableList<MoneyOut>?
                            updateMoneyOutSelection()
                        }
                    } else viewModel.canSave.postValue(false)
                } else viewModel.canSave.postValue(false)
            }

            // Proceed returns from list mode to the form only when a party is set.
            binding.btnProceed.setOnClickListener {
                val party = viewModel.party
                if (party != null) {
                    binding.etPartyName.setText(party.name)
                    showMoneyOutForm()
                }
            }

            binding.ddPartyCategoryShortcut.setOnItemClickListener { parent, _, position, _ ->
                val category = parent.getItemAtPosition(position).toString()
                // Replaces the picker's contents with the repository's parties in the chosen
                // category.
                val data = viewModel.partyRepo.searchByPartyByCategoryAndByProfile(category)
                partySelectorAdapter.updateParties(data, false)
                partySelectorAdapter.notifyDataSetChanged()
            }

            // On success the parties are fetched again, and the observer refreshes the picker.
            binding.btnNewParty.setOnClickListener {
                activityLauncherForResult.launch(
                    Intent(this, FormParty::class.java)
                ) { result ->
                    if (result.resultCode == ResultCode.SUCCESS.value)
                        viewModel.fetchParties()
                }
            }

            binding.etPartySearchByPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    searchFromList(s.toString(), true)
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.etReceiptNo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.billNo.postValue(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.etMoneyOutDate.setSafeOnClickListenerDefault {
                showDatePicker(DateType.BillDate, null)
            }

            binding.etPartyName.setOnClickListener {
                val intent = Intent(this, FormParty::class.java)
                // After FormParty returns SUCCESS, the party is looked up by the ID it returns and
                // becomes the selection.
                activityLauncherForResult.launch(intent) { result: ActivityResult ->
                    if (result.resultCode == ResultCode.SUCCESS.value) {
                        try {
                            val party = viewModel.partyRepo.getParty(
                                result.data?.getStringExtra("ID") ?: ""
                            )

                            if (party != null) {
                                binding.etPartyName.setText(party.name)
                                viewModel.party = party.toLocal()
                            }
                        } catch (e: Exception) {
                            Utils.logError(e, "FormMoneyOut :  ", " onPartySearch : ")
                        }
                    }
                }
            }

            // Caps the amount at the balance whenever a balance is set. Example: balance 500 and
            // typed 650 gives diff -150, so the amount becomes 500 and the field shows "500.0".
            // That setText fires this watcher again with diff 0, which stops the loop.
            binding.etMoneyOut.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val amount = binding.etMoneyOut.readDoubleFromInput()
                    val diff = viewModel.discount - amount

                    if (viewModel.discount > 0.0 && diff < 0.0) {
                        viewModel.totalAmount = viewModel.discount
                        binding.etMoneyOut.setText(viewModel.discount.toString())
                    } else viewModel.totalAmount = amount

                    // Reapplies the current mode so it defaults to cash or clears as the amount
                    // moves between zero and non-zero.
                    applyMoneyOutUI(viewModel.paymentMode)
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Other IDs, such as the -1 a cleared group reports, are ignored.
            binding.rgPaymentMethod.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.cbCash -> applyMoneyOutUI("cash")
                    R.id.cbBank -> applyMoneyOutUI("bank")
                    R.id.cbCheque -> applyMoneyOutUI("cheque")
                }
            }

            binding.etPaymentMethodId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Stored on every keystroke; getMoneyOut keeps it only for bank or cheque.
                    viewModel.paymentId = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.fabSave.setOnClickListener {
                validateMoneyOut()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " initializeListeners : ")
        }
    }

    /**
     * Back navigation goes through the discard dialog instead of closing straight away.
     */
    override fun onBackPress() {
        showDiscardDialog()
    }

    /**
     * Runs the save inside lifecycleScope, which uses the main dispatcher; saveMoneyOut itself is
     * not a suspending function.
     */
    private fun validateMoneyOut() {
        lifecycleScope.launch {
            saveMoneyOut()
        }
    }

    private fun saveMoneyOut() {
        try {
            val moneyOut = getMoneyOut()
            if (moneyOut != null) {
                // A record without _localUUID is inserted. Otherwise it is updated, and a null
                // result from the update falls back to an insert.
                if (moneyOut._localUUID == null
                    || viewModel.moneyOutRepo.updateMoneyOut(moneyOut) == null
                ) viewModel.moneyOutRepo.saveMoneyOut(moneyOut)

                // The screen closes after either write; a null record shows a toast and keeps the
                // form open.
                finish()
            } else showToast(this, "Something went wrong! Please try again.")
        } catch (e: Exception) {
            Utils.logError(e, "FormMoneyOut :  ", " saveMoneyOut : ")
            showToast(this, "Something went wrong. Please try again.")
        }
    }
}
