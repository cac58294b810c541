package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantManager
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter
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
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormSale : XActivity(), XPartiesSelectorAdapterListener, XItemCategoryShortcutAdapterListener,
    XItemSelectorAdapterListener, XItemSearchSelectionListener, XModCalculatorBillingListener,
    XEzoAssistantListener {

    lateinit var itemSelectedDefaultAdapter: XItemSelectedDefaultAdapter
    lateinit var ezoAssistantManager: XEzoAssistantManager
    lateinit var context: XFormSale
    lateinit var activityResult: XEzoActivityResult
    lateinit var binding: ActivityXFormSaleBinding
    lateinit var appBarBinding: XLayoutAppBarSecondaryBinding
    lateinit var vm: XFormSaleViewModel
    lateinit var calendar: Calendar
    lateinit var datePickerDialog: DatePickerDialog
    lateinit var alertDialog: AlertDialog
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    lateinit var itemCategoryShortcutAdapter: XItemCategoryShortcutAdapter
    lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter
    var parties: MutableList<XParty> = ArrayList()
    /**
     * The map is keyed by SKU and keeps insertion order. The barcode path uses it to reject
     * duplicate scans.
     */
    var selectedItems: MutableMap<String, XInvoiceItem> = LinkedHashMap()

    companion object

    /**
     * Adapters are created before the observers and listeners below, which read them through
     * lateinit properties. Reading one earlier would throw.
     */
    fun initializeUI() {
        binding.etBillDate.setText(XUtils.formatDate(vm.timeSeed))

        setBillingTerm("")
        populateDeliveryStates("")
        populateStaffPersons("")

        // Party Selector
        partySelectorAdapter = XPartySelectorAdapter(
            parties,
            vm.invoiceHoldLiveData.value ?: LinkedHashMap(),
            this,
            vm.repository.getPartySelectorSaleHoldColor(),
            vm.repository.getPartySelectorSaleKotPendingColor()
        )
        binding.adapterPartySelector = partySelectorAdapter
        partySelectorAdapter.notifyDataSetChanged()

        // The shortcut order follows the iteration order of headerIndexMap.
        val headers = vm.headerIndexMap.keys.toMutableList()

        // Item shortcut
        itemCategoryShortcutAdapter = XItemCategoryShortcutAdapter(headers, this)
        binding.adapterItemCategoryShortcut = itemCategoryShortcutAdapter
        itemCategoryShortcutAdapter.notifyDataSetChanged()

        // Item Selector
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                itemSelectorDefaultAdapter = XItemSelectorDefaultAdapter(
                    context,
                    vm.selectedParty,
                    selectedItems.values.toList(),
                    vm.isDiscountEnabled,
                    vm.showItemCode,
                    this,
                    vm.repository.getItemSelectedColor()
                )
                binding.adapterItemSelectorDefault = itemSelectorDefaultAdapter
                itemSelectorDefaultAdapter.notifyDataSetChanged()
            }

            XItemSelectorStyle.Restaurant -> {
                // The span count comes from vm.quantityDecimals, and every cell takes one span, so
                // each row holds that many items. GridLayoutManager throws when the span count is
                // below 1.
                val spans = vm.quantityDecimals
                val layoutManager = GridLayoutManager(context, spans)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantAdapter = XItemSelectorRestaurantAdapter(
                    context,
                    vm.selectedParty,
                    selectedItems.values.toList(),
                    vm.isDiscountEnabled,
                    vm.showItemCode,
                    this,
                    vm.repository.getItemSelectedColor()
                )
                binding.rvItemSelectorRestaurant.layoutManager =
                    layoutManager
                binding.adapterItemSelectorRestaurant = itemSelectorRestaurantAdapter
                itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }

            XItemSelectorStyle.RestaurantImage -> {
                // Same grid rules as the Restaurant style: vm.quantityDecimals columns, one span
                // per cell.
                val spans = vm.quantityDecimals
                val layoutManager = GridLayoutManager(context, spans)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantImageAdapter = XItemSelectorRestaurantImageAdapter(
                    context,
                    vm.selectedParty,
                    selectedItems.values.toList(),
                    vm.isDiscountEnabled,
                    vm.showItemCode,
                    this,
                    vm.repository.getItemSelectedColor()
                )
                binding.rvItemSelectorRestaurantImage.layoutManager =
                    layoutManager
                binding.adapterItemSelectorRestaurantImage = itemSelectorRestaurantImageAdapter
                itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }

            else -> {}
        }

        // Selected Item List
        itemSelectedDefaultAdapter = XItemSelectedDefaultAdapter(
            context,
            vm.selectedParty,
            vm.invoiceItemMap.values.sortedByDescending { it.createdAt },
            vm.isDiscountEnabled,
            this
        )
        // The selected-item list is ordered newest createdAt first.
        binding.adapterItemSelectedDefault = itemSelectedDefaultAdapter
        itemSelectedDefaultAdapter.notifyDataSetChanged()

        // This applies the adapter bindings now, before the observers below start sending updates.
        binding.executePendingBindings()

        // The KOT, parcel and sale buttons are enabled only while the total is non-null.
        // Sale-person visibility is rechecked on every total emission.
        vm.totalLiveData.observe(this) { total ->
            binding.btnKot.isEnabled = (total != null)
            binding.btnParcel.isEnabled = (total != null)
            binding.btnSaleForm.isEnabled = (total != null)

            if (vm.repository.isInvoiceBySalePerson()) {
                binding.tvMoreOptions.visibility = View.VISIBLE
                binding.containerSalePerson.visibility = View.VISIBLE
            } else {
                binding.tvMoreOptions.visibility = View.GONE
                binding.containerSalePerson.visibility = View.GONE
            }
        }

        if (vm.repository.isAlphaNumericBarcodes()) {
            // The input type is replaced by this single flag rather than combined with the
            // existing one.
            binding.etBarcodeScanner.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        binding.etPartySearchByPhone.isEnabled = true

        // Fill the form from an existing sale
        vm.sale?.let {
            launch {
                fillInvoiceFormCoroutine(context, it)
            }
        }

        // Load invoice
        vm.estimateId?.let {
            // Both loads post to saleLiveData. If both ids are set, the fetch that completes last
            // decides the form contents.
            vm.fetchInvoice(it).observe(this) { invoice ->
                vm.saleLiveData.postValue(invoice)
            }
        }

        // Load estimate
        vm.selectedPartyId?.let {
            vm.fetchEstimate(it).observe(this) { estimate ->
                vm.saleLiveData.postValue(estimate)
            }
        }

        // Live Invoice Holds (from firebase/shared pref)
        vm.invoiceHoldLiveData.apply {
            val repository = vm.repository
            if (vm.isOffline) {
                // The previous registration is removed first, so calling this again does not stack
                // snapshot listeners.
                vm.listenerRegistration?.remove()
                val userId = repository.getActiveUserId()
                val profileId = repository.getActiveProfileId()
                var query: Query? = null
                // When either id is empty, query stays null and listenerRegistration ends up null.
                if (userId.isNotEmpty() && profileId.isNotEmpty()) {
                    val path = "/users/$userId/profiles/$profileId/saleHolds"
                    // collection() throws for a path it rejects. The catch leaves query null, so
                    // no listener is registered.
                    query = try {
                        repository.remoteDataSource.ezoFirebase.firestore.collection(path)
                    } catch (e: Exception) {
                        null
                    }
                }
                // Each snapshot replaces the whole hold map. Documents that fail to map are
                // skipped. A null snapshot, for example on error, posts an empty map.
                vm.listenerRegistration = query?.addSnapshotListener { snapshots, _ ->
                    val holds = LinkedHashMap<String, XSale>()
                    snapshots?.documents?.forEach { document ->
                        document.toObject(XSale::class.java)?.let { holds[document.id] = it }
                    }
                    vm.invoiceHoldLiveData.postValue(holds)
                }
            } else {
                val invoices = LinkedHashMap<String, XSale>()
                // Each entry is split at its last '|': the JSON comes before it and the key after
                // it. The JSON may therefore contain '|', but the key must not. Entries that fail
                // to parse are dropped silently.
                val holdEntries = repository.localDataSource.preferenceProvider.sharedPreferences
                    .getStringSet(XPreferenceKey.EzoInvoiceHold.keyName, LinkedHashSet())
                // Each entry holds the sale JSON and its key, separated by '|'
                for (keyed in holdEntries ?: LinkedHashSet()) {
                    try {
                        val sale = repository.saleJsonAdapter.fromJson(keyed.substringBeforeLast("|"))
                        if (sale != null) {
                            val key = keyed.substringAfterLast("|")
                            invoices[key] = sale
                        }
                    } catch (ignored: Exception) {
                    }
                }
                // This posts to invoiceHoldLiveData itself, because the call is inside its apply
                // block.
                postValue(invoices)
            }
        }.observe(this) { invoices ->
            partySelectorAdapter.invoiceHolds = invoices
            partySelectorAdapter.notifyDataSetChanged()
        }

        // Live Parties
        if (!vm.isEditing()) {
            // The adapter keeps at most 7 parties, sorted by alias lowercased and trimmed.
            // Duplicates by id are dropped from each emission.
            vm.fetchParties().observe(this) { partyMap ->
                parties.addAll(partyMap.values.distinctBy { party -> party.id })
                parties
                    .sortedBy { party -> (party.alias).lowercase().trim() }
                    .let { sortedParties ->
                        partySelectorAdapter.apply {
                            this.parties.clear()
                            this.parties.addAll(sortedParties.take(7))
                            notifyDataSetChanged()
                        }
                    }
            }
        }

        // Live Items
        vm.fetchItems().observe(this) { items ->
            if (::itemSelectorDefaultAdapter.isInitialized) {
                // Only the Default selector receives the live item list. The guard is needed
                // because that adapter is created only for XItemSelectorStyle.Default.
                itemSelectorDefaultAdapter.apply {
                    itemList.clear()
                    itemList.addAll(
                        items.values.toMutableList()
                            .sortedWith(CaseInsensitiveItemAscendingComparator())
                    )
                    notifyDataSetChanged()
                }
            }
        }

        // Show/Hide 'Staff Persons'
        if (vm.repository.isInvoiceBySalePerson()) {
            binding.containerSalePerson.visibility = View.VISIBLE
            // Staff are read from the local cache only. The staff field is rebuilt on every
            // emission.
            vm.fetchStaff(Source.CACHE)
            vm.staffLiveData.observe(this) { staffPersons ->
                populateStaffPersons("")
            }
        } else {
            binding.containerSalePerson.visibility = View.GONE
        }

        binding.btnNewParty.setOnClickListener {
            newPartyForm()
        }
        binding.etPartySearchByPhone.doOnTextChanged { char, _, _, _ ->
            partySelectorAdapter.filterParty(char)
        }

        // The hold shortcut replaces the party list with the distinct parties that have holds,
        // sorted by alias, and clears the search text. The dropdown is always dismissed afterward.
        binding.ddSectionBookmark.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, view: View?, position: Int, _: Long ->
                val chip = view as Chip?
                val tag = chip!!.tag as String?

                // Section Shortcuts Invoice Hold
                if (XInvoiceActionMap.ShortcutInvoiceHold == tag) {
                    val invoiceHolds = (partySelectorAdapter.invoiceHolds).toMutableMap()
                    partySelectorAdapter.parties.clear()
                    partySelectorAdapter.parties.addAll(
                        invoiceHolds.values.mapNotNull { invoiceHold ->
                            invoiceHold.party
                        }.distinct().sortedBy { party ->
                            party.alias.lowercase().trim()
                        }.toTypedArray()
                    )
                    binding.etPartySearchByPhone.setText("")
                }
                binding.ddSectionBookmark.apply {
                    clearListSelection()
                    clearFocus()
                    dismissDropDown()
                }
            }


        binding.btnNewItem.setOnClickListener { v -> newItemForm() }
        binding.btnInvoiceHold.setOnClickListener { v -> holdInvoice() }
        binding.btnParcel.setOnClickListener { v -> createParcel() }
        binding.btnClearInvoiceItems.setOnClickListener { v -> clearInvoiceItems() }

        // Every edit unchecks all four payment-method boxes and clears the method id. An empty
        // field also sets money-in to 0 and disables the boxes. For example, with a total of 500
        // the change becomes 500.
        binding.etMoneyIn.doOnTextChanged { char1, _, _, _ ->
            if (char1!!.isEmpty()) {
                vm.invoiceMoneyIn = 0.0
                vm.invoiceChange = vm.invoiceTotal - vm.invoiceMoneyIn
                binding.etPaymentMethodId.setText("")
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                binding.etPaymentMethodId.isEnabled = false
                binding.cbMoneyIn.isEnabled = false
                binding.cbBank.isEnabled = false
                binding.cbCash.isEnabled = false
                binding.cbCheque.isEnabled = false
            } else {
                binding.etPaymentMethodId.setText("")
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                binding.etPaymentMethodId.isEnabled = true
                binding.cbMoneyIn.isEnabled = true
                binding.cbBank.isEnabled = true
                binding.cbCash.isEnabled = true
                binding.cbCheque.isEnabled = true

                vm.invoiceMoneyIn = XUtils.parseDouble(char1)
                // An amount above the total is written back as the formatted total. That rewrite
                // runs this listener again with the clamped value. For example, typing 650 against
                // 500 is replaced by 500.
                if (vm.invoiceMoneyIn > vm.invoiceTotal) {
                    binding.etMoneyIn.setText(formatAmount(vm.invoiceTotal))
                    binding.etMoneyIn.moveCursorToEnd()
                } else {
                    // Balance is total minus money-in. For example, 500 − 200 = 300 is shown under
                    // "Balance".
                    vm.invoiceChange = vm.invoiceTotal - vm.invoiceMoneyIn
                    if (vm.invoiceTotal < vm.invoiceMoneyIn) {
                        binding.tvBalanceAmount.setBackgroundResource(R.color.ezo_sepia)
                        binding.tvBalanceAmountLabel.text = "Change"
                        binding.tvBalanceAmount.text = formatAmount(vm.invoiceChange)
                    } else {
                        binding.tvBalanceAmount.setBackgroundResource(R.color.ezo_maroon)
                        binding.tvBalanceAmountLabel.text = "Balance"
                        binding.tvBalanceAmount.text = formatAmount(vm.invoiceChange)
                    }
                }
            }
        }

        // The four boxes act as one radio group: checking a box unchecks the rest. Cash and
        // money-in write a fixed id, while bank and cheque keep whatever was typed.
        binding.cbMoneyIn.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                binding.etPaymentMethodId.setText("money-in")
            }
        }
        binding.cbBank.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyIn.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                if (binding.etPaymentMethodId.text.isBlank()) binding.etPaymentMethodId.setText("")
            }
        }
        binding.cbCash.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCheque.isChecked = false
                binding.etPaymentMethodId.setText("cash")
            }
        }
        binding.cbCheque.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                if (binding.etPaymentMethodId.text.isBlank()) binding.etPaymentMethodId.setText("")
            }
        }
        binding.etPaymentMethodId.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.etPaymentMethodId.selectAll()
        }

        binding.etPaymentMethodId.doOnTextChanged { char1, _, _, _ ->
            if (char1!!.isNotBlank() && char1.length >= 4) {
                val simpleKyc = vm.repository.listOfSimpleKycAdapter(
                    vm.repository.getCustomerKycAccounts()
                ).find { simpleKyc ->
                    val regex = simpleKyc.acNo.trim().takeLast(4)
                        .trim()
                        .toRegex(RegexOption.IGNORE_CASE)
                    regex.containsMatchIn(char1)
                }
                if (simpleKyc != null) {
                    vm.searchResultLiveData.postValue(
                        XUiResult.Ok(simpleKyc)
                    )
                } else {
                    vm.searchResultLiveData.postValue(XUiResult.Blank())
                }
            } else {
                vm.searchResultLiveData.postValue(XUiResult.Blank())
            }
        }

        // The sale button is also set by the total observer, so whichever write happens last
        // decides its state.
        binding.etInvoiceNo.doOnTextChanged { char1, _, _, _ ->
            binding.btnSaleForm.isEnabled = !char1!!.isBlank()
        }

        binding.btnSyncInvoiceNo.setOnClickListener { v -> prefillInvoiceNumber(true) }
        binding.etBillDate.setOnClickListener { v -> findDate(binding.etBillDate) }
        binding.etBillDueDate.setOnClickListener { v -> findDate(binding.etBillDueDate) }
        binding.etPartyName.setOnClickListener { v -> showPartySelector() }
        binding.btnToggleDeliveryState.setOnClickListener { v -> toggleDeliveryState() }

        // Only ACTION_DOWN of Enter or Tab is handled. It returns true even when the field is
        // blank, so those keys never move focus out of the scanner field. Every other key returns
        // false and reaches the field.
        binding.etBarcodeScanner.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_TAB -> {
                        if (binding.etBarcodeScanner.text.isNotBlank()) {
                            // A code of 0 means no item was found. A SKU that is already in
                            // selectedItems is rejected, and in both outcomes the field is cleared
                            // so the next scan starts empty.
                            vm.fetchItemByCode(
                                binding.etBarcodeScanner.text.toString().trim()
                            ).observe(context) { item ->
                                if (item.code == 0) {
                                    toast("Item not found!")
                                } else {
                                    if (!selectedItems.containsKey(item.sku)) {
                                        val invoiceItem = XInvoiceItem(item)
                                        selectedItems[item.sku] = invoiceItem
                                        // The new item goes into both selectedItems and
                                        // vm.invoiceItemMap. The selected list is then rebuilt
                                        // from vm.invoiceItemMap, newest createdAt first.
                                        vm.invoiceItemMap[item.sku] = invoiceItem
                                        itemSelectedDefaultAdapter.itemList.clear()
                                        itemSelectedDefaultAdapter.itemList.addAll(
                                            vm.invoiceItemMap.values.sortedByDescending { it.createdAt }
                                        )
                                        itemSelectedDefaultAdapter.notifyDataSetChanged()
                                        binding.etBarcodeScanner.text!!.clear()
                                    } else {
                                        binding.etBarcodeScanner.text!!.clear()
                                        toast("Already selected!")
                                    }
                                }
                            }
                        }
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        binding.tvClearInvoiceItems.setOnClickListener { v -> clearInvoiceItems() }
        binding.btnShowItemSelector.setOnClickListener { v -> showItemSelector() }

        binding.btnToggleTransportDetails.setOnClickListener { v ->
            if (binding.containerTransportDetails.isVisible) {
                binding.containerTransportDetails.visibility = View.GONE
            } else {
                binding.containerTransportDetails.visibility = View.VISIBLE
            }
        }

        // Charges are parsed on every edit. A null text leaves the previous value unchanged.
        binding.etAdditionalCharges.doOnTextChanged { char, _, _, _ ->
            char?.let {
                val charges = XUtils.parseDouble(it.toString())
                vm.invoiceAdditionalCharges = charges
            }
        }

        binding.etEWayBillDate.setOnClickListener { v -> findEWayBillDate() }

        binding.btnToggleMoreTransportDetails.setOnClickListener { v ->
            if (binding.containerMoreTransportDetails.isVisible) {
                binding.containerMoreTransportDetails.visibility = View.GONE
            } else {
                binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }
        }

        binding.etDeliveryDate.setOnClickListener { v -> findDeliveryDate() }
        // When the percent is out of range or the amount falls outside 0..total, 0 is written to
        // the amount field. That field lacks focus, so its own listener returns early and does not
        // write back.
        binding.etCashDiscountPercent.doOnTextChanged { char, _, _, _ ->
            // Only user input is handled, so the two discount fields do not keep updating each other
            if (!binding.etCashDiscountPercent.hasFocus()) return@doOnTextChanged
            vm.invoicePercentCashDiscount = XUtils.parseDouble(char.toString())
            if (vm.invoicePercentCashDiscount > 100) {
                toast("Cash discount percent should be between 0 and 100!")
                binding.etCashDiscountPercent.setText("")
                vm.invoicePercentCashDiscount = 0.0
            }
            if (vm.invoicePriceCashDiscount > vm.invoiceTotal) {
                binding.etCashDiscount.setText(formatAmount(0.0))
                toast("Cash discount should be between 0 and total amount")
                vm.invoiceDiscount = 0.0
            } else if (vm.invoicePriceCashDiscount < 0) {
                binding.etCashDiscount.setText(formatAmount(0.0))
                toast("Cash discount should be between 0 and total amount")
                vm.invoiceDiscount = 0.0
            } else {
                binding.etCashDiscount.setText(formatAmount(vm.invoicePriceCashDiscount))
            }
        }

        // An amount above the total is cleared and both discount values are reset to 0. The
        // percent field is then refreshed from vm.invoicePercentCashDiscount. Because the percent
        // field is not focused, this write does not re-enter its listener.
        binding.etCashDiscount.doOnTextChanged { char, _, _, _ ->
            if (!binding.etCashDiscount.hasFocus()) return@doOnTextChanged
            vm.invoicePriceCashDiscount = XUtils.parseDouble(char.toString())
            if (vm.invoicePriceCashDiscount > vm.invoiceTotal) {
                toast("Invoice total should be higher than or equal to cash discount!")
                binding.etCashDiscount.setText("")
                vm.invoiceDiscount = 0.0
                vm.invoicePriceCashDiscount = 0.0
            }
            binding.etCashDiscountPercent.setText(formatNumber(vm.invoicePercentCashDiscount))
        }

        // \b limits matches to whole words. "money-in" matches, since '-' is a word boundary, but
        // "mobile" does not. When cbMoneyInMain writes "money-in", this listener checks
        // cbMoneyInMain again, which is already checked, so the calls stop there.
        binding.etPaymentMethodIdMain.doOnTextChanged { char1, _, _, _ ->
            // Regular expression to match any of the specified words.
            val regex = Regex("\\b(mo|moneyin|money|metal|mon)\\b")
            // Check if the text contains any of the words.
            if (regex.containsMatchIn(char1!!)) {
                binding.cbMoneyInMain.isChecked = true
            } else {
                // The last 4 characters of each account number are used as a case-insensitive
                // regex and searched anywhere in the text. The first account that matches wins.
                // For example, an account ending in 1234 matches "hdfc 1234".
                val simpleKyc = vm.repository.listOfSimpleKycAdapter(
                    vm.repository.getCustomerKycAccounts()
                ).find { simpleKyc ->
                    val regex = simpleKyc.acNo.takeLast(4)
                        .trim().toRegex(RegexOption.IGNORE_CASE)
                    regex.containsMatchIn(char1)
                }
                if (simpleKyc != null) {
                    // The payment fields are set directly on the current sale value, so
                    // saleLiveData emits nothing new. When saleLiveData is null these writes do
                    // nothing.
                    vm.saleLiveData.value?.paymentLastUpdateDateMillis =
                        simpleKyc.updatedAt
                    vm.saleLiveData.value?.paymentMethodName = simpleKyc.bankName
                    vm.saleLiveData.value?.paymentMethodMode = simpleKyc.acType
                    vm.saleLiveData.value?.paymentMethodCardNo = simpleKyc.acNo
                    binding.cbBankMain.setChecked(true)
                } else {
                    // With no keyword and no account match, the typed text becomes the method name
                    // with mode "money-in" and an empty card number.
                    vm.saleLiveData.value?.paymentLastUpdateDateMillis = Date().time
                    vm.saleLiveData.value?.paymentMethodName = char1.toString()
                    vm.saleLiveData.value?.paymentMethodMode = "money-in"
                    vm.saleLiveData.value?.paymentMethodCardNo = ""
                    binding.cbMoneyInMain.isChecked = true
                }
            }
        }

        // This is the same radio-group rule for the main payment boxes.
        binding.cbMoneyInMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbBankMain.isChecked = false
                binding.cbCashMain.isChecked = false
                binding.cbChequeMain.isChecked = false
                binding.etPaymentMethodIdMain.setText("money-in")
            }
        }
        binding.cbBankMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyInMain.isChecked = false
                binding.cbCashMain.isChecked = false
                binding.cbChequeMain.isChecked = false
                if (binding.etPaymentMethodIdMain.text!!
                        .isBlank()
                ) binding.etPaymentMethodIdMain.setText("")
            }
        }
        binding.cbCashMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyInMain.isChecked = false
                binding.cbBankMain.isChecked = false
                binding.cbChequeMain.isChecked = false
                binding.etPaymentMethodIdMain.setText("cash")
            }
        }
        binding.cbChequeMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyInMain.isChecked = false
                binding.cbBankMain.isChecked = false
                binding.cbCashMain.isChecked = false
                if (binding.etPaymentMethodIdMain.text!!
                        .isBlank()
                ) binding.etPaymentMethodIdMain.setText("")
            }
        }
        binding.etPaymentMethodIdMain.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.etPaymentMethodIdMain.selectAll()
        }

        // A blank sale note always shows the note container. Otherwise each tap toggles it.
        binding.btnToggleInvoiceNote.setOnClickListener { v ->
            if (vm.saleLiveData.value?.note.isNullOrBlank()) binding.containerInvoiceNote.visibility =
                View.VISIBLE else if (binding.containerInvoiceNote.isVisible) binding.containerInvoiceNote.visibility =
                View.GONE else binding.containerInvoiceNote.visibility = View.VISIBLE
        }

        binding.fabEzoAssistant.setOnClickListener { v ->
            XEzoAssistantSheet(ezoAssistantManager).show(
                supportFragmentManager,
                XEzoAssistantSheet.TAG
            )
        }

        binding.etPartySearch.doOnTextChanged { char, _, _, _ ->
            val text = char.toString()
            binding.btnPartySearch.visibility = if (text.isBlank()) View.VISIBLE else View.GONE
            partySelectorAdapter.filterParty(char)
        }

        binding.btnPartySearch.setOnClickListener { v -> showPartySelector() }

        binding.btnSaleForm.setOnClickListener { v -> createSale() }
        binding.btnKot.setOnClickListener { v -> createKot() }
        // Offline, a save goes through createSale; otherwise it goes through saveSale.
        binding.btnSave.setOnClickListener { v ->
            if (isOffline(this)) {
                createSale()
            } else {
                saveSale()
            }
        }

        // Open Print Settings
        binding.containerConnectPrinter.setOnClickListener { v ->
            vm.result.postValue(
                XEzoActivityResult(
                    XActivityResult.OpenPrinterSetup
                )
            )
            // The OpenPrinterSetup result is posted first, then the form is closed.
            finish()
        }

        // The sheet is given the current grand total, discount and discount percent as Double,
        // with this activity as the listener.
        binding.containerApplyAdditionalDiscount.setOnClickListener { v ->
            XAdditionalDiscountSheet(
                vm.rawSale.grandTotal.toDouble(),
                vm.rawSale.discount.toDouble(),
                vm.rawSale.discountPercent.toDouble(),
                this
            ).show(supportFragmentManager, XAdditionalDiscountSheet.TAG)
        }
    }
}
