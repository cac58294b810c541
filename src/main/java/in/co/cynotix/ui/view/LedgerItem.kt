/*
 * Shows the ledger of one item, named by the UUID and name in the launching intent, with a stock
 * summary above a paged list and toolbar buttons to delete, edit or reload. onCreate binds the
 * view model, sets up the toolbar and starts a collector on vm.refreshTrigger. Each emission of
 * that trigger recomputes the summary and restarts the paging and load-state collectors. Row
 * actions from the adapter arrive in onLedgerItemAction, which checks permission for the row's
 * bill type, loads the linked bill and opens ViewBill with it as JSON. Delete and edit taps go
 * through performAuthorized with DeleteItemConfirmCallback and EditItemCallback, which call back
 * into deleteItem and vm.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.LedgerItemModel
import `in`.co.cynotix.databinding.ActivityLedgerItemBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.LedgerItemPagingAdapter
import `in`.co.cynotix.ui.listener.LedgerItemAdapterListener
import `in`.co.cynotix.ui.viewModel.LedgerItemVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.LedgerItemType
import `in`.co.cynotix.util.extension.doubleToDisplayString
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Showing the ledger of an item
 *
 */
@AndroidEntryPoint
class LedgerItem : Hilt_LedgerItem(), LedgerItemAdapterListener {
    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLedgerItemBinding
    /**
     * Assigned only inside configureAppBar, from the included app bar layout of binding.
     */
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Created in onCreate after configureAppBar has run, then handed to the layout through
     * binding.adapter.
     */
    private lateinit var ledgerItemPagingAdapter: LedgerItemPagingAdapter

    /**
     * Companion object
     *
     */
    companion object {
        const val ownerCode = 0
    }

    /**
     * EditItemCallback reads itemUuid and itemName through this property, so it must stay visible
     * outside the class.
     */
    val vm: LedgerItemVM by viewModels()

    /**
     * onLedgerItemAdapterClick
     *
     * @param action
     * @param ledgerItemModel
     */
    override fun onLedgerItemAction(action: ClickAction, ledgerItemModel: LedgerItemModel) {
        // Routing depends only on ledgerItemModel.type, not on action; each branch does nothing
        // when the row has no linked UUID.
        try {
            when (ledgerItemModel.type) {
                // Return bills open with VIEW_STATUS false, while purchase and sale bills open
                // with it true.
                LedgerItemType.PurchaseReturn -> {
                    ledgerItemModel.linkedLocalUUID?.let { uuid ->
                        performAuthorized(AuthAction.PurchaseReturnView) { isAuthorized ->
                            if (isAuthorized) {
                                launch {
                                    // A null result from the repository means no bill was found,
                                    // and no screen opens.
                                    vm.purchaseReturnRepo.findPurchaseReturn(uuid)?.let { po ->
                                        val intent = Intent(this@LedgerItem, ViewBill::class.java)
                                        intent.putExtra("VIEW_STATUS", false)
                                        intent.putExtra(
                                            "BILL_JSON",
                                            vm.purchaseReturnToJson(po, vm.profile, true).toString()
                                        )
                                        intent.putExtra("BILL_TYPE", BillType.PURCHASE_RETURN.value)
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
                // Purchases are checked against AuthAction.PurchaseView, a different permission
                // from purchase returns.
                LedgerItemType.Purchase -> {
                    ledgerItemModel.linkedLocalUUID?.let { uuid ->
                        performAuthorized(AuthAction.PurchaseView) { isAuthorized ->
                            if (isAuthorized) {
                                launch {
                                    vm.purchaseRepo.getPurchase(uuid)?.let { po ->
                                        val intent = Intent(this@LedgerItem, ViewBill::class.java)
                                        intent.putExtra("VIEW_STATUS", true)
                                        intent.putExtra(
                                            "BILL_JSON",
                                            vm.buildPurchasePrintJson(po, vm.profile, true).toString()
                                        )
                                        intent.putExtra("BILL_TYPE", BillType.PURCHASE.value)
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
                LedgerItemType.SaleReturn -> {
                    ledgerItemModel.linkedLocalUUID?.let { uuid ->
                        performAuthorized(AuthAction.SaleReturnView) { isAuthorized ->
                            if (isAuthorized) {
                                launch {
                                    // The JSON is built with the same profile and a true flag, as
                                    // in the other three branches.
                                    vm.saleReturnRepo.getSaleReturnByUuid(uuid)?.let { so ->

                                        val intent = Intent(this@LedgerItem, ViewBill::class.java)
                                        intent.putExtra("VIEW_STATUS", false)
                                        intent.putExtra(
                                            "BILL_JSON",
                                            vm.toSaleReturnPrintJson(so, vm.profile, true).toString()
                                        )
                                        intent.putExtra("BILL_TYPE", BillType.SALE_RETURN.value)

                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any type not matched above, including sales, is treated as a sale and
                    // checked against AuthAction.SaleView.
                    ledgerItemModel.linkedLocalUUID?.let { uuid ->
                        performAuthorized(AuthAction.SaleView) { isAuthorized ->
                            if (isAuthorized) {
                                launch {
                                    vm.saleRepo.getSale(uuid)?.let { so ->

                                        val intent = Intent(this@LedgerItem, ViewBill::class.java)
                                        intent.putExtra("VIEW_STATUS", true)
                                        intent.putExtra(
                                            "BILL_JSON",
                                            vm.saleToPrintJson(so, vm.profile, true).toString()
                                        )
                                        intent.putExtra("BILL_TYPE", BillType.SALE.value)

                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "LedgerItem : ", " onLedgerItemAdapterClick : ")
        }
    }

    /**
     * deleteItem
     *
     */
    suspend fun deleteItem() {
        // Called from the confirmation dialog's positive button, inside a coroutine launched on
        // this activity.
        try {
            vm.itemRepo.findByUuid(this@LedgerItem.vm.itemUuid)?.let { item ->
                val networkRepo = vm.networkRepo
                networkRepo.deleteItem(item)
            }
            // The screen closes half a second later, even when no item matched the UUID; if the
            // delete call throws, the catch only logs and the screen stays open.
            delay(500)
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "LedgerItem : ", " deleteItem : ")
        }
    }

    /**
     * Configures the toolbar and its components.
     * This function sets the heading and footer text and sets up click listeners for various actions.
     */
    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = "Item Ledger"
            // The user id is passed as role and the profile id as mode into the footer text.
            val role = vm.preferenceRepo.getUserId()
            val mode = vm.preferenceRepo.getProfileId()
            bindingAppBarSecondary.toolBarEzoVersion.text = vm.buildFooterText(role, mode)
            // When the user id differs from the stored user identifier, the toolbar takes the
            // sales background colour; otherwise the layout's colour stays.
            if (vm.preferenceRepo.getUserId() != vm.preferenceRepo.getUserIdentifier()){
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }
            // Set the click listener for the "main back" button.
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                // Return to the previous page.
                finish()
            }
            // Set the click listener for the "delete" button.
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_delete_24))
            // DeleteItemConfirmCallback shows the yes/cancel dialog only when authorized, and yes
            // calls deleteItem.
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                performAuthorized(AuthAction.ItemDelete, DeleteItemConfirmCallback(this))
            }
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

            // Set the click listener for the "edit" button.
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_edit_24))
            // EditItemCallback starts FormItem with the same ID and NAME extras that onCreate
            // reads, then finishes this screen.
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
                // Edit the item.
                performAuthorized(AuthAction.ItemEdit, EditItemCallback(this))
            }
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE

            // Set the click listener for the "summary" button.
            bindingAppBarSecondary.toolBarActionThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_summarize_24))
            // The summary button calls the same vm.reload used at the end of onCreate.
            bindingAppBarSecondary.toolBarActionThree.setOnClickListener {
                vm.reload()
            }
            bindingAppBarSecondary.toolBarActionThree.visibility = View.VISIBLE

        } catch (e: Exception) {
            Utils.logError(e, "LedgerItem : ", " configureAppBar : ")
        }
    }

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState A Bundle object containing the activity's previously saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLedgerItemBinding.inflate(layoutInflater)
        val appState = application as Ezo
        // The orientation is taken from the application object before the content view is set.
        requestedOrientation = appState.screenOrientation
        setContentView(binding.root)
        try {
            // With a lifecycle owner, LiveData fields bound in the layout, such as stockQuantity,
            // update on screen.
            binding.lifecycleOwner = this
            binding.vm = vm

            // A missing extra becomes an empty string, which the check below treats as an invalid
            // item.
            vm.itemUuid = intent.getStringExtra("ID") ?: ""
            vm.itemName.value = intent.getStringExtra("NAME") ?: ""

            // Fetching and the ledger listener start only for a non-empty UUID; otherwise a toast
            // is shown and the toolbar is still set up.
            if (vm.itemUuid.isNotEmpty()) {
                vm.fetchItem()
                vm.startItemLedgerListener()
            } else {
                showToast("Invalid Item!")
            } // else: invalid item

            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "LedgerItem : ", " configureActivity : ")
        }

        // This activity is passed twice; it implements LedgerItemAdapterListener, so it can
        // receive onLedgerItemAction calls.
        ledgerItemPagingAdapter = LedgerItemPagingAdapter(this, this)
        binding.adapter = ledgerItemPagingAdapter
        try {
            // Load items related to the ledger.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels the block still running for an older emission,
                    // including its delay and the collectors launched below, and starts again from
                    // the top.
                    vm.refreshTrigger.collectLatest {
                        // Give a large ledger time to load before reading the summary
                        val totalCount = vm.ledgerItemsByType.values.map { it.size }.sum()
                        if (totalCount > 50) {
                            delay(2000)
                        }

                        // To Set Summary to be Displayed at the Top of List Items //////////
                        vm.monthWiseItemStockRepo.getLedgerStock(vm.itemUuid).let{
                            // A null stock counts as 0.0, so it shows as zero with the green
                            // background.
                            val summary = it ?: 0.0
                            // Update For Rendering Summary
                            vm.stockQuantity.postValue(summary.doubleToDisplayString())

                            // Only a strictly negative stock turns the summary red; exactly zero
                            // stays green.
                            if (summary < 0) {
                                vm.isNegativeSummary.postValue(true)
                                // The background is set on the view directly, while
                                // isNegativeSummary is posted for anything bound to it.
                                binding.containerSummary.background =
                                    ContextCompat.getDrawable(
                                        this@LedgerItem,
                                        R.drawable.custom_summary_red_background
                                    )
                            } // summary < 0
                            else{
                                vm.isNegativeSummary.postValue(false)
                                binding.containerSummary.background =
                                    ContextCompat.getDrawable(
                                        this@LedgerItem,
                                        R.drawable.custom_summary_green_background
                                    )
                            }

                        }
                        ////////////////////////////////////////////////////////////////////////


                        //To Show Progress Bar While Loading
                        coroutineScope {
                        // coroutineScope waits for both child collectors, so this block stays
                        // active until the next refresh emission cancels it.
                        launch {
                            this@LedgerItem.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                ledgerItemPagingAdapter.loadStateFlow.collect { loadState ->
                                    binding.loadingProgress.visibility =
                                        if (loadState.source.prepend is LoadState.Loading) View.VISIBLE else View.GONE
                                    binding.loadingProgress.visibility =
                                        if (loadState.source.append is LoadState.Loading) View.VISIBLE else View.GONE
                                }
                            }
                        }

                        // Each PagingData from the view model is handed to the adapter;
                        // collectLatest drops the previous one when a new one arrives.
                        launch {
                            this@LedgerItem.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                vm.getLedgerItemsFlow().collectLatest { x ->
                                    ledgerItemPagingAdapter.submitData(x)
                                }
                            }
                        }
                        }
                    }
                }
            }
            // Runs right after the collector is launched; that collector only starts collecting
            // once the activity reaches STARTED.
            vm.reload()
        }
        catch (e: Exception) {
            Utils.logError(e, "LedgerItem : ", " initializeData : ")
        }
    }
}
