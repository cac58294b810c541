/*
 * Shows the party list screen: parties come from ListPartyVM's LiveData into a PartyAdapter, and
 * the user narrows them with a quick-filter dropdown (ledger balance, satisfaction score,
 * favourite) or with a name/phone search box in the app bar. onCreate sets up the binding, app
 * bar, adapter, observers and listeners in that order, and onResume starts the view model's
 * parties listener and shows the last sync stamp. Both filter paths read viewModel.partiesData and
 * overwrite the adapter's lists, so the parties observer reapplies any active search or dropdown
 * text after each data change. Row actions arrive through onPartyAction, and device contacts can
 * be saved as new customer parties through getContactsFromDevice.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.omodel.ContactsData
import `in`.co.cynotix.databinding.ActivityListPartyBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.PartyAdapter
import `in`.co.cynotix.ui.listener.PartyAdapterListener
import `in`.co.cynotix.ui.viewModel.ListPartyVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.trimmedText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity passes itself to PartyAdapter as the PartyAdapterListener, so row taps come back to
 * onPartyAction.
 */
@AndroidEntryPoint
class ListParty : Hilt_ListParty(), PartyAdapterListener {

    /**
     * The order matters here. binding must exist before anything reads it. viewModel.filter must
     * be set before setFilterPartyListDropdown consumes it. partyAdapter must exist before
     * initializeData registers the observer that writes to it. Each block has its own try, so a
     * failure in one block still lets the later ones run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListPartyBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            // Initialise activity properties
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // Initialise activity properties
            val filter = intent.getStringExtra("TASK") ?: ""
            viewModel.filter = filter
            // Configure view layout
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " configureActivity : ")
        }
        try {
            // Configure view layout
            setFilterPartyListDropdown(emptyList())
            partyAdapter = PartyAdapter(this, ArrayList(), this)
            binding.adapterParty = partyAdapter
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " initializeUi : ")
        }
        // This must follow the adapter creation above, because the parties observer assigns
        // partyAdapter's lists.
        initializeData()
        try {
            // Checking the category tab opens ListPartyCategory after the PartyView check, then
            // finishes this screen. onResume re-checks rbPartyList, so coming back to this
            // activity shows the party tab selected.
            binding.rbPartyCategoryList.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    performAuthorized(AuthAction.PartyView) { isAuthorized ->
                        if (isAuthorized) {
                            startActivity(Intent(this, ListPartyCategory::class.java))
                            finish()
                        }
                    }
                }
            }
            // Dropdown labels can carry a suffix in parentheses, which substringBefore removes:
            // "PAYABLE(2)" becomes "PAYABLE". A label with no "(" is passed through whole.
            binding.filterDropdown.setOnItemClickListener { parent, _, position, _ ->
                filterPartyList((parent.getItemAtPosition(position) as String).substringBefore("("), true)
            }
            binding.fabNewParty.setOnClickListener {
                // The search bar is cleared whether or not authorization succeeds. Only the form
                // launch depends on the result.
                performAuthorized(AuthAction.PartyView) { isAuthorized ->
                    clearSearchBar()
                    if (isAuthorized) {
                        startActivity(Intent(this, FormParty::class.java))
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " initializeListeners : ")
        }
    }

    /**
     * Assigned in onCreate. It has to be set before any other member touches the views.
     */
    lateinit var binding: ActivityListPartyBinding
    /**
     * Assigned in configureAppBar. Until then, any access throws
     * UninitializedPropertyAccessException, which the surrounding try blocks catch and log.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var partyAdapter: PartyAdapter
    val viewModel: ListPartyVM by viewModels()

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_party_list)
            // Configure meta data
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar switches to the sales background colour whenever the stored user id
            // differs from the stored user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            // Configure action bar - LEFT
            bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
            // Configure action bar - RIGHT (SYNC)
            bindingAppBarSecondary.apply {
                toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(this@ListParty, R.drawable.outline_autorenew_24))
                toolBarActionOne.setOnClickListener { viewModel.ezoConnect.uploadData() }
                toolBarActionOne.visibility = View.VISIBLE
            }
            // Configure action bar - RIGHT (SEARCH)
            bindingAppBarSecondary.apply {
                toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this@ListParty, R.drawable.outline_search_24))
                // The search icon toggles the search bar. If the bar is open, clearSearchBar
                // closes it. Otherwise the heading is hidden and the search field takes focus.
                toolBarActionTwo.setOnClickListener {
                    if (containerAppBarSearch.visibility == View.VISIBLE) {
                        clearSearchBar()
                    } else {
                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                        etSearch.requestFocus()
                    }
                }
                toolBarActionTwo.visibility = View.VISIBLE
                // Every keystroke runs the name/phone search. An empty text matches any party
                // whose name or phone is non-null, because every string contains "".
                etSearch.doOnTextChanged { text, _, _, _ -> filterPartyList(text.toString(), false) }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " configureAppBar : ")
        }
    }

    private fun initializeData() {
        try {
            // Drop any earlier observers so only one pair stays registered
            viewModel.filterCounts.removeObservers(this)
            viewModel.partiesData.removeObservers(this)
            // Update party dropdown for quick search
            viewModel.filterCounts.observe(this) { partyList ->
                setFilterPartyListDropdown(partyList)
            }
            // Observe changes and act accordingly
            viewModel.onChangeParties().observe(this) { partyList ->
                if (bindingAppBarSecondary.etSearch.trimmedText.isEmpty()) {
                    clearSearchBar()
                }
                partyAdapter.partyList = partyList
                partyAdapter.displayedParties = partyList
                partyAdapter.notifyDataSetChanged()
                if (bindingAppBarSecondary.etSearch.trimmedText.length > 0) {
                    filterPartyList(bindingAppBarSecondary.etSearch.trimmedText.substringBefore("(").trim(), false)
                }
                if (binding.filterDropdown.trimmedText.length > 0) {
                    filterPartyList(binding.filterDropdown.trimmedText.substringBefore("(").trim(), true)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " initializeData : ")
        }
    }

    private fun setFilterPartyListDropdown(list: List<String>) {
        try {
            // The current dropdown text is kept, so rebuilding the options doesn't lose the user's
            // selection.
            val dropdownLabels = binding.filterDropdown.trimmedText
            // Options are "ALL" followed by the given labels in upper case: ["Receivable(3)"]
            // gives ["ALL", "RECEIVABLE(3)"].
            val filterList = mutableListOf("ALL").apply {
                list.forEach { add(it.uppercase()) }
            }
            // A filter from the intent is applied once and then nulled. Every later rebuild keeps
            // whatever text the dropdown already shows.
            viewModel.filter?.let {
                binding.filterDropdown.setText(it)
                viewModel.filter = null
            } ?: run {
                binding.filterDropdown.setText(dropdownLabels)
            }
            binding.adapterFilterPartyList = ArrayAdapter(this, R.layout.view_spinner, filterList)
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " setFilterPartyListDropdown : ")
        }
    }

    /**
     * Rebuilds the adapter from viewModel.partiesData in one of two modes. In dropdown mode the
     * label must match a case exactly, and any other label yields an empty list. In search mode
     * the match is a case-insensitive substring of the name or phone.
     */
    fun filterPartyList(filter: String, isDropDownAction: Boolean) {
        try {
            // Filter records based on input
            val filteredPartyList: MutableList<Party> = mutableListOf()
            // If partiesData has no value yet, the loop doesn't run and the adapter is given an
            // empty list.
            viewModel.partiesData.value?.forEach { party ->
                if (isDropDownAction) {
                    when (filter) {
                        "RECEIVABLE" -> {
                            // A null ledgerCredit counts as 0.0, so it matches neither RECEIVABLE
                            // (above zero) nor PAYABLE (below zero).
                            if ((party.ledgerCredit ?: 0.0) > 0.0) filteredPartyList.add(party)
                        }
                        "PAYABLE" -> {
                            if ((party.ledgerCredit ?: 0.0) < 0.0) filteredPartyList.add(party)
                        }
                        "DELIGHTED" -> {
                            // The satisfaction filters compare exactly: 5.0, 4.0 and 3.0. A null
                            // index counts as 0.0 and matches none of them, and values such as 4.5
                            // or 2.0 fall under no label.
                            if ((party.satisfactionIndex ?: 0.0) == 5.0) filteredPartyList.add(party)
                        }
                        "SATISFIED" -> {
                            if ((party.satisfactionIndex ?: 0.0) == 4.0) filteredPartyList.add(party)
                        }
                        "UNSATISFIED" -> {
                            if ((party.satisfactionIndex ?: 0.0) == 3.0) filteredPartyList.add(party)
                        }
                        "FAVOURITE PARTIES" -> {
                            if (party.isFavourite == true) filteredPartyList.add(party)
                        }
                        "ALL" -> {
                            filteredPartyList.add(party)
                        }
                    }
                } else {
                    // Example: the filter "ram" matches a party named "Ramesh". The filter "987"
                    // matches any phone containing those digits.
                    val searchName = filter.lowercase()
                    val partyName = party.name?.lowercase()
                    val partyPhone = party.phone?.lowercase()
                    if (partyName?.contains(searchName) == true || partyName?.startsWith(searchName) == true ||
                        partyPhone?.contains(searchName) == true || partyPhone?.startsWith(searchName) == true
                    ) {
                        filteredPartyList.add(party)
                    }
                }
            }
            // Update adapter for UI update
            partyAdapter.partyList = filteredPartyList
            partyAdapter.displayedParties = filteredPartyList
            partyAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " filterPartyList : ")
        }
    }

    fun clearSearchBar() {
        try {
            // The method only acts while the search bar is open, which is when the heading is
            // hidden. Clearing the text fires doOnTextChanged with an empty string, which reruns
            // the search and shows every named party.
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(binding.containerRoot.windowToken,0)
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " clearSearchBar : ")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-selects the party tab on every resume, undoing a category-tab selection made before
        // leaving.
        binding.rbPartyList.isChecked = true
        try {
            // A stored RunStampParty above zero shows the info bar with the formatted sync time.
            // Zero or less leaves the bar as it was.
            viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampParty).also {
                if (it > 0) {
                    bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                    bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(it)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " updateLatestSyncStamp : ")
        }
        // The parties listener is started on every resume, so the list refreshes when returning
        // from the form or ledger screens.
        viewModel.startPartiesListener()
    }

    override fun onPartyAction(clickAction: ClickAction, party: Party) {
        try {
            when (clickAction) {
                ClickAction.UPLOAD_DATA -> {
                    viewModel.ezoConnect.uploadData()
                }

                ClickAction.FAV -> {
                    // The favourite flag toggles, and a null flag becomes true: null→true,
                    // true→false, false→true.
                    party.isFavourite = party.isFavourite?.not() ?: true
                    // The update runs in a coroutine. initializeData is called afterwards to
                    // register fresh observers once the save has finished.
                    launch {
                        viewModel.partyRepo.update(party)
                        // The observers are replaced after each update, so only one pair of
                        // LiveData observers stays registered.
                        initializeData()
                    }
                }

                // The greeting uses the party name, or "Sir" when the name is null. The two
                // WhatsApp package names are offered as targets for the send intent.
                ClickAction.WHATS_APP -> {
                    startActivity(
                        Utils.getSuperIntent(
                            this,
                            "SEND",
                            Utils.getWhatsAppMessageIntent(
                                party.phone ?: "",
                                "Hello |NAME|,".replace(
                                    "|NAME|",
                                    party.name ?: "Sir"
                                )
                            ),
                            mutableListOf("com.whatsapp.w4b", "com.whatsapp")
                        )
                    )
                }

                ClickAction.PHONE -> {
                    // A null or empty phone shows the same "not available" toast. If no app can
                    // handle ACTION_DIAL, a different toast is shown instead of starting the
                    // intent.
                    party.phone?.let {
                        if (it.isNotEmpty()) {
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:${it}")
                            }
                            intent.resolveActivity(packageManager)?.let {
                                startActivity(intent)
                            } ?: showToast("Phone Permission is not available!")
                        } else {
                            showToast("Phone Number is not available!")
                        }
                    } ?: showToast("Phone Number is not available!")
                }

                else -> {
                    // Every remaining ClickAction opens LedgerParty after the PartyView check.
                    // Null id or name are sent as empty strings.
                    performAuthorized(AuthAction.PartyView) { isAuthorized ->
                        if (isAuthorized) {
                            Intent(this, LedgerParty::class.java).apply {
                                putExtra("ID", party._localUUID ?: "")
                                putExtra("NAME", party.name ?: "")
                                startActivity(this)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " onPartySelection : ")
        }
    }

    /**
     * Turns contacts into customer Party records with blank address and tax fields and sell-price
     * billing. Only contacts whose phone is not already stored for the profile, and is at least 10
     * characters, are saved.
     */
    private suspend fun createPartiesUsingContacts(contactList: List<ContactsData>) {
        try {
            // Get existing phone numbers to avoid duplication
            val existingPhones = viewModel.partyRepo.getAllByProfile()
                ?.mapNotNull { it.phone }
                ?.toMutableList()
                ?: mutableListOf() // Safely handle null list

            // Filter and map only valid contacts to create Party objects
            val newContactParties = contactList
                .map { contact ->
                    val sanitizedPhone = contact.phone.trim().replace("\\s".toRegex(), "") // Remove whitespace
                    // The name is only trimmed. The phone has all whitespace removed in the step
                    // above, so " 98765 43210 " becomes "9876543210".
                    val sanitizedName = contact.name.trim()

                    Party().apply {
                        name = sanitizedName
                        phone = sanitizedPhone
                        billingAddress = ""
                        billingProvience = ""
                        billingPostalCode = null
                        gstin = ""
                        type = "customer"
                        paymentTerm = ""
                        category = ""
                        billingType = BillingType.SELL_PRICE.storeValue
                        sendAlerts = true
                        dateOfBirth = 0L
                        isTable = false
                        deliveryAddress = ""
                        deliveryProvience = ""
                        deliveryPostalCode = null
                    }
                }
                .filter { party ->
                    val sanitizedPhone = party.phone?.replace("\\s".toRegex(), "")?.trim() ?: ""
                    // The length check counts characters, not digits, so a leading "+" counts
                    // toward the 10. Phones already in existingPhones are dropped.
                    sanitizedPhone !in existingPhones && sanitizedPhone.length >= 10 // Ignore duplicates and phones less than 10 digit
                }

            // Save the valid, unique contacts
            val savedContactParties = viewModel.partyRepo.saveAll(ArrayList(newContactParties))
            // The loading view is dismissed before the toast. If saveAll returns null, no toast is
            // shown.
            uiLoadingView.dismiss()
            // Provide feedback to the user
            withContext(Dispatchers.Main) {
                savedContactParties?.let {
                    if (it.isNotEmpty())
                        showToast("Contacts added as parties successfully")
                    else
                        showToast("No contacts are available that needs to be added")
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListParty : ", " createPartiesUsingContacts : ")
        }
    }

    /**
     * Entry point for imported contacts. The set is turned into a list and processed in a
     * coroutine, so the caller returns at once.
     */
    fun getContactsFromDevice(contacts: Set<ContactsData>) {
        launch {
            createPartiesUsingContacts(contacts.toList())
        }
    }

}
