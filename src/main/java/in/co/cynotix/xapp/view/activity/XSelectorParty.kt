/*
 * Shows the parties from XSelectorPartyViewModel in an XPartySelectorAdapter, with an app-bar
 * search field that narrows the list as the user types. The full list is kept in parties and
 * replaced on each emission of fetchParties. filterParties always builds the shown list from that
 * full list, so the adapter may hold a subset while parties stays whole. A tap reaches
 * onPartySelected through the adapter listener, which sets the SUCCESS result and closes the
 * screen.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXSelectorPartyBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XSelectorPartyViewModel
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Picks one party for a report and returns its local id as PARTY_LOCAL_ID.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class XSelectorParty : Hilt_XSelectorParty(), XPartiesSelectorAdapterListener {

    lateinit var context: XSelectorParty
    lateinit var binding: ActivityXSelectorPartyBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XSelectorPartyViewModel
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    /**
     * The unfiltered list, which filterParties reads from each time. Because of that, clearing the
     * search shows every party again.
     */
    var parties: MutableList<XParty> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSelectorPartyBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        vm = ViewModelProvider(this)[XSelectorPartyViewModel::class.java]
        binding.viewModel = vm
        binding.lifecycleOwner = this

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Select Party"
        bindingAppBarSecondary.toolBarBack.setOnClickListener(SelectorPartyClickListener(this, 0))
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener(SelectorPartyClickListener(this, 1))
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ -> filterParties(text?.toString() ?: "") }

        // The adapter starts on the empty list, and the observer below fills it.
        partySelectorAdapter = XPartySelectorAdapter(parties, LinkedHashMap(), this)
        binding.adapterPartySelector = partySelectorAdapter
        binding.executePendingBindings()

        // Each emission replaces the full list and shows all of it, whatever the search field
        // holds. The filter is applied again only when the text next changes.
        vm.fetchParties().observe(this) {
            parties = it
            partySelectorAdapter.setParties(parties)
            partySelectorAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Case-insensitive substring match on the contact name; empty text restores every party.
     */
    fun filterParties(text: String) {
        // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
        // locale. For example, "sto" matches "Main Store".
        val query = text.lowercase(Locale.ROOT)
        partySelectorAdapter.setParties(if (query.isEmpty()) parties else parties.filter {
            // A party with no profileData or no contact name gives null here, so the comparison
            // with true fails and it never matches a non-empty query.
            it.profileData?.contactPersonName?.lowercase(Locale.ROOT)?.contains(query) == true
        })
        partySelectorAdapter.notifyDataSetChanged()
    }

    override fun onPartySelected(party: XParty) {
        // A null localId makes the elvis return leave the method before setResult and finish, so
        // the screen stays open with no result.
        setResult(XResultCode.SUCCESS.value, Intent().putExtra("PARTY_LOCAL_ID", party.localId ?: return))
        finish()
    }
}
