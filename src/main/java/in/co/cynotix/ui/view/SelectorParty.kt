/*
 * Shows a selectable list of parties with a text search and a category dropdown, and hands the
 * chosen party back to the activity that started it. onCreate inflates the binding, styles the app
 * bar, builds the dropdown and an empty adapter, then observes the view model's party list and
 * attaches listeners. Typing in the search field filters the view model's current liveParties
 * value and pushes the result into the same adapter. Tapping a party with a local UUID returns its
 * ID, NAME and CATEGORY under result code 666 and closes the screen.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.databinding.ActivitySelectorPartyBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.PartySelectorAdapter
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.SelectorPartyVM
import `in`.co.cynotix.util.Utils
import java.util.ArrayList
import java.util.LinkedHashMap

@AndroidEntryPoint
class SelectorParty : Hilt_SelectorParty() , PartySelectorAdapterListener {

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes
     * such as rotation.
     */
    val viewModel: SelectorPartyVM by viewModels()
    lateinit var binding: ActivitySelectorPartyBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    private lateinit var partySelectorAdapter: PartySelectorAdapter

    private companion object {
        const val defaultIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate binding
        binding = ActivitySelectorPartyBinding.inflate(layoutInflater)
        // Orientation comes from the application object and is set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // set viewModel reference in binding
        binding.vm = viewModel
        // Needed so LiveData referenced from the layout updates it while this activity is active.
        binding.lifecycleOwner = this

        // initialize UI
        configureAppBar()
        // initializeUI must run before initializeData because the observer uses
        // partySelectorAdapter; in reverse order the lateinit access would throw, and the catch
        // would only log it.
        initializeUI()
        initializeData()
        initializeListeners()
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Select Party"
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // The toolbar gets the sales background only when the stored user identifier differs
            // from the user id.
            if(viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()){
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }

            bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            // Hiding the field does not clear its text, so any filter already applied stays on the
            // list.
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                // show or hide the search field
                bindingAppBarSecondary.etSearch.visibility =
                    if (bindingAppBarSecondary.etSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Each change re-filters from the full liveParties value, so deleting characters
                // widens the results again.
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val searchText = text.toString()
                    searchParties(searchText)
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }catch (e:Exception){
            Utils.logError(e,"SelectorParty : ", " configureAppBar : ")
        }
    }

    private fun initializeUI() {
        try {
            setPartyCategoryShortcutDropdown()
            // The adapter starts empty and is filled only when the party LiveData emits.
            partySelectorAdapter = PartySelectorAdapter(ArrayList(), LinkedHashMap(), this)
            binding.adapterPartySelector = partySelectorAdapter
        } catch (e: Exception) {
            Utils.logError(e, "SelectorParty : ", " initializeUI : ")
        }
    }

    private fun initializeData() {
        try {
            val partyLiveData: LiveData<List<Party>> = viewModel.fetchParties()
            // Each emission replaces the adapter contents with the full list, without applying the
            // current search text.
            partyLiveData.observe(this) { parties: List<Party> ->
                partySelectorAdapter.updateParties(parties, false)
                partySelectorAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Utils.logError(e, "SelectorParty : ", " initializeData : ")
        }
    }

    private fun initializeListeners() {
        try {
            binding.ddPartyCategoryShortcut.setOnItemClickListener { parent, view, position, id ->
                try {
                    val selectedCategory: String = parent.getItemAtPosition(position).toString()
                } catch (_: Exception) {}
            }
        } catch (e: Exception) {
            Utils.logError(e,"SelectorParty : "," initializeListeners : ")
        }
    }

    // Filters the loaded parties by name or phone number
    fun searchParties(query: String) {
        try {
            // Names are matched case-insensitively as substrings, but phone numbers are matched
            // against the raw query. For example, "ram" matches "Ramesh Traders", and "98" matches
            // any phone containing "98".
            val lowerCaseQuery = query.lowercase()
            val parties: List<Party>
            if (query.isEmpty()) {
                // An empty query restores the full list. If liveParties has no value yet, the list
                // is empty.
                parties = viewModel.liveParties.value ?: ArrayList<Party>()
            } else {
                parties = viewModel.liveParties.value?.filter { party ->
                    return@filter party.name?.lowercase()?.contains(lowerCaseQuery) == true || party.name?.lowercase()
                        ?.startsWith(lowerCaseQuery) == true || party.phone?.contains(
                        query
                    ) == true
                }?.toMutableList() ?: ArrayList<Party>()
            }

            partySelectorAdapter.updateParties(parties, false)
            partySelectorAdapter.notifyDataSetChanged()
        }catch (e:Exception){
            Utils.logError(e,"SelectorParty : "," searchParties : ")
        }
    }

    private fun setPartyCategoryShortcutDropdown() {
        try {
            // Dropdown entries are the keys of viewModel.categories, in that map's iteration
            // order.
            val categories: MutableList<String> = viewModel.categories.keys.toMutableList()
            binding.adapterPartyCategoryShortcutDropdown = ArrayAdapter(this, R.layout.view_spinner, categories)
        }catch (e:Exception){
            Utils.logError(e,"SelectorParty : "," setPartyCategoryShortcutDropdown : ")
        }
    }

    override fun onPartySelected(party: Party) {
        try {
            // A party without a _localUUID is ignored: no result is set and the screen stays open.
            party._localUUID?.let {
                val result = Intent().apply {
                    putExtra("ID", it)
                    putExtra("NAME", party.name ?: "")
                    putExtra("CATEGORY", party.category ?: "")
                }
                // The caller must check for result code 666 rather than RESULT_OK to read these
                // extras.
                setResult(666, result)
                finish()
            }
        } catch (e : Exception) {
            Utils.logError(e, "SelectorParty : ", " onPartySelection : ")
        }
    }

    /**
     * Finishing without setResult gives the caller the default RESULT_CANCELED with no extras.
     */
    override fun onBackPress() {
        finish()
    }
}
