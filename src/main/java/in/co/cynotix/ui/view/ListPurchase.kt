/*
 * Shows the purchase list screen, with a search bar, sync stamp, menu actions and per-purchase
 * actions that run behind authorization checks. onCreate inflates the layout, binds the view
 * model, builds the app bar and wires observers so each purchase list the view model emits
 * replaces the adapter contents. onResume refreshes the sync stamp and restarts the view model's
 * purchase listener. Search filters the view model's full purchase list on each keystroke, and
 * clearSearchBar restores the heading whenever fresh data arrives or a new purchase is started.
 * Item clicks come back through onPurchaseAction, which opens bill, return or payment screens.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.databinding.ActivityListPurchaseBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.PurchaseAdapter
import `in`.co.cynotix.ui.listener.PurchaseAdapterListener
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.ui.viewModel.ListPurchaseVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.PurchaseCalculation
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import java.util.ArrayList

@AndroidEntryPoint
class ListPurchase : Hilt_ListPurchase(), PurchaseAdapterListener {
    lateinit var binding: ActivityListPurchaseBinding
    /**
     * Assigned only inside configureAppBar, so every later use depends on onCreate having called
     * it first.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    lateinit var purchaseAdapter: PurchaseAdapter

    /**
     * Lazily created and scoped to this activity, so the same view model survives configuration
     * changes.
     */
    val viewModel: ListPurchaseVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListPurchaseBinding.inflate(layoutInflater)
        // Orientation is applied before setContentView.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // 1. Configure Activity
        try {
            binding.vm = viewModel
            // Needed so LiveData expressions in the layout follow this activity's lifecycle and
            // update.
            binding.lifecycleOwner = this

            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " configureActivity : ")
        }

        // 2. Initialize data
        purchaseAdapter = PurchaseAdapter(this, ArrayList(), this)
        binding.adapterPurchase = purchaseAdapter
        try {
            // Every change to the filter flag restarts the purchase listener. If the flag already
            // holds a value, observe delivers it once the activity starts.
            viewModel.filterFlag.observe(this) {
                viewModel.startPurchasesListener()
            }

            viewModel.onChangePurchases().observe(this) { purchases ->
                clearSearchBar()
                purchaseAdapter.purchases = purchases
                purchaseAdapter.notifyDataSetChanged()
            }

            supportFragmentManager.setFragmentResultListener("filterUpdate", this) { _, _ ->
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " initializeData : ")
        }

        // 3. Initialize listeners
        try {
            binding.swBinList.setOnClickListener(ListPurchaseClickListener(this, 0))
            binding.fabNewPurchase.setOnClickListener {
                performAuthorized(this, AuthAction.PurchaseCreate, NewPurchaseCallback(this))
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " initializeListeners : ")
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetch the latest sync details from the repository
        try {
            // A stamp of 0 or less means no sync time is shown, and the info bar keeps whatever
            // visibility the layout gave it.
            val runStampLong = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampPurchase)
            if (runStampLong > 0L) {
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStampLong)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " updateLatestSyncStamp : ")
        }

        // Restarted on each resume so the list is refreshed after returning from a form or detail
        // screen.
        viewModel.startPurchasesListener()
    }

    fun clearSearchBar() {
        try {
            // The heading is GONE only while search mode is open, so this method does nothing when
            // search is already closed.
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The root view's window token is used so the keyboard is hidden regardless of
                // which view holds focus.
                imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)

                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                // Clearing the text fires the search watcher with an empty query, which matches
                // every purchase.
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.outline_search_24
                    )
                )
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " clearSearchBar : ")
        }
    }

    fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_purchase_list)
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar is only recoloured when a user other than the owner is signed in.
            // Otherwise it keeps its layout colour.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId())
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )

            bindingAppBarSecondary.toolBarBack.setOnClickListener(ListPurchaseClickListener(this, CLK_APP_BAR_BACK))
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )

            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(ListPurchaseClickListener(this, CLK_APP_BAR_SEARCH))
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE

            // Filters on every character change, without debouncing.
            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onSearchData(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })

            bindingAppBarSecondary.toolBarMore.setOnClickListener(ListPurchaseClickListener(this, CLK_APP_BAR_MORE))
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE

            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener(ListPurchaseClickListener(this, CLK_APP_BAR_REPORT))
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Purchase Report"
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " configureAppBar : ")
        }
    }

    fun onSearchData(query: String) {
        try {
            // Builds a fresh list each call, so results never accumulate across queries.
            val filteredPurchases = ArrayList<Purchase>()

            // Filters the view model's full list rather than the adapter's current rows, so
            // widening a query brings rows back. A null list value yields an empty result and an
            // empty screen.
            viewModel.purchaseList.value?.forEach { purchase ->
                if (purchase.billNo?.lowercase()?.trim().orEmpty().contains(query.lowercase().trim())) {
                    filteredPurchases.add(purchase)
                } else if (purchase.party?.name?.lowercase()?.trim().orEmpty().contains(query.lowercase().trim())) {
                    filteredPurchases.add(purchase)
                } else if (purchase.party?.phone?.lowercase()?.trim().orEmpty().contains(query.lowercase().trim())) {
                    filteredPurchases.add(purchase)
                } else if (purchase.totalAmount.toString().contains(query.lowercase().trim())) {
                    filteredPurchases.add(purchase)
                }
            }

            purchaseAdapter.purchases = filteredPurchases
            purchaseAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " onSearchData : ")
        }
    }

    override fun onPurchaseAction(action: ClickAction, purchase: Purchase) {
        try {
            when (action) {
                ClickAction.UPLOAD_DATA -> {
                    // Upload runs without any authorization check, unlike every other action here.
                    viewModel.ezoConnect.uploadData()
                }

                ClickAction.NEW_MONEY_OUT -> {
                    performAuthorized(this, AuthAction.MoneyOutCreate) { authorized ->
                        if (authorized) {
                            // The balance is computed only after authorization succeeds, at the
                            // moment of the click.
                            val remainingPayable = PurchaseCalculation.calculateBalanceAmount(purchase)
                            val intent = Intent(this, FormMoneyOut::class.java).apply {
                                // A missing purchase or party UUID is sent as an empty string
                                // instead of being omitted.
                                putExtra("PURCHASE_ID", purchase._localUUID ?: "")
                                // Passing party ID and remaining balance
                                putExtra("PARTY_ID", purchase.party?._localUUID ?: "")
                                putExtra("BALANCE_AMOUNT", remainingPayable)
                            }
                            startActivity(intent)
                        }
                    }
                }

                ClickAction.RETURN -> {
                    performAuthorized(this, AuthAction.PurchaseReturnCreate) { authorized ->
                        if (authorized) {
                            // With no local UUID the return form is never opened and the click has
                            // no visible effect.
                            purchase._localUUID?.let { uuid ->
                                startActivity(Intent(this, FormPurchaseReturn::class.java).apply {
                                    putExtra("PURCHASE_ID", uuid)
                                })
                            }
                        }
                    }
                }

                ClickAction.VIEW_RETURN -> {
                    performAuthorized(this, AuthAction.PurchaseReturnView) { authorized ->
                        if (authorized) {
                            // Opens the linked return by UUID; a purchase with no linked return
                            // does nothing.
                            purchase.linkedPurchaseReturnUUID?.let { uuid ->
                                startActivity(Intent(this, ViewBill::class.java).apply {
                                    putExtra("VIEW_STATUS", true)
                                    putExtra("UUID", uuid)
                                    putExtra("BILL_TYPE", BillType.PURCHASE_RETURN.value)
                                })
                            }
                        }
                    }
                }

                else -> {
                    // Any other action opens the purchase itself. Unlike the return view, the bill
                    // is passed as a JSON string built by the view model from the purchase and the
                    // profile, not as a UUID.
                    performAuthorized(this, AuthAction.PurchaseView) { authorized ->
                        if (authorized) {
                            startActivity(Intent(this, ViewBill::class.java).apply {
                                putExtra("VIEW_STATUS", true)
                                putExtra("BILL_JSON", viewModel.buildPurchasePrintJson(purchase, viewModel.profile, true).toString())
                                putExtra("BILL_TYPE", BillType.PURCHASE.value)
                            })
                        }
                    }
                }
            }

        } catch (e: Exception) {
            Utils.logError(e, "ListPurchase : ", " onPurchaseAdapterClick : ")
        }
    }

    /**
     * Callback for the new-purchase authorization. It does nothing when access is denied.
     * Otherwise it closes any open search first, so the list is unfiltered when the user returns,
     * and then opens the purchase form. It keeps a reference to the activity it was created with.
     */
    class NewPurchaseCallback(private val activity: ListPurchase) : (Boolean) -> Unit {
        override fun invoke(authorized: Boolean) {
            if (!authorized) return
            activity.clearSearchBar()
            activity.startActivity(Intent(activity, FormPurchase::class.java))
        }
    }

    companion object {
        /**
         * Identifiers handed to ListPurchaseClickListener to tell the app bar controls apart; only
         * the back identifier is visible outside this class.
         */
        const val CLK_APP_BAR_BACK = 2
        private const val CLK_APP_BAR_SEARCH = 3

        private const val CLK_APP_BAR_MORE = 4

        private const val CLK_APP_BAR_REPORT = 5
    }
}
