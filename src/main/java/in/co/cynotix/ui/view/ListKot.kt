/*
 * Shows a list of KOTs together with their linked sales, with a search box that filters the list
 * and row actions that open a bill or KOT view after an authorization check. onCreate sets things
 * up in order: the app bar, then the adapter, then the observers, then the listeners. Each time
 * the view model's KOT LiveData emits, the adapter gets the linked sales and the new list, and any
 * open search is closed. The view model's startKotsListener is called on create, on resume, when
 * deletedFilter changes and on a "filterUpdate" fragment result. Search reads
 * viewModel.kotsLiveData.value, not the adapter's items, so each keystroke filters the full set
 * again.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ActivityListKotBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.KotAdapter
import `in`.co.cynotix.ui.listener.KotAdapterListener
import `in`.co.cynotix.ui.viewModel.ListKotVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey

import java.util.ArrayList
import java.util.LinkedHashMap

@AndroidEntryPoint
class ListKot : Hilt_ListKot(), KotAdapterListener {

    val viewModel: ListKotVM by viewModels()
    lateinit var binding: ActivityListKotBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var kotAdapter: KotAdapter

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListKotBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // Each setup stage has its own try block, so a failure in the app bar still lets the
        // adapter and data stages run. Each failure is only logged.
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_kot_list)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.color_app_bar_sales_background
                    )
                )
            }
            // The same listener class is used for the back button, the search action and
            // swBinList. The integer argument (0, 1, 2) is the only thing that tells those three
            // clicks apart here.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(
                ListKotClickListener(
                    this@ListKot, 0
                )
            )
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ListKot, R.drawable.outline_search_24
                )
            )
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(
                ListKotClickListener(
                    this@ListKot, 1
                )
            )
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                // This runs on every change to the text, including the clear in clearSearchBar. An
                // empty query matches every KOT, because contains("") is true for any string.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    filterKots(s.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

        } catch (e: Exception) {
            Utils.logError(e, "ListKot : ", " configureAppBar : ")
        }

        try {
            // The adapter starts with empty collections and gets its real data from the KOT
            // observer below.
            kotAdapter = KotAdapter(this@ListKot, ArrayList(), LinkedHashMap(), this@ListKot)
            binding.adapterKot = kotAdapter
        } catch (e: Exception) {
            Utils.logError(e, "ListKot : ", " initializeUi : ")
        }

        try {
            // LiveData sends its current value to a new observer, so this can start the listener
            // right away as well as at the later explicit call.
            viewModel.deletedFilter.observe(this@ListKot) {
                viewModel.startKotsListener()
            }

            viewModel.onChangeKots().observe(this) { kotList ->
                kotAdapter.sales = viewModel.linkedSales
                // Clearing the search text fires filterKots(""), which sets the items from
                // kotsLiveData. The setItems call after it then replaces that with the freshly
                // emitted list, so the emitted list wins.
                clearSearchBar()
                kotAdapter.setItems(kotList)
                kotAdapter.notifyDataSetChanged()
                DaoHelpers.showListSize(kotList, binding.tvCount)
            }

            supportFragmentManager.setFragmentResultListener("filterUpdate", this@ListKot) { _, _ ->
                viewModel.startKotsListener()
            }

            viewModel.startKotsListener()
        } catch (e: Exception) {
            Utils.logError(e, "ListKot : ", " initializeData : ")
        }

        try {
            binding.swBinList.setOnClickListener(
                ListKotClickListener(
                    this@ListKot, 2
                )
            )
        } catch (e: Exception) {
            Utils.logError(e, "ListKot : ", " initializeListeners : ")
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // A stored stamp above zero shows the info bar with its formatted time. Zero or below
            // leaves the bar as it was.
            val runStamp = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampKot)
            if (runStamp > 0) {
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStamp)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListKot : ", " updateLatestSyncStamp : ")
        }
        // onResume also runs after onCreate, so on first launch the listener is started from both
        // methods.
        viewModel.startKotsListener()
    }

    fun clearSearchBar() {
        try {
            // A GONE heading means the search field is showing. Only in that state is the heading
            // restored, the keyboard hidden and the query cleared. Otherwise nothing happens.
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, ZERO)
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                // Clearing the text triggers the TextWatcher, which calls filterKots with an empty
                // query.
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        this@ListKot, R.drawable.outline_search_24
                    )
                )
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "ListKot : ", " clearSearchBar : ")
        }
    }

    fun filterKots(query: String) {
        try {
            val filteredKots = mutableListOf<Kot>()
            // If the LiveData has no value yet, the filter runs over an empty list and the adapter
            // is emptied.
            val allKots = viewModel.kotsLiveData.value ?: mutableListOf()

            // A KOT matches on its KOT number or on the bill number of its sale
            for (kot in allKots) {
                // A null KOT number becomes an empty string. Matching ignores case. Example: the
                // query "12" matches kotNo "a12", or a sale billNo "B-1203" when the KOT number
                // has no "12" in it.
                val kotNo = (kot.kotNo ?: "").toString().lowercase()
                val billNo = kot.sale?.billNo ?: ""
                
                // Because the bill check sits in an else-if, a KOT whose KOT number and bill
                // number both match is added only once.
                if (kotNo.contains(query.lowercase())) {
                    filteredKots.add(kot)
                } else if (billNo.lowercase().contains(query.lowercase())) {
                    filteredKots.add(kot)
                }
            }

            kotAdapter.setItems(filteredKots)
            // notifyDataSetChanged redraws every row, because the filtered list may differ from
            // the old one in any position.
            kotAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            Utils.logError(e, "ListKot : ", " onSearchData : ")
        }
    }

    override fun onKotAction(action: ClickAction, kot: Kot, sale: Sale) {
        try {
            when (action) {
                ClickAction.UPLOAD_DATA -> {
                    // Upload does not use the kot or the sale that were passed in.
                    viewModel.ezoConnect.uploadData()
                }

                ClickAction.EDIT_SALE -> {
                }

                ClickAction.VIEW_SALE -> {
                    // The bill view opens only when the authorization callback reports true. A
                    // false result does nothing.
                    performAuthorized(AuthAction.SaleView) { result ->
                        if (result) {
                            val intent = Intent(this@ListKot, ViewBill::class.java)
                            intent.putExtra("VIEW_STATUS", true)
                            intent.putExtra(
                                "BILL_JSON",
                                viewModel.saleToPrintJson(sale, viewModel.profile, true).toString()
                            )
                            intent.putExtra("BILL_TYPE", BillType.SALE.value)
                            startActivity(intent)
                        }
                    }
                }

                else -> {
                    // Every action not matched above ends up here and is treated as viewing the
                    // KOT.
                    performAuthorized(AuthAction.KotView) { result ->
                        if (result) {
                            // The KOT's number, print-state items and creation stamp are written
                            // onto the passed sale object. That way saleToPrintJson includes them
                            // in the JSON that ViewKot receives.
                            sale.kotNo = (kot.kotNo ?: "").toString()
                            sale.kotItems = kot.printStateItems
                            sale.kotStamp = kot.createdStamp
                            val json = viewModel.saleToPrintJson(sale, viewModel.profile, true)
                            val kotIntent = Intent(this@ListKot, ViewKot::class.java)
                            kotIntent.putExtra("JSON", json.toString())
                            startActivity(kotIntent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors from any action, including the JSON building, are only logged, and the user
            // sees nothing.
            Utils.logError(e, "ListKot : ", " onKotAdapterClick : ")
        }
    }
}
