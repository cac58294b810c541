/*
 * Shows a paged list of one party's ledger entries, one row per sale, purchase, money in, money
 * out, expense, purchase return or sale return, all drawn into the same ViewCollectionBinding
 * layout. PagingDataAdapter supplies the items and DIFF_CALLBACK decides which rows changed.
 * getItemViewType turns each item's LedgerPartyType into an integer code, and onCreateViewHolder
 * turns that code back into the matching inner holder. Each holder's bind reads the type-specific
 * record on the model, fills the shared text and icon views, marks the sync state, and wires
 * clicks that report a ClickAction with the whole model to the listener. The integer codes in
 * getItemViewType and onCreateViewHolder must stay in step.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.LedgerPartyModel
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.LedgerPartyAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.LedgerPartyType
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlin.math.ceil

/**
 * Every inner holder reaches context and listener through the outer instance. context supplies all
 * strings, drawables and colors. listener receives every tap as a ClickAction together with the
 * bound LedgerPartyModel, never just the type-specific record.
 */
class LedgerPartyPagingAdapter(
    private val context: Context,
    private val listener: LedgerPartyAdapterListener
) : PagingDataAdapter<LedgerPartyModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Lets the paging library work out row insertions, moves and updates when a new page or
         * refresh arrives. Identity is the pair createdStamp and billDateStamp, so two entries
         * that share both values are treated as one row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LedgerPartyModel>() {
            // Example: an old and a new item that both have createdStamp 500 and billDateStamp 900
            // count as the same row, even if their types differ. areContentsTheSame then decides
            // whether that row is rebound.
            override fun areItemsTheSame(oldItem: LedgerPartyModel, newItem: LedgerPartyModel): Boolean {
                // Items are the same if they share creation and bill date stamps
                return oldItem.createdStamp == newItem.createdStamp &&
                        oldItem.billDateStamp == newItem.billDateStamp
            }

            // Delegates to LedgerPartyModel's equals. When it returns false for an item already
            // judged the same, the row is rebound in place instead of being removed and inserted
            // again.
            override fun areContentsTheSame(oldItem: LedgerPartyModel, newItem: LedgerPartyModel): Boolean {
                // Compare all fields for updates
                return oldItem == newItem
            }
        }
    }

    /**
     * Codes 1 to 6 and the fallback 0 must match the cases in onCreateViewHolder. A null item,
     * which paging returns for a placeholder position, has a null type, so it falls to 0, the sale
     * code.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item?.type) {
            LedgerPartyType.MoneyIn -> 1
            LedgerPartyType.Purchase -> 2
            LedgerPartyType.MoneyOut -> 3
            LedgerPartyType.Expense -> 4
            LedgerPartyType.PurchaseReturn -> 5
            LedgerPartyType.SaleReturn -> 6
            else -> 0 // Sale and anything else
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type. A null item leaves the holder
     * untouched, so a recycled row keeps its previous content until real data arrives. Each bind
     * also needs its own record on the model to be non-null (moneyIn, sale and so on); otherwise
     * it changes nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        when (holder) {
            is MoneyInViewHolder -> data?.let { holder.bind(it) }
            is MoneyOutViewHolder -> data?.let { holder.bind(it) }
            is PurchaseViewHolder -> data?.let { holder.bind(it) }
            is ExpenseViewHolder -> data?.let { holder.bind(it) }
            is PurchaseReturnViewHolder -> data?.let { holder.bind(it) }
            is SaleViewHolder -> data?.let { holder.bind(it) }
            is SaleReturnViewHolder -> data?.let { holder.bind(it) }
        }
    }

    /**
     * Every type inflates the same layout and only the holder class differs. Each bind must
     * therefore set the visibility of the optional views it relies on. Any code other than 1 to 6,
     * including the 0 given for sales and null items, yields a SaleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ViewCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            1 -> MoneyInViewHolder(binding)
            2 -> PurchaseViewHolder(binding)
            3 -> MoneyOutViewHolder(binding)
            4 -> ExpenseViewHolder(binding)
            5 -> PurchaseReturnViewHolder(binding)
            6 -> SaleReturnViewHolder(binding)
            else -> SaleViewHolder(binding)
        }
    }

    /**
     * Renders an entry of type MoneyIn from its moneyIn record. It shows the party, bill number,
     * date, amount and payment mode, and its only action is opening the entry.
     */
    inner class MoneyInViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The whole bind is wrapped in a try block, so any exception is logged through
         * Utils.logError and swallowed. Views set before the failure keep their new values, and
         * the rest keep whatever the recycled row last showed.
         */
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                // apply makes the MoneyIn record the receiver, so party, billNo, totalAmount,
                // syncStamp and updatedStamp below are its fields, while ledgerPartyModel remains
                // the outer item. If moneyIn is null, nothing in the block runs.
                ledgerPartyModel.moneyIn?.apply {
                    binding.tvType.text = (context.getString(R.string.str_money_in))
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_currency_rupee_24
                        )
                    )
                    // SRC_IN keeps the icon's shape and replaces its pixels with the tint, so one
                    // rupee drawable serves both money directions in different colors.
                    binding.ivType.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_green
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerType.visibility = View.VISIBLE

                    // The running balance comes from the outer model, not from the MoneyIn record.
                    // It is formatted by doubleToDisplayString and then given the rupee symbol by
                    // withRupeeSymbol.
                    binding.tv0.text =
                        "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"

                    binding.tvI.text = party?.name ?: ""

                    // The trailing bar separates the bill number from the date placed in tvIII
                    // right after it.
                    binding.tvII.text = "$billNo |"
                    // A missing billDateStamp is passed to Utils.convertDateShort as 0 instead of
                    // skipping the date.
                    binding.tvIII.text = Utils.convertDateShort(billDateStamp ?: 0)
                    binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(totalAmount))
                    // The helper yields either an empty string or a bar followed by the mode, so
                    // tvV reads as a continuation of the amount in tvIV.
                    binding.tvV.text = moneyInPaymentModeText(this)
                    binding.tvVI.visibility = View.GONE

                    // SYNC ICON PROPERTIES
                    if ((syncStamp ?: 0) > (updatedStamp ?: 0)) {
                        // SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        // A row counts as synced only when syncStamp is strictly greater than
                        // updatedStamp, with each null read as 0. Equal stamps, including both
                        // null, take the not-synced branch with the warning icon and color_yellow
                        // tint.
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        // Both branches set the icon, tint and background, so a recycled row never
                        // carries over the other sync state's look.
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } else {
                        // NOT SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    }

                    // The listener is set again on every bind so the lambda captures the model
                    // shown now, not one from an earlier use of this recycled row.
                    binding.containerRoot.setOnClickListener { onOpenClick(ledgerPartyModel, it) }

                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyPagingAdapter", " MoneyInViewHolder : ")
            }
        }

        /**
         * Returns an empty string for a null model or a null or empty mode. Otherwise it
         * uppercases the mode after a bar and a space: a mode of cash gives "| CASH".
         */
        private fun moneyInPaymentModeText(model: MoneyIn?): String {
            val paymentMode = model?.paymentMode
            return if (paymentMode.isNullOrEmpty()) {
                ""
            } else {
                "| ${paymentMode.uppercase()}"
            }
        }

        /**
         * Reports OPEN with the whole ledger item, so the listener can tell the type from it.
         */
        private fun onOpenClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

    }

    /**
     * Follows the same steps as MoneyInViewHolder, but reads the moneyOut record, uses the
     * money-out label and tints the rupee icon with color_red instead of color_green.
     */
    inner class MoneyOutViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Any exception is logged with the MoneyOutViewHolder tag and swallowed, which can leave
         * the row partly updated.
         */
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                ledgerPartyModel.moneyOut?.apply {
                    binding.tvType.text = (context.getString(R.string.str_money_out))
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_currency_rupee_24
                        )
                    )
                    binding.ivType.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerType.visibility = View.VISIBLE

                    // As in every holder, the balance text comes from the outer item's
                    // runningBalance.
                    binding.tv0.text =
                        "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"

                    binding.tvI.text = party?.name ?: ""

                    binding.tvII.text = "$billNo |"
                    binding.tvIII.text = Utils.convertDateShort(billDateStamp ?: 0)
                    binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(totalAmount))
                    // Same empty-or-uppercased-mode rule as the money-in helper.
                    binding.tvV.text = moneyOutPaymentModeText(this)
                    binding.tvVI.visibility = View.GONE

                    // SYNC ICON PROPERTIES
                    if ((syncStamp ?: 0) > (updatedStamp ?: 0)) {
                        // SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        // Synced means syncStamp strictly above updatedStamp, with nulls as 0.
                        // Otherwise the warning branch and the bordered background apply.
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } else {
                        // NOT SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    }

                    // Rebound on every bind so the click reports the item currently shown.
                    binding.containerRoot.setOnClickListener { onOpenClick(ledgerPartyModel, it) }

                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyPagingAdapter", " MoneyOutViewHolder : ")
            }
        }

        /**
         * Example: a mode of upi gives "| UPI", while a null or empty mode gives an empty string
         * and tvV stays blank.
         */
        private fun moneyOutPaymentModeText(model: MoneyOut?): String {
            val paymentMode = model?.paymentMode
            return if (paymentMode.isNullOrEmpty()) {
                ""
            } else {
                "| ${paymentMode.uppercase()}"
            }
        }

        private fun onOpenClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

    }

    /**
     * Renders a purchase bill. It shows whether the bill is paid or how much is owed, an extra
     * line when more than the total was paid, a button to record money out while a balance
     * remains, and a control to either start a purchase return or view an existing one.
     */
    inner class PurchaseViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                // Fields below belong to the purchase record. A null purchase leaves every view as
                // the recycled row had it.
                ledgerPartyModel.purchase?.apply {
                    binding.tvType.text = (context.getString(R.string.str_purchase))
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_receipt_24
                        )
                    )
                    binding.ivType.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerType.visibility = View.VISIBLE
                    // The metadata container is shown while tvMetadata inside the layout is
                    // hidden. Both are set on every bind because every type shares the layout.
                    binding.containerMetadata.visibility = View.VISIBLE
                    binding.tvMetadata.visibility = View.GONE

                    binding.tv0.text =
                        "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"

                    binding.tvI.text = party?.name ?: ""

                    binding.tvII.text = "$billNo |"
                    binding.tvIII.text = Utils.convertDateShort(billDateStamp ?: 0)
                    binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(totalAmount))
                    // tvV holds the paid-or-balance text and tvVII the extra text. tvVI is cleared
                    // here and hidden further down.
                    binding.tvV.text = purchaseBalanceText(this)
                    binding.tvVI.text = null
                    binding.tvVII.text = purchaseExtraText(this)

                    // An exact Double comparison of total and paid picks the first fixed color
                    // when they match and the second otherwise. Nulls count as 0.0, so a bill with
                    // neither amount set reads as settled.
                    binding.tvV.setTextColor(
                        if ((totalAmount ?: 0.0) ==
                            (amountPaid ?: 0.0)
                        ) {
                            Color.parseColor("#008000")
                        } else {
                            Color.parseColor("#FF0000")
                        }
                    )

                    // The button appears only when the purchase is under-paid. Total 1000 with
                    // paid 400 gives 600 > 0 and shows it. Total 1000 with paid 1200 differs but
                    // gives -200, so it stays hidden. Equal amounts skip the subtraction and also
                    // hide it.
                    val showMoneyOut =
                        if ((totalAmount ?: 0.0) != (amountPaid ?: 0.0)) {
                            (totalAmount ?: 0.0) - (amountPaid ?: 0.0) > 0
                        } else false
                    binding.btnAddMoneyOut.visibility =
                        if (showMoneyOut) View.VISIBLE
                        else View.GONE

                    binding.tvVI.visibility =
                        View.GONE

                    // tvVII is visible exactly when purchaseExtraText returns non-empty text,
                    // because both test total minus paid below zero.
                    binding.tvVII.visibility =
                        if ((totalAmount ?: 0.0) - (amountPaid ?: 0.0) < 0) View.VISIBLE
                        else View.GONE

                    // SYNC ICON PROPERTIES
                    if ((syncStamp ?: 0) > (updatedStamp ?: 0)) {
                        // SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        // Same strict syncStamp over updatedStamp test as the other holders, with
                        // nulls read as 0.
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        // Plain background for synced rows. The else branch swaps in the
                        // red-bordered one.
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } else {
                        // NOT SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    }

                    // Three cases decide the return controls. A non-blank linked return id, or a
                    // non-zero deletedStamp, hides the start-return control and shows view-return.
                    // Otherwise the start-return text is set and shown and view-return is hidden.
                    // Both views are set in every branch, so a recycled row carries no stale
                    // state.
                    if (linkedPurchaseReturnUUID.isNullOrBlank().not()) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else if (deletedStamp != null && (deletedStamp ?: 0L) != 0L) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else {
                        binding.tvReturn.setText(R.string.str_purchase_return)
                        binding.tvReturn.visibility = View.VISIBLE
                        binding.tvViewReturn.visibility = View.GONE
                    }

                    // Both return controls get listeners whether visible or not. A GONE view takes
                    // no taps, so only the shown one reports RETURN or VIEW_RETURN.
                    binding.tvReturn.setSafeOnClickListenerDefault {
                        listener.onLedgerPartyAction(
                            ClickAction.RETURN,
                            ledgerPartyModel
                        )
                    }

                    binding.tvViewReturn.setSafeOnClickListenerDefault {
                        listener.onLedgerPartyAction(
                            ClickAction.VIEW_RETURN,
                            ledgerPartyModel
                        )
                    }

                    binding.containerRoot.setOnClickListener { onOpenClick(ledgerPartyModel, it) }
                    // Reports NEW_MONEY_OUT for this item. The button is visible only under the
                    // under-paid rule above.
                    binding.btnAddMoneyOut.setOnClickListener {
                        onNewMoneyOutClick(
                            ledgerPartyModel,
                            it
                        )
                    }

                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyPagingAdapter", " PurchaseViewHolder : ")
            }
        }

        /**
         * Equal amounts give "| Paid". Otherwise the balance is total minus paid, so an
         * overpayment yields a negative figure: total 500 and paid 650 give a balance of -150,
         * formatted by doubleToDisplayString.
         */
        private fun purchaseBalanceText(model: Purchase?): String {
            val total = model?.totalAmount ?: 0.0
            val paid = model?.amountPaid ?: 0.0
            return if (total == paid) {
                "| Paid"
            } else {
                "| Bal: ${withRupeeSymbol(doubleToDisplayString(total - (model?.amountPaid ?: 0.0)))}"
            }
        }

        /**
         * Returns text only for an overpayment. Total 500 and paid 650 give amount -150 and an
         * Extra line carrying that negative value. A zero or positive difference returns an empty
         * string.
         */
        private fun purchaseExtraText(model: Purchase?): String {
            val total = model?.totalAmount ?: 0.0
            val paid = model?.amountPaid ?: 0.0
            val amount = total - paid
            return if (amount < 0) {
                "Extra: ${withRupeeSymbol(doubleToDisplayString(amount))}"
            } else ""
        }

        /**
         * Reports NEW_MONEY_OUT with the whole item, so the listener can prefill the payment from
         * the purchase.
         */
        private fun onNewMoneyOutClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.NEW_MONEY_OUT, ledgerPartyModel)
        }

        /**
         * Tapping anywhere on the row reports OPEN for the purchase.
         */
        private fun onOpenClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

    }

    /**
     * Renders an expense much like PurchaseViewHolder, reading the expense record. It has no
     * return controls, does not touch the metadata container, and uses a looser rule for showing
     * the money-out button.
     */
    inner class ExpenseViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                // With a null expense record nothing below runs, and the row keeps its recycled
                // content.
                ledgerPartyModel.expense?.apply {
                    binding.tvType.text = (context.getString(R.string.str_expense))
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_receipt_24
                        )
                    )
                    binding.ivType.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerType.visibility = View.VISIBLE

                    binding.tv0.text =
                        "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"

                    binding.tvI.text = party?.name ?: ""

                    binding.tvII.text = "$billNo |"
                    binding.tvIII.text = Utils.convertDateShort(billDateStamp ?: 0)
                    binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(totalAmount))
                    // tvVI's text is never set in this holder, only its visibility below. Hiding
                    // it is what keeps a recycled row's old text off screen.
                    binding.tvV.text = expenseBalanceText(this)
                    binding.tvVII.text = expenseExtraText(this)

                    // Same exact Double comparison and two fixed colors as the purchase holder,
                    // with nulls as 0.0.
                    binding.tvV.setTextColor(
                        if ((totalAmount ?: 0.0) ==
                            (amountPaid ?: 0.0)
                        ) {
                            Color.parseColor("#008000")
                        } else {
                            Color.parseColor("#FF0000")
                        }
                    )

                    // Unlike the purchase rule, any difference shows the button. Total 300 with
                    // paid 100 shows it, and total 300 with paid 350 also shows it. Only exact
                    // equality, with nulls as 0.0, hides it.
                    val showMoneyOut =
                        if ((totalAmount ?: 0.0) != (amountPaid ?: 0.0)) true
                        else false
                    binding.btnAddMoneyOut.visibility =
                        if (showMoneyOut) View.VISIBLE
                        else View.GONE

                    binding.tvVI.visibility =
                        View.GONE

                    // Visible only when paid exceeds total, matching the non-empty case of
                    // expenseExtraText.
                    binding.tvVII.visibility =
                        if ((totalAmount ?: 0.0) - (amountPaid ?: 0.0) < 0) View.VISIBLE
                        else View.GONE

                    // SYNC ICON PROPERTIES
                    if ((syncStamp ?: 0) > (updatedStamp ?: 0)) {
                        // SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        // Synced only when syncStamp is strictly greater than updatedStamp, with
                        // nulls as 0.
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } else {
                        // NOT SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    }

                    binding.containerRoot.setOnClickListener { onOpenClick(ledgerPartyModel, it) }
                    // Reports NEW_MONEY_OUT for this expense. Under the rule above this includes
                    // over-paid expenses.
                    binding.btnAddMoneyOut.setOnClickListener {
                        onNewMoneyOutClick(
                            ledgerPartyModel,
                            it
                        )
                    }

                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyPagingAdapter", " ExpenseViewHolder : ")
            }
        }

        /**
         * Same rule as purchaseBalanceText. Equal amounts give "| Paid"; otherwise total minus
         * amountPaid is shown and may be negative, as with total 200 and paid 260 giving -60.
         */
        private fun expenseBalanceText(model: Expense?): String {
            val total = model?.totalAmount ?: 0.0
            val paid = model?.amountPaid ?: 0.0
            return if (total == paid) {
                "| Paid"
            } else {
                "| Bal: ${withRupeeSymbol(doubleToDisplayString(total - (model?.amountPaid ?: 0.0)))}"
            }
        }

        /**
         * Example: total 200 and paid 260 give -60 and an Extra line. Total 200 and paid 150 give
         * an empty string, and tvVII is hidden.
         */
        private fun expenseExtraText(model: Expense?): String {
            val total = model?.totalAmount ?: 0.0
            val paid = model?.amountPaid ?: 0.0
            val amount = total - paid
            return if (amount < 0) {
                "Extra: ${withRupeeSymbol(doubleToDisplayString(amount))}"
            } else ""
        }

        private fun onNewMoneyOutClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.NEW_MONEY_OUT, ledgerPartyModel)
        }

        /**
         * Row taps report OPEN with the whole item.
         */
        private fun onOpenClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

    }

    /**
     * Renders a purchase return settled against amountReceived. It shows a view-purchase link when
     * the return is tied to a purchase, and it wires a reminder button.
     */
    inner class PurchaseReturnViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                // Fields below belong to the purchaseReturn record. If it is null, the row is left
                // unchanged.
                ledgerPartyModel.purchaseReturn?.apply {
                    binding.tvType.text = (context.getString(R.string.str_purchase_return))
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_receipt_24
                        )
                    )
                    binding.ivType.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_green
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerType.visibility = View.VISIBLE

                    // A null or blank linkedPurchaseUUID hides the link, so VIEW_PURCHASE is
                    // reported only for returns tied to a purchase.
                    binding.tvViewPurchase.visibility = if (linkedPurchaseUUID.isNullOrBlank()) {
                        View.GONE
                    } else View.VISIBLE

                    binding.tv0.text =
                        "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"

                    binding.tvI.text = party?.name ?: ""

                    binding.tvII.text = "$billNo |"
                    binding.tvIII.text = Utils.convertDateShort(billDateStamp ?: 0)
                    binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(totalAmount))
                    // Settlement here compares totalAmount with amountReceived, not amountPaid,
                    // both in the balance text and in the color choice below.
                    binding.tvV.text = purchaseReturnBalanceText(this)
                    binding.tvV.setTextColor(
                        if ((totalAmount ?: 0.0) ==
                            (amountReceived ?: 0.0)
                        ) {
                            Color.parseColor("#008000")
                        } else {
                            Color.parseColor("#FF0000")
                        }
                    )

                    // Neither the overdue line nor the extra line applies to returns, so both are
                    // hidden to clear whatever a recycled row showed.
                    binding.tvVI.visibility =
                        View.GONE
                    binding.tvVII.visibility =
                        View.GONE

                    // SYNC ICON PROPERTIES
                    if ((syncStamp ?: 0) > (updatedStamp ?: 0)) {
                        // SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        // Same strict syncStamp over updatedStamp test, with nulls as 0.
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } else {
                        // NOT SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    }

                    // Reports VIEW_PURCHASE with the whole item. The link is only tappable when
                    // the visibility rule above shows it.
                    binding.tvViewPurchase.setSafeOnClickListenerDefault {
                        listener.onLedgerPartyAction(
                            ClickAction.VIEW_PURCHASE,
                            ledgerPartyModel
                        )
                    }
                    binding.containerRoot.setOnClickListener { onOpenClick(ledgerPartyModel, it) }
                    // Tapping the reminder button reports SEND_PAYMENT_REMINDER with the whole
                    // item.
                    binding.btnSendReminder.setOnClickListener {
                        onSendReminderClick(
                            ledgerPartyModel,
                            it
                        )
                    }

                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyPagingAdapter", " PurchaseReturnViewHolder : ")
            }
        }

        /**
         * Example: total 400 and received 400 give "| Paid". Received 150 gives a balance of 250,
         * and received 500 gives -100.
         */
        private fun purchaseReturnBalanceText(model: PurchaseReturn?): String {
            val total = model?.totalAmount ?: 0.0
            val paid = model?.amountReceived ?: 0.0
            return if (total == paid) {
                "| Paid"
            } else {
                "| Bal: ${withRupeeSymbol(doubleToDisplayString(total - (model?.amountReceived ?: 0.0)))}"
            }
        }

        private fun onOpenClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

        /**
         * The listener gets the whole LedgerPartyModel, not just the purchase return record.
         */
        private fun onSendReminderClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.SEND_PAYMENT_REMINDER, ledgerPartyModel)
        }
    }

    /**
     * Renders a sale. It shows the paid or balance state, days overdue, any extra amount received,
     * a money-in button while the buyer still owes, and a reminder button. Its return controls
     * follow the same rules as a purchase.
     */
    inner class SaleViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                // Fields below belong to the sale record. A null sale leaves the row as it was.
                ledgerPartyModel.sale?.apply {
                    binding.tvType.text = (context.getString(R.string.str_sale))
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_receipt_24
                        )
                    )
                    binding.ivType.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_green
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerType.visibility = View.VISIBLE
                    // The metadata container is shown and tvMetadata hidden, matching the purchase
                    // holder.
                    binding.containerMetadata.visibility = View.VISIBLE
                    binding.tvMetadata.visibility = View.GONE

                    binding.tv0.text =
                        "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"

                    binding.tvI.text = party?.name ?: ""

                    binding.tvII.text = "$billNo |"
                    binding.tvIII.text = Utils.convertDateShort(billDateStamp ?: 0)
                    binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(totalAmount))
                    binding.tvV.text = saleBalanceText(this)

                    // Computed once and reused both for the text and for the tvVI visibility test
                    // below.
                    val tvVITxt = saleOverdueText(this)
                    binding.tvVI.text = tvVITxt
                    binding.tvVII.text = saleExtraText(this)
                    // An exact comparison of totalAmount with amountReceived, nulls as 0.0, picks
                    // the first fixed color for settled sales and the second otherwise.
                    binding.tvV.setTextColor(
                        if ((totalAmount ?: 0.0) ==
                            (amountReceived ?: 0.0)
                        ) {
                            Color.parseColor("#008000")
                        } else {
                            Color.parseColor("#FF0000")
                        }
                    )


                    // Visible only when under-received. Total 800 with received 300 gives 500 > 0
                    // and shows it. Over-received or equal amounts hide it.
                    val showMoneyIn =
                        if ((totalAmount ?: 0.0) != (amountReceived ?: 0.0)) {
                            (totalAmount ?: 0.0) - (amountReceived ?: 0.0) > 0
                        } else false
                    binding.btnAddMoneyIn.visibility =
                        if (showMoneyIn) View.VISIBLE
                        else View.GONE

                    // tvVI shows when money is still owed or when an overdue text exists. An owed
                    // sale with no due date shows an empty tvVI. A settled sale past its due date
                    // still shows its overdue text, because saleOverdueText ignores payments.
                    binding.tvVI.visibility =
                        if (showMoneyIn || tvVITxt.isNotEmpty()) View.VISIBLE
                        else View.GONE

                    // Visible only when received exceeds total, the same case in which
                    // saleExtraText returns text.
                    binding.tvVII.visibility =
                        if ((totalAmount ?: 0.0) - (amountReceived ?: 0.0) < 0) View.VISIBLE
                        else View.GONE

                    // SYNC ICON PROPERTIES
                    if ((syncStamp ?: 0) > (updatedStamp ?: 0)) {
                        // SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        // Synced only when syncStamp is strictly greater than updatedStamp, with
                        // nulls as 0.
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } else {
                        // NOT SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    }

                    // Same three cases as the purchase holder, keyed on linkedSaleReturnUUID. A
                    // linked return or a non-zero deletedStamp shows view-return; otherwise the
                    // start-return control is labelled and shown.
                    if (linkedSaleReturnUUID.isNullOrBlank().not()) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else if (deletedStamp != null && (deletedStamp ?: 0L) != 0L) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else {
                        binding.tvReturn.setText(R.string.str_sale_return)
                        binding.tvReturn.visibility = View.VISIBLE
                        binding.tvViewReturn.visibility = View.GONE
                    }

                    // Only the visible one of these two controls can be tapped, so a sale reports
                    // either RETURN or VIEW_RETURN.
                    binding.tvReturn.setSafeOnClickListenerDefault {
                        listener.onLedgerPartyAction(
                            ClickAction.RETURN,
                            ledgerPartyModel
                        )
                    }

                    binding.tvViewReturn.setSafeOnClickListenerDefault {
                        listener.onLedgerPartyAction(
                            ClickAction.VIEW_RETURN,
                            ledgerPartyModel
                        )
                    }

                    binding.containerRoot.setOnClickListener { onOpenClick(ledgerPartyModel, it) }
                    // Reports NEW_MONEY_IN while the sale is under-received, the only case in
                    // which the button is visible.
                    binding.btnAddMoneyIn.setOnClickListener {
                        onNewMoneyInClick(
                            ledgerPartyModel,
                            it
                        )
                    }
                    // Reports SEND_PAYMENT_REMINDER for this sale.
                    binding.btnSendReminder.setOnClickListener {
                        onSendReminderClick(
                            ledgerPartyModel,
                            it
                        )
                    }

                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyPagingAdapter", " SaleViewHolder : ")
            }
        }

        /**
         * Equal amounts give "| Paid". Otherwise total minus amountReceived is shown: total 800
         * and received 300 give a balance of 500, and received 900 gives -100.
         */
        private fun saleBalanceText(model: Sale?): String {
            val total = model?.totalAmount ?: 0.0
            val received = model?.amountReceived ?: 0.0
            return if (total == received) {
                "| Paid"
            } else {
                "| Bal: ${withRupeeSymbol(doubleToDisplayString(total - (model?.amountReceived ?: 0.0)))}"
            }
        }

        /**
         * Returns an empty string for a null model or a due date that is null or not above 0.
         * Otherwise it measures back from the start of today, as given by
         * Utils.getStartOfDayTimeStamp, to the due stamp. A due stamp at or after that start
         * returns an empty string, so a sale due today is not overdue.
         */
        private fun saleOverdueText(model: Sale?): String {
            model?.dueDateStamp?.let { dueDateStamp ->
                return if (dueDateStamp > 0) {
                    val timeStamp = System.currentTimeMillis()
                    val currentTimeStamp = Utils.getStartOfDayTimeStamp(timeStamp)
                    val overduePeriod = currentTimeStamp - (model.dueDateStamp ?: 0L)
                    if (overduePeriod > 0) {
                        // Long division by the number of milliseconds in a day drops any part of a
                        // day, and one is then added. A gap of 36 hours gives 1, then "2 days
                        // overdue". A gap of 5 hours gives 0, then "1 day overdue" with the
                        // singular text.
                        val overdueDays =
                            ceil((overduePeriod / (1000 * 60 * 60 * 24)).toDouble()).toInt() + 1
                        (if (overdueDays > 1)
                            "$overdueDays days overdue"
                        else
                            "$overdueDays day overdue")
                    } else ""
                } else ""
            } ?: return ""
        }

        /**
         * Example: total 800 and received 900 give -100 and an Extra line. Total 800 and received
         * 800 or less give an empty string.
         */
        private fun saleExtraText(model: Sale?): String {
            val total = model?.totalAmount ?: 0.0
            val received = model?.amountReceived ?: 0.0
            val amount = total - received
            return if (amount < 0) {
                "Extra: ${withRupeeSymbol(doubleToDisplayString(amount))}"
            } else ""
        }

        /**
         * Reports NEW_MONEY_IN with the whole item so the listener can tie the receipt to this
         * sale.
         */
        private fun onNewMoneyInClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.NEW_MONEY_IN, ledgerPartyModel)
        }

        private fun onOpenClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

        /**
         * The reminder action carries the whole model, including its sale record.
         */
        private fun onSendReminderClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.SEND_PAYMENT_REMINDER, ledgerPartyModel)
        }

    }

    /**
     * Mirrors PurchaseReturnViewHolder for sale returns. Settlement compares totalAmount with
     * amountPaid, the type icon uses color_red, and a view-sale link appears for a non-blank
     * linkedSaleUUID. Only the link and the row open are wired.
     */
    inner class SaleReturnViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                // Fields below belong to the saleReturn record. A null record leaves the row
                // unchanged.
                ledgerPartyModel.saleReturn?.apply {
                    binding.tvType.text = (context.getString(R.string.str_sale_return))
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_receipt_24
                        )
                    )
                    binding.ivType.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerType.visibility = View.VISIBLE

                    // A null or blank linkedSaleUUID hides the link, so VIEW_SALE is reported only
                    // for returns tied to a sale.
                    binding.tvViewSale.visibility = if (linkedSaleUUID.isNullOrBlank()) {
                        View.GONE
                    } else View.VISIBLE

                    binding.tv0.text =
                        "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"

                    binding.tvI.text = party?.name ?: ""

                    binding.tvII.text = "$billNo |"
                    binding.tvIII.text = Utils.convertDateShort(billDateStamp ?: 0)
                    binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(totalAmount))
                    binding.tvV.text = saleReturnBalanceText(this)
                    // The color choice uses the same amountPaid comparison as
                    // saleReturnBalanceText, with nulls as 0.0.
                    binding.tvV.setTextColor(
                        if ((totalAmount ?: 0.0) ==
                            (amountPaid ?: 0.0)
                        ) {
                            Color.parseColor("#008000")
                        } else {
                            Color.parseColor("#FF0000")
                        }
                    )

                    // Overdue and extra lines do not apply to sale returns, so both are hidden on
                    // every bind.
                    binding.tvVI.visibility =
                        View.GONE
                    binding.tvVII.visibility =
                        View.GONE

                    // SYNC ICON PROPERTIES
                    if ((syncStamp ?: 0) > (updatedStamp ?: 0)) {
                        // SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        // Same strict syncStamp over updatedStamp test, with nulls as 0.
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } else {
                        // NOT SYNCED
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    }

                    // Reports VIEW_SALE with the whole item when the link is visible.
                    binding.tvViewSale.setSafeOnClickListenerDefault {
                        listener.onLedgerPartyAction(
                            ClickAction.VIEW_SALE,
                            ledgerPartyModel
                        )
                    }
                    binding.containerRoot.setOnClickListener { onOpenClick(ledgerPartyModel, it) }

                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyPagingAdapter", " PurchaseViewHolder : ")
            }
        }

        /**
         * Example: total 250 and paid 250 give "| Paid". Paid 100 gives a balance of 150, and paid
         * 300 gives -50.
         */
        private fun saleReturnBalanceText(model: SaleReturn?): String {
            val total = model?.totalAmount ?: 0.0
            val paid = model?.amountPaid ?: 0.0
            return if (total == paid) {
                "| Paid"
            } else {
                "| Bal: ${withRupeeSymbol(doubleToDisplayString(total - (model?.amountPaid ?: 0.0)))}"
            }
        }

        /**
         * Row taps report OPEN for the sale return with the whole model.
         */
        private fun onOpenClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

    }

}
