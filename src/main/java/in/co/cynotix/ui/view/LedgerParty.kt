/*
 * Shows one party's ledger screen. It reads the party id and name from the launching intent and
 * has the view model load the party and its ledger into a paged list. It also sets up an app bar
 * with back, delete, edit and summary buttons. Row taps come back through onLedgerPartyAction,
 * which picks an AuthAction and a click listener from the row's type and the tapped action and
 * hands both to performAuthorized. deleteItem is a suspend function that removes the party through
 * the repository and then closes the screen.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.LedgerPartyModel
import `in`.co.cynotix.databinding.ActivityLedgerPartyBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.LedgerPartyPagingAdapter
import `in`.co.cynotix.ui.listener.LedgerPartyAdapterListener
import `in`.co.cynotix.ui.viewModel.LedgerPartyVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.LedgerPartyType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LedgerParty : Hilt_LedgerParty(), LedgerPartyAdapterListener {

    /**
     * Assigned in onCreate before anything else touches it; the layout's vm and adapter variables
     * are set through it.
     */
    lateinit var binding: ActivityLedgerPartyBinding
    /**
     * Assigned only inside configureAppBar, so reading it before that call, or after that call
     * failed early, throws UninitializedPropertyAccessException.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives a
     * configuration change.
     */
    val viewModel: LedgerPartyVM by viewModels()
    /**
     * Assigned after the configuration try block, so it exists even when that block logged an
     * exception.
     */
    lateinit var ledgerPartyPagingAdapter: LedgerPartyPagingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Binding
        binding = ActivityLedgerPartyBinding.inflate(layoutInflater)
        // Set the Requested Orientation
        requestedOrientation = (application as Ezo).screenOrientation

        //set content view to binding's root
        setContentView(binding.root)

        //configure activity object
        try {
            // Needed so LiveData used in the layout's binding expressions, such as partyName,
            // updates the views under this activity's lifecycle.
            binding.lifecycleOwner = this
            binding.vm = viewModel

            //process intent
            viewModel.partyId = intent.getStringExtra("ID")?:""
            //process intent
            viewModel.partyName.value = intent.getStringExtra("NAME")?:""

            // A missing ID extra becomes an empty string, so no party is loaded and only a toast
            // is shown; the rest of onCreate still runs.
            if(viewModel.partyId.isNotEmpty()) {
                viewModel.loadParty()
            }else {
                showToast("Invalid Party!")
            }
            //configure app bar
            configureAppBar()
        } catch (e: Exception) {
            // Any failure here is only logged, and the activity stays open; if loadParty throws,
            // configureAppBar is skipped and the app bar stays unconfigured.
            Utils.logError(e, "LedgerParty : ", " configureActivity : ")
        }

        // Initialize PagingAdapter
        ledgerPartyPagingAdapter = LedgerPartyPagingAdapter(this, this)
        // The activity is passed to the adapter twice; as a LedgerPartyAdapterListener it receives
        // row taps in onLedgerPartyAction.
        binding.adapter = ledgerPartyPagingAdapter

        // Initialize data
        try {
            // launch returns at once, so loadLedger below starts without waiting for
            // initializeData to finish; the coroutine is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.initializeData(this@LedgerParty)
            }
            viewModel.loadLedger()
        } catch (e: Exception) {
            Utils.logError(e, "LedgerParty : ", " initializeData : ")
        }
    }

    /**
     * delete item
     */
    suspend fun deleteItem() {
        // Must be called from a coroutine. The order is: fetch the party, stop if it is missing or
        // a cash sale party, delete it, pause, then finish.
        try {
            val party = viewModel.partyRepo.getParty(viewModel.partyId)
            // A party that is not found ends the call silently, with no toast and without closing
            // the screen.
            party ?: return
            // Compared with true because the flag is nullable; a null flag counts as not a cash
            // sale party, so deletion proceeds.
            if(party.isCashSaleParty == true) {
                showToast("Cash Sale party cannot be deleted!")
                return
            }
            // The repository marks the party deleted and queues its push.
            viewModel.partyRepo.delete(viewModel.partyId)

            // Suspends for 500 ms, without blocking the main thread, between the delete call and
            // closing the screen.
            delay(500)
        } catch (e: Exception) {
            Utils.logError(e, "LedgerParty : ", " deleteItem : ")
            // Any failure before this point returns without finishing, so the user stays on the
            // ledger.
            return
        }

        // Kept in its own try so that a failure to close after a completed delete is logged
        // separately.
        try {
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "LedgerParty : ", " deleteItem : ")
            //nothing to do here
        }
    }

    /**
     * configure app bar
     */
    fun configureAppBar() {
        try {
            //Initialize binding
            bindingAppBarSecondary = binding.appBarSecondary
            // set tool bar heading
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_party_ledger)
            // set tool bar centre text
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferences.getUserId(), viewModel.preferences.getProfileId())
            // The tool bar gets the sales background colour only when the stored user id differs
            // from the user identifier.
            if (viewModel.preferences.getUserId() != viewModel.preferences.getUserIdentifier()) {
                //change tool bar color
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            //configure tool bar back button
            bindingAppBarSecondary.toolBarBack.setOnClickListener(LedgerPartyAppBarListener(this, defaultCode))
            //configure tool bar delete button
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_delete_24))
            // Each button gets its own LedgerPartyAppBarListener with a code. Back uses
            // defaultCode 0, delete 1, edit 2 and summary 3, in the order they are set up here.
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(LedgerPartyAppBarListener(this, 1))
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            //configure tool bar edit button
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_edit_24))
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(LedgerPartyAppBarListener(this, 2))
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            //configure tool bar summary button
            bindingAppBarSecondary.toolBarActionThree.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_summarize_24))
            bindingAppBarSecondary.toolBarActionThree.setOnClickListener(LedgerPartyAppBarListener(this,3))
            bindingAppBarSecondary.toolBarActionThree.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "LedgerParty : ", " configureAppBar : ")
            //nothing to do here
        }
    }

    /**
     * The row type chooses which payload field is read; a null payload makes the tap do nothing.
     * The action then chooses the AuthAction and listener, and each type's else branch opens the
     * plain view. For example, a Purchase row tapped with RETURN sends PurchaseReturnCreate with
     * LedgerPartyPurchaseReturnOpen.
     */
    override fun onLedgerPartyAction(action: ClickAction, ledgerPartyModel: LedgerPartyModel) {
        try {
            // Use performAuthorized to check the action's authorization
            when (ledgerPartyModel.type) {
                // Only NEW_MONEY_OUT gets special handling; every other action on an expense opens
                // its bill under ExpenseView.
                LedgerPartyType.Expense -> {
                    ledgerPartyModel.expense?.let { expense ->
                        when (action) {
                            ClickAction.NEW_MONEY_OUT -> {
                                performAuthorized(AuthAction.MoneyOutCreate, LedgerPartyExpenseMoneyOut(expense, this))
                            }
                            else -> {
                                performAuthorized(AuthAction.ExpenseView, LedgerPartyExpenseBill(this, expense))
                            }
                        }
                    }
                }
                // Purchase rows have three special actions: money out, create return and view
                // linked return. Any other action opens the bill.
                LedgerPartyType.Purchase -> {
                    ledgerPartyModel.purchase?.let { purchase ->
                        when (action) {
                            ClickAction.NEW_MONEY_OUT -> {
                                performAuthorized(AuthAction.MoneyOutCreate, LedgerPartyPurchaseMoneyOut(this, purchase))
                            }
                            ClickAction.RETURN -> {
                                performAuthorized(AuthAction.PurchaseReturnCreate, LedgerPartyPurchaseReturnOpen(purchase, this))
                            }
                            ClickAction.VIEW_RETURN -> {
                                performAuthorized(AuthAction.PurchaseReturnView, LedgerPartyPurchaseLinkedReturn(purchase, this))
                            }
                            else -> {
                                performAuthorized(AuthAction.PurchaseView, LedgerPartyPurchaseBill(this, purchase))
                            }
                        }
                    }
                }
                // Money out and money in rows ignore the action and always open their receipt.
                LedgerPartyType.MoneyOut -> {
                    ledgerPartyModel.moneyOut?.let { moneyOut ->
                        performAuthorized(AuthAction.MoneyOutView, LedgerPartyMoneyOutReceipt(this, moneyOut))
                    }
                }
                LedgerPartyType.MoneyIn -> {
                    ledgerPartyModel.moneyIn?.let { moneyIn ->
                        performAuthorized(AuthAction.MoneyInView, LedgerPartyMoneyInReceipt(this, moneyIn))
                    }
                }
                // A purchase return can open its linked purchase or record money in; any other
                // action opens the return itself.
                LedgerPartyType.PurchaseReturn -> {
                    ledgerPartyModel.purchaseReturn?.let { purchaseReturn ->
                        when (action) {
                            ClickAction.VIEW_PURCHASE -> {
                                performAuthorized(AuthAction.PurchaseView, LedgerPartyPurchaseReturnLinkedPurchase(purchaseReturn, this))
                            }
                            ClickAction.NEW_MONEY_IN -> {
                                performAuthorized(AuthAction.MoneyInCreate, LedgerPartyPurchaseReturnMoneyIn(this, purchaseReturn))
                            }
                            else -> {
                                performAuthorized(AuthAction.PurchaseReturnView, PurchaseReturnViewClickListener(this, purchaseReturn))
                            }
                        }
                    }
                }
                // A sale return can open its linked sale or record money out. Any other action
                // opens the return under SaleReturnView.
                LedgerPartyType.SaleReturn -> {
                    ledgerPartyModel.saleReturn?.let { saleReturn ->
                        when (action) {
                            ClickAction.VIEW_SALE -> {
                                performAuthorized(AuthAction.SaleView, SaleReturnLinkedSaleClickListener(saleReturn, this))
                            }
                            ClickAction.NEW_MONEY_OUT -> {
                                performAuthorized(AuthAction.MoneyOutCreate, SaleReturnMoneyOutClickListener(this, saleReturn))
                            }
                            else -> {
                                performAuthorized(AuthAction.SaleReturnView, SaleReturnViewClickListener(this, saleReturn))
                            }
                        }
                    }
                }
                else -> {
                    // Every type not matched above lands here and reads the sale payload, so a new
                    // LedgerPartyType without its own branch would be treated as a sale.
                    ledgerPartyModel.sale?.let { sale ->
                        when (action) {
                            ClickAction.RETURN -> {
                                performAuthorized(AuthAction.SaleReturnCreate, SaleToSaleReturnClickListener(sale, this))
                            }
                            ClickAction.VIEW_RETURN -> {
                                performAuthorized(AuthAction.SaleReturnView, SaleLinkedSaleReturnClickListener(sale, this))
                            }
                            ClickAction.NEW_MONEY_IN -> {
                                performAuthorized(AuthAction.MoneyInCreate, SaleMoneyInClickListener(this, sale))
                            }
                            // Handled explicitly so that this action does not fall through to the
                            // else branch and open the sale view.
                            ClickAction.SEND_PAYMENT_REMINDER -> {
                                // no action available
                            }
                            else -> {
                                performAuthorized(AuthAction.SaleView, SaleViewClickListener(this, sale))
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so a tap that throws leaves the screen unchanged.
            Utils.logError(e, "LedgerParty : ", " onLedgerPartyAdapterClick : ")
            //nothing to do here
        }
    }

    /**
     * defaultCode is the code given to the back button's LedgerPartyAppBarListener.
     */
    companion object {
        //constants
        const val defaultCode = 0
    }
}
