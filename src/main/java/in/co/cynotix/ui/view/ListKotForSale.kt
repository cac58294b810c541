/*
 * Shows the KOT list screen, with a search box that filters the list and per-KOT actions. onCreate
 * first stores the SALE_ID extra in the view model's currentId and sets up the app bar. It then
 * creates an empty KotAdapter and observes the view model's KOT LiveData, which replaces the
 * adapter's list and sales map on each emission. Typing in the search field filters the view
 * model's current KOTs by KOT number or linked bill number. Adapter clicks come back through
 * onKotAction, which uploads data, shows a toast, or, after authorization, builds print JSON and
 * opens ViewKot.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ActivityListKotForSaleBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.KotAdapter
import `in`.co.cynotix.ui.listener.KotAdapterListener
import `in`.co.cynotix.ui.viewModel.ListKotForSaleVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import java.util.Locale

@AndroidEntryPoint
class ListKotForSale : Hilt_ListKotForSale(), KotAdapterListener {
    companion object {
        const val placeholder = 0
    }

    val viewModel: ListKotForSaleVM by viewModels()

    // appbar item binding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    // view binding
    lateinit var binding: ActivityListKotForSaleBinding

    // adapters
    lateinit var kotAdapter: KotAdapter

    /**
     * Needs binding to be inflated first, so onCreate calls it only after setContentView.
     */
    fun configureAppBar() {
        try {

            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_kot_list)
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // The sales background colour is applied only when a user other than the owner is
            // signed in; otherwise the toolbar keeps its layout colour.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            // The back button and the search action use the same listener type, told apart only by
            // the integer passed with this activity.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(
                ListKotSearchClickListener(
                    this, 0
                )
            )

            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(
                ListKotSearchClickListener(
                    this, 1
                )
            )

            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE

            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Fires on every keystroke with the whole current text, so each change filters the
                // full list again rather than the previous result.
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    onSearchData(charSequence.toString())
                }

                override fun afterTextChanged(editable: Editable?) {
                }

            })

        } catch (exception: Exception) {
            Utils.logError(exception, "ListKotForSale : ", " configureAppBar : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListKotForSaleBinding.inflate(layoutInflater)
        // The orientation comes from the application object and is applied before the content view
        // is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        try {
            binding.lifecycleOwner = this

            // A missing extra becomes an empty string, so currentId is never null.
            viewModel.currentId = intent.getStringExtra("SALE_ID") ?: ""
            configureAppBar()
        } catch (exception: Exception) {
            Utils.logError(exception, "ListKotForSale : ", " configureActivity : ")
        }

        try {
            // Starts with an empty list and map; the LiveData observer below fills both.
            kotAdapter = KotAdapter(this, ArrayList(), LinkedHashMap(), this)
            binding.adapterKot = kotAdapter
        } catch (exception: Exception) {
            Utils.logError(exception, "ListKotForSale : ", " initializeUi : ")
        }

        try {
            // Each emission replaces the adapter's list with the full data, so any search filter
            // shown at that moment is replaced by the unfiltered list.
            viewModel.fetchKots().observe(this) {
                kotAdapter.kots = it
                kotAdapter.sales = viewModel.linkedSalesMap
                kotAdapter.notifyDataSetChanged()
            }

            // Runs here and again in onResume, so on first start it is called twice.
            viewModel.startKotsListener()
        } catch (exception: Exception) {
            Utils.logError(exception, "ListKotForSale : ", " initializeData : ")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.startKotsListener()
    }

    /**
     * Matching is case-insensitive and by substring. For example, the query "12" keeps a KOT
     * numbered 112 and also a KOT whose linked sale has bill "B-12". An empty query matches every
     * KOT. If the LiveData has no value yet, the adapter is given an empty list.
     */
    fun onSearchData(toString: String) {
        try {
            val filteredData = ArrayList<Kot>()

            // filter on the kot number or the bill number
            viewModel.kotsLiveData.value?.let {
                for (kot in it) {
                    // A null kotNo becomes an empty string, so it matches only an empty query.
                    val kotNo = (kot.kotNo ?: "").toString().lowercase(Locale.ROOT)
                        .contains(toString.lowercase(Locale.ROOT))

                    // A KOT whose linkedSaleUUID is not in linkedSalesMap gets an empty bill
                    // number.
                    val billNo =
                        (viewModel.linkedSalesMap[kot.linkedSaleUUID]?.billNo ?: "").lowercase(Locale.ROOT)
                            .contains(toString.lowercase(Locale.ROOT))

                    if (kotNo || billNo) {
                        filteredData.add(kot)
                    }
                }


            }
            // now update
            kotAdapter.kots = filteredData
            kotAdapter.notifyDataSetChanged()

        } catch (exception: Exception) {
            Utils.logError(exception, "ListKotForSale : ", " onSearchData : ")
        }
    }

    override fun onKotAction(action: ClickAction, kot: Kot, sale: Sale) {
        try {
            when (action) {
                ClickAction.UPLOAD_DATA -> viewModel.ezoConnect.uploadData()
                ClickAction.EDIT_SALE -> {}
                ClickAction.VIEW_SALE -> showToast(
                    "You can't do that right now!"
                )

                else -> performAuthorized(AuthAction.KotView) {
                    if (it) {
                        // Copies the KOT's number, items and stamp onto the passed sale before
                        // building the print JSON, which changes that sale object.
                        sale.kotNo = (kot.kotNo ?: "").toString()
                        sale.kotItems = kot.printStateItems
                        sale.kotStamp = kot.createdStamp
                        val jsonResult = viewModel.saleToPrintJson(sale, viewModel.profile, true)
                        val intent = Intent(this, ViewKot::class.java)
                        // ViewKot receives the print data only as the string extra "JSON".
                        intent.putExtra("JSON", jsonResult.toString())
                        startActivity(intent)
                    }
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "ListKotForSale : ", " onKotAdapterClick : ")
        }
    }
}
