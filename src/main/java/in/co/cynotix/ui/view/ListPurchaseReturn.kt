/*
 * Shows the list of purchase returns, with a search bar and a menu entry for the purchase return
 * report. Data comes from ListPurchaseReturnVM: each time the view model reports a refreshed list,
 * the adapter is replaced with it. Searching filters the view model's cached purchaseReturns in
 * memory. The listener is restarted on resume, when the recycle-bin switch changes and when a
 * "filterUpdate" fragment result arrives. Row actions from PurchaseReturnAdapter come back through
 * onPurchaseReturnAction, and most of them are gated by performAuthorized with a Boolean callback.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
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
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.databinding.ActivityListPurchaseReturnBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.PurchaseReturnAdapter
import `in`.co.cynotix.ui.listener.PurchaseReturnAdapterListener
import `in`.co.cynotix.ui.viewModel.ListPurchaseReturnVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.Report

@AndroidEntryPoint
class ListPurchaseReturn : Hilt_ListPurchaseReturn(), PurchaseReturnAdapterListener {

    lateinit var binding: ActivityListPurchaseReturnBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    val viewModel: ListPurchaseReturnVM by viewModels()
    private lateinit var adapter: PurchaseReturnAdapter

    @Suppress("Deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListPurchaseReturnBinding.inflate(layoutInflater)
        // The orientation comes from the application object and is set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = viewModel
        // The layout binds to viewModel, so setting a lifecycle owner is what makes its
        // LiveData-backed views update.
        binding.lifecycleOwner = this

        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Purchase Return List"
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // When the stored user identifier differs from the user id, the toolbar gets a
            // different background colour. The default colour is kept when they match.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }

            bindingAppBarSecondary.toolBarBack.setOnClickListener { onBackPressed() }

            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24)
            )
            // Toggles between the heading and the search field
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
                if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.VISIBLE) {
                    bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    bindingAppBarSecondary.etSearch.requestFocus()
                } else {
                    hideSearchBar()
                }
            }
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE

            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filtering runs on every keystroke. It also runs when hideSearchBar clears
                    // the field, which calls filterData("").
                    filterData(sequence.toString())
                }
                override fun afterTextChanged(editable: Editable?) {}
            })

            bindingAppBarSecondary.toolBarMore.setOnClickListener {
                val moreActions = bindingAppBarSecondary.containerAppBarMore
                moreActions.visibility =
                    if (moreActions.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
                startActivity(Intent(this, ListReport::class.java).apply { putExtra("REPORT", Report.PURCHASE_RETURN.key) })
            }
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Purchase Return Report"
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "ListPurchaseReturn:", " configureAppBar : ")
        }

        adapter = PurchaseReturnAdapter(this, ArrayList(), this)
        binding.adapterPurchaseReturn = adapter

        // Toggling the recycle-bin switch restarts the listener, so the list is reloaded with or
        // without deleted records.
        viewModel.includeDeleted.observe(this) { viewModel.startPurchaseReturnListener() }
        viewModel.refreshPurchaseReturns().observe(this) { list ->
            hideSearchBar()
            adapter.setPurchaseReturns(list)
            adapter.notifyDataSetChanged()
        }

        supportFragmentManager.setFragmentResultListener("filterUpdate", this) { _, _ ->
            viewModel.startPurchaseReturnListener()
        }

        // A click listener is used instead of a checked-change listener, so only user taps push
        // the switch state into includeDeleted.
        binding.swBinList.setOnClickListener {
            viewModel.includeDeleted.value = binding.swBinList.isChecked
        }
        binding.fabNew.setOnClickListener {
            performAuthorized(AuthAction.PurchaseReturnCreate, OpenFormPurchaseReturn(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // A RunStampSale value of 0 or less leaves the info bar untouched; a positive stamp is
        // shown as a date-time.
        val rs = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampSale)
        if (rs > 0L) {
            bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
            bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(rs)
        }
        // The listener is restarted on every resume, so changes made in a form opened from here
        // show on return.
        viewModel.startPurchaseReturnListener()
    }

    /**
     * Matches against the view model's full list, not the adapter's current rows, so narrowing or
     * widening the query always starts from all records. A null list gives an empty result. An
     * empty query keeps every row, because "".contains("") is true. Null bill numbers, names or
     * phones become "" and so match only the empty query.
     */
    fun filterData(s: String) {
        try {
            val filter = ArrayList<PurchaseReturn>()
            viewModel.purchaseReturns.value?.forEach { pr ->
                val billNo = pr.billNo?.lowercase()?.trim() ?: ""
                val supplierName = pr.party?.name?.lowercase()?.trim() ?: ""
                val supplierPhone = pr.party?.phone?.lowercase()?.trim() ?: ""
                // The amount is matched on its string form without lowercasing. For example, if
                // totalAmount prints as 1250.0, the query "25" matches.
                val amount = pr.totalAmount.toString()

                if (billNo.contains(s.lowercase().trim()) ||
                    supplierName.contains(s.lowercase().trim()) ||
                    supplierPhone.contains(s.lowercase().trim()) ||
                    amount.contains(s.trim())
                ) filter.add(pr)
            }
            adapter.setPurchaseReturns(filter)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : ", " onSearchData : ")
        }
    }

    fun hideSearchBar() {
        // Acts only while the search field is showing (heading GONE), so calling it again or with
        // search closed does nothing.
        if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
            val imm: InputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)

            bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
            bindingAppBarSecondary.etSearch.clearFocus()
            // Clearing the text fires the TextWatcher, which restores the unfiltered list.
            bindingAppBarSecondary.etSearch.text?.clear()

            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24)
            )
        }
    }

    override fun onPurchaseReturnAction(action: ClickAction, purchaseReturn: PurchaseReturn) {
        when (action) {
            ClickAction.UPLOAD_DATA -> {
                // Upload is started without an authorization check, and the tapped record is not
                // used.
                viewModel.ezoConnect.uploadData()
            }
            ClickAction.VIEW_PURCHASE -> {
                performAuthorized(AuthAction.PurchaseView) { isAuthorized ->
                    if (!isAuthorized) return@performAuthorized
                    // A purchase return with no linked purchase ends here silently.
                    val purchaseUUID = purchaseReturn.linkedPurchaseUUID ?: return@performAuthorized
                    val purchase = viewModel.purchaseRepo.getPurchase(purchaseUUID)
                    // A missing purchase counts as not deleted (stamp 0), so ViewBill is still
                    // opened with that UUID. Only a positive deletedStamp shows the toast.
                    if ((purchase?.deletedStamp ?: 0L) > 0L) {
                        showToast("This record is Deleted !")
                    } else {
                        val intent = Intent(this, ViewBill::class.java)
                        intent.putExtra("VIEW_STATUS", true)
                        intent.putExtra("UUID", purchaseUUID)
                        intent.putExtra("BILL_TYPE", BillType.PURCHASE.value)
                        startActivity(intent)
                    }
                }
            }
            ClickAction.NEW_MONEY_IN -> {
                performAuthorized(AuthAction.MoneyInCreate) { isAuthorized ->
                    if (!isAuthorized) return@performAuthorized
                    val balanceAmount =
                        viewModel.purchaseReturnCalculation.calculateBalanceAmount(purchaseReturn)
                    startActivity(Intent(this, FormMoneyIn::class.java).apply {
                        putExtra("PURCHASE_RETURN_ID", purchaseReturn._localUUID ?: "")
                        putExtra("PARTY_ID", purchaseReturn.party?._localUUID ?: "")
                        putExtra("BALANCE_AMOUNT", balanceAmount)
                    })
                }
            }
            else -> {
                // Every other action, including a plain row tap, opens the bill view. The record
                // is serialized to JSON with the current profile, instead of being passed by UUID.
                performAuthorized(AuthAction.PurchaseReturnView) { isAuthorized ->
                    if (!isAuthorized) return@performAuthorized
                    val profile = viewModel.currentProfile
                    val intent = Intent(this, ViewBill::class.java).apply {
                        putExtra("VIEW_STATUS", true)
                        putExtra(
                            "BILL_JSON",
                            viewModel.purchaseReturnToJson(purchaseReturn, profile, true).toString()
                        )
                        putExtra("BILL_TYPE", BillType.PURCHASE_RETURN.value)
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
