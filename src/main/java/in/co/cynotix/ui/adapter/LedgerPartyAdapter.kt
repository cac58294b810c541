/*
 * Renders one party's ledger as a scrolling list with one row per transaction, and every row is
 * drawn from the same collection layout. getItemViewType maps each entry's LedgerPartyType to an
 * integer code. onCreateViewHolder maps that code back to a holder class, and onBindViewHolder
 * dispatches on the holder's class to its bind method, which reads the matching nullable field of
 * LedgerPartyModel. Private helpers turn amounts, payment mode and due date into label strings for
 * the holders. Every tap is forwarded to the listener as a ClickAction together with the tapped
 * model, and the adapter never modifies the list it was given.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
 * Adapter over a fixed list of ledger entries. context supplies the strings, drawables and colours
 * for every row, partyLedger is only read by index, and listener receives every click from every
 * holder type.
 */
class LedgerPartyAdapter(
    private val context: Context,
    private val partyLedger: List<LedgerPartyModel>,
    private val listener: LedgerPartyAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count is the list size. The adapter keeps the list reference it was given, so if the
     * caller changes that list it must also notify the adapter.
     */
    override fun getItemCount() = partyLedger.size

    /**
     * Codes 1 to 6 must match the branches in onCreateViewHolder. Sale, and any type not listed,
     * returns 0, which onCreateViewHolder turns into a SaleViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val model = partyLedger[position]
        return when (model.type) {
            LedgerPartyType.MoneyIn -> 1
            LedgerPartyType.Purchase -> 2
            LedgerPartyType.MoneyOut -> 3
            LedgerPartyType.Expense -> 4
            LedgerPartyType.PurchaseReturn -> 5
            LedgerPartyType.SaleReturn -> 6
            else -> 0
        }
    }

    /**
     * Every holder type wraps the same ViewCollectionBinding and differs only in what it fills and
     * hides. attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewCollectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // RecyclerView reuses a holder only for rows with the same view type, so each holder class
        // only ever rebinds rows of its own kind. That is why each bind resets only the views its
        // own kind touches.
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = partyLedger[position]
        // Dispatch is by holder class, not by the model's type. The final cast holds because code
        // 0 and any unknown code always create a SaleViewHolder.
        when (holder) {
            is MoneyInViewHolder -> holder.bind(model)
            is PurchaseViewHolder -> holder.bind(model)
            is MoneyOutViewHolder -> holder.bind(model)
            is ExpenseViewHolder -> holder.bind(model)
            is PurchaseReturnViewHolder -> holder.bind(model)
            is SaleReturnViewHolder -> holder.bind(model)
            else -> (holder as SaleViewHolder).bind(model)
        }
    }

    /**
     * Outstanding amount is total minus received, with either null read as 0. Example: total 1000
     * and received 400 give 600, so the label is "| Bal: " plus 600 run through
     * doubleToDisplayString and withRupeeSymbol. Only an exact 0.0 gives "| Paid"; an overpaid
     * sale also takes the Bal branch, with a negative amount.
     */
    private fun getSaleBalanceLabel(sale: Sale): String {
        val balance = (sale.totalAmount ?: 0.0) - (sale.amountReceived ?: 0.0)
        return if (balance == 0.0) "| Paid" else "| Bal: ${withRupeeSymbol(doubleToDisplayString(balance))}"
    }

    /**
     * Uses the same difference as getSaleBalanceLabel but reports only overpayment, and the minus
     * sign is kept. Example: total 500 and received 600 give -100, shown after "Extra: ". Any
     * difference of zero or more gives an empty string.
     */
    fun getSaleExtraLabel(sale: Sale): String {
        val extra = (sale.totalAmount ?: 0.0) - (sale.amountReceived ?: 0.0)
        return if (extra < 0) "Extra: ${withRupeeSymbol(doubleToDisplayString(extra))}" else ""
    }

    /**
     * A missing due date, or a due stamp of zero or less, means no overdue text.
     */
    private fun getSaleOverdueLabel(sale: Sale): String {
        val dueDateStamp = sale.dueDateStamp ?: return ""
        if (dueDateStamp <= 0) return ""
        // Comparing against the start of today, not the current time, makes every moment of the
        // due day and any later day return "" through the diff <= 0 check.
        val todayStart = Utils.getStartOfDayTimeStamp(System.currentTimeMillis())
        val diff = todayStart - dueDateStamp
        if (diff <= 0) return ""
        // Whole days (86400000 ms each) past the due date, counting the due day itself
        val days = ceil((diff / 86400000).toDouble()).toInt().plus(1)
        // days is at least 1. Example: a due stamp at yesterday's start gives a diff of exactly
        // 86400000, so 1 + 1 = 2 and the label is "2 days overdue". The singular form appears only
        // when the due stamp lies less than one day before today's start.
        return if (days > 1) "$days days overdue" else "$days day overdue"
    }

    /**
     * Same rule as the sale balance label, but the paid side is amountPaid. A null total or a null
     * paid amount counts as 0, and only an exact zero difference reads "| Paid".
     */
    private fun getExpenseBalanceLabel(expense: Expense): String {
        val balance = (expense.totalAmount ?: 0.0) - (expense.amountPaid ?: 0.0)
        return if (balance == 0.0) "| Paid" else "| Bal: ${withRupeeSymbol(doubleToDisplayString(balance))}"
    }

    /**
     * Returns text only when amountPaid exceeds totalAmount, keeping the negative sign, for
     * example total 200 and paid 250 give -50.
     */
    fun getExpenseExtraLabel(expense: Expense): String {
        val extra = (expense.totalAmount ?: 0.0) - (expense.amountPaid ?: 0.0)
        return if (extra < 0) "Extra: ${withRupeeSymbol(doubleToDisplayString(extra))}" else ""
    }

    /**
     * Purchase balance: totalAmount minus amountPaid, with nulls as 0. Example: total 800 and paid
     * 800 give "| Paid", while paid 300 gives a balance of 500.
     */
    private fun getPurchaseBalanceLabel(purchase: Purchase): String {
        val balance = (purchase.totalAmount ?: 0.0) - (purchase.amountPaid ?: 0.0)
        return if (balance == 0.0) "| Paid" else "| Bal: ${withRupeeSymbol(doubleToDisplayString(balance))}"
    }

    /**
     * Gives non-empty text only for an overpaid purchase, using the same difference as
     * getPurchaseBalanceLabel.
     */
    fun getPurchaseExtraLabel(purchase: Purchase): String {
        val extra = (purchase.totalAmount ?: 0.0) - (purchase.amountPaid ?: 0.0)
        return if (extra < 0) "Extra: ${withRupeeSymbol(doubleToDisplayString(extra))}" else ""
    }

    /**
     * A sale return is settled through amountPaid, the same field name that purchases and expenses
     * use.
     */
    private fun getSaleReturnBalanceLabel(sr: SaleReturn): String {
        val balance = (sr.totalAmount ?: 0.0) - (sr.amountPaid ?: 0.0)
        return if (balance == 0.0) "| Paid" else "| Bal: ${withRupeeSymbol(doubleToDisplayString(balance))}"
    }

    /**
     * A purchase return is settled through amountReceived, the same field name that sales use.
     */
    private fun getPurchaseReturnBalanceLabel(pr: PurchaseReturn): String {
        val balance = (pr.totalAmount ?: 0.0) - (pr.amountReceived ?: 0.0)
        return if (balance == 0.0) "| Paid" else "| Bal: ${withRupeeSymbol(doubleToDisplayString(balance))}"
    }

    /**
     * Gives an empty string for a null or empty mode. Otherwise it puts "| " before the mode in
     * upper case, so a mode of "cash" becomes "| CASH".
     */
    private fun getMoneyInModeLabel(moneyIn: MoneyIn): String {
        return if (moneyIn.paymentMode.isNullOrEmpty()) "" else "| ${moneyIn.paymentMode.toString().uppercase()}"
    }

    private fun getMoneyOutModeLabel(moneyOut: MoneyOut): String {
        return if (moneyOut.paymentMode.isNullOrEmpty()) "" else "| ${moneyOut.paymentMode.toString().uppercase()}"
    }

    /**
     * Inner class so that bind can reach the adapter's context, listener and private label
     * helpers.
     */
    inner class SaleViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            // Any exception thrown while binding is logged and swallowed. The row then keeps
            // whatever was set before the failure.
            try {
                // A sale row without a Sale object returns here and leaves every view as the
                // previous bind of this holder left it.
                val sale = ledgerPartyModel.sale ?: return
                binding.tvType.text = context.getString(R.string.str_sale)
                binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_receipt_24))
                binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                binding.containerType.visibility = View.VISIBLE
                binding.containerMetadata.visibility = View.VISIBLE
                binding.tvMetadata.visibility = View.GONE

                // The running balance comes already computed on the model, and this row only
                // formats it.
                binding.tv0.text = "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"
                binding.tvI.text = sale.party?.name ?: ""
                binding.tvII.text = sale.billNo.plus(" |")
                // A null bill date is passed on as 0L, so convertDateShort always receives a
                // value.
                binding.tvIII.text = Utils.convertDateShort(sale.billDateStamp ?: 0L)
                binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(sale.totalAmount))

                binding.tvV.text = getSaleBalanceLabel(sale)

                val overdueLabel = getSaleOverdueLabel(sale)
                binding.tvVI.text = overdueLabel
                binding.tvVII.text = getSaleExtraLabel(sale)

                // Paid means exact double equality of total and received, with nulls as 0. A sale
                // with both amounts null counts as paid.
                val isPaid = (sale.totalAmount ?: 0.0) == (sale.amountReceived ?: 0.0)
                // Green for settled and red for anything else, including overpaid rows.
                binding.tvV.setTextColor(Color.parseColor(if (isPaid) "#008000" else "#FF0000"))

                // The add money in button needs a strictly positive outstanding amount. Example:
                // total 1000 and received 1200 are not paid, but -200 is not above 0, so the
                // button is hidden.
                val hasBalance = !isPaid && ((sale.totalAmount ?: 0.0) - (sale.amountReceived ?: 0.0)) > 0.0
                binding.btnAddMoneyIn.visibility = if (hasBalance) View.VISIBLE else View.GONE
                // The overdue line stays visible whenever money is owed, even if overdueLabel is
                // empty. It is hidden only when nothing is owed and there is no overdue text.
                binding.tvVI.visibility = if (!hasBalance && overdueLabel.isEmpty()) View.GONE else View.VISIBLE
                // This is the same negative difference that makes getSaleExtraLabel non-empty, so
                // the extra line shows exactly when it has text.
                binding.tvVII.visibility = if ((sale.totalAmount ?: 0.0) - (sale.amountReceived ?: 0.0) < 0.0) View.VISIBLE else View.GONE

                // A row counts as synced only when syncStamp is strictly later than updatedStamp.
                // Equal stamps, or both null and read as 0, show the yellow warning icon and the
                // red-bordered background.
                val isSynced = (sale.syncStamp ?: 0L) > (sale.updatedStamp ?: 0L)
                if (isSynced) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                // With no linked return and no deletion stamp, the row offers to create a sale
                // return. A linked return, or a deletedStamp other than null or 0, shows the view
                // return link instead. Exactly one of the two is visible on every path.
                if (sale.linkedSaleReturnUUID.isNullOrBlank()) {
                    val isDeleted = sale.deletedStamp != null && sale.deletedStamp != 0L
                    if (isDeleted) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else {
                        binding.tvReturn.setText(R.string.str_sale_return)
                        binding.tvReturn.visibility = View.VISIBLE
                        binding.tvViewReturn.visibility = View.GONE
                    }
                } else {
                    binding.tvReturn.visibility = View.GONE
                    binding.tvViewReturn.visibility = View.VISIBLE
                }

                // Both return listeners are attached on every bind, whatever is visible, and the
                // hidden view is set to GONE so it cannot be tapped. The listener receives the
                // same model for RETURN and for VIEW_RETURN and must tell the two actions apart.
                binding.tvReturn.setSafeOnClickListenerDefault {
                    listener.onLedgerPartyAction(ClickAction.RETURN, ledgerPartyModel)
                }

                binding.tvViewReturn.setSafeOnClickListenerDefault {
                    listener.onLedgerPartyAction(ClickAction.VIEW_RETURN, ledgerPartyModel)
                }

                // The root and the two buttons use the plain setOnClickListener, while the return
                // links go through setSafeOnClickListenerDefault.
                binding.containerRoot.setOnClickListener { openClick(ledgerPartyModel, it) }
                binding.btnAddMoneyIn.setOnClickListener { newMoneyInClick(ledgerPartyModel, it) }
                binding.btnSendReminder.setOnClickListener { sendPaymentReminderClick(ledgerPartyModel, it) }

            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyAdapter", " SaleViewHolder : ")
            }
        }

        /**
         * Forwards OPEN with the bound model. The clicked view is passed in but not used here.
         */
        private fun openClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

        private fun newMoneyInClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.NEW_MONEY_IN, ledgerPartyModel)
        }

        private fun sendPaymentReminderClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.SEND_PAYMENT_REMINDER, ledgerPartyModel)
        }
    }

    /**
     * Money in rows have no balance, return links or overdue text. The fifth line shows the
     * payment mode instead, and the icon is tinted green like a sale.
     */
    inner class MoneyInViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                val moneyIn = ledgerPartyModel.moneyIn ?: return
                binding.tvType.text = context.getString(R.string.str_money_in)
                binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_currency_rupee_24))
                binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                binding.containerType.visibility = View.VISIBLE

                binding.tv0.text = "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"
                binding.tvI.text = moneyIn.party?.name ?: ""
                binding.tvII.text = moneyIn.billNo.plus(" |")
                binding.tvIII.text = Utils.convertDateShort(moneyIn.billDateStamp ?: 0L)
                binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(moneyIn.totalAmount))
                binding.tvV.text = getMoneyInModeLabel(moneyIn)
                // Only the overdue line is hidden here. This holder leaves the other sale-specific
                // views as the layout or an earlier bind of this holder left them.
                binding.tvVI.visibility = View.GONE

                // Same sync rule as the sale row: synced only when syncStamp is strictly greater
                // than updatedStamp.
                val isSynced = (moneyIn.syncStamp ?: 0L) > (moneyIn.updatedStamp ?: 0L)
                if (isSynced) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                binding.containerRoot.setOnClickListener { openClick(ledgerPartyModel, it) }

            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyAdapter", " MoneyInViewHolder : ")
            }
        }

        private fun openClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }
    }

    /**
     * Follows the sale row but uses amountPaid, tints the icon red, offers NEW_MONEY_OUT instead
     * of NEW_MONEY_IN, and never shows overdue text.
     */
    inner class PurchaseViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                val purchase = ledgerPartyModel.purchase ?: return
                binding.tvType.text = context.getString(R.string.str_purchase)
                binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_receipt_24))
                binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.color_red), PorterDuff.Mode.SRC_IN)
                binding.containerType.visibility = View.VISIBLE
                binding.containerMetadata.visibility = View.VISIBLE
                binding.tvMetadata.visibility = View.GONE

                binding.tv0.text = "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"
                binding.tvI.text = purchase.party?.name ?: ""
                binding.tvII.text = purchase.billNo.plus(" |")
                binding.tvIII.text = Utils.convertDateShort(purchase.billDateStamp ?: 0L)
                binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(purchase.totalAmount))

                binding.tvV.text = getPurchaseBalanceLabel(purchase)
                // The overdue slot is cleared and later hidden, because purchases carry no due
                // date logic here.
                binding.tvVI.text = null
                binding.tvVII.text = getPurchaseExtraLabel(purchase)

                val isPaid = (purchase.totalAmount ?: 0.0) == (purchase.amountPaid ?: 0.0)
                binding.tvV.setTextColor(Color.parseColor(if (isPaid) "#008000" else "#FF0000"))

                // Same rule as sales: the add money out button appears only while a strictly
                // positive amount is unpaid, so an overpaid purchase hides it.
                val hasBalance = !isPaid && ((purchase.totalAmount ?: 0.0) - (purchase.amountPaid ?: 0.0)) > 0.0
                binding.btnAddMoneyOut.visibility = if (hasBalance) View.VISIBLE else View.GONE
                binding.tvVI.visibility = View.GONE
                // This is visible exactly when getPurchaseExtraLabel returned non-empty text.
                binding.tvVII.visibility = if ((purchase.totalAmount ?: 0.0) - (purchase.amountPaid ?: 0.0) < 0.0) View.VISIBLE else View.GONE

                val isSynced = (purchase.syncStamp ?: 0L) > (purchase.updatedStamp ?: 0L)
                if (isSynced) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                // Same return-link rule as sales, driven by linkedPurchaseReturnUUID and
                // deletedStamp. An unlinked purchase that has not been deleted offers the purchase
                // return action.
                if (purchase.linkedPurchaseReturnUUID.isNullOrBlank()) {
                    val isDeleted = purchase.deletedStamp != null && purchase.deletedStamp != 0L
                    if (isDeleted) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else {
                        binding.tvReturn.setText(R.string.str_purchase_return)
                        binding.tvReturn.visibility = View.VISIBLE
                        binding.tvViewReturn.visibility = View.GONE
                    }
                } else {
                    binding.tvReturn.visibility = View.GONE
                    binding.tvViewReturn.visibility = View.VISIBLE
                }

                binding.tvReturn.setSafeOnClickListenerDefault {
                    listener.onLedgerPartyAction(ClickAction.RETURN, ledgerPartyModel)
                }

                binding.tvViewReturn.setSafeOnClickListenerDefault {
                    listener.onLedgerPartyAction(ClickAction.VIEW_RETURN, ledgerPartyModel)
                }

                binding.containerRoot.setOnClickListener { openClick(ledgerPartyModel, it) }
                binding.btnAddMoneyOut.setOnClickListener { newMoneyOutClick(ledgerPartyModel, it) }

            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyAdapter", " PurchaseViewHolder : ")
            }
        }

        private fun openClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

        private fun newMoneyOutClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.NEW_MONEY_OUT, ledgerPartyModel)
        }
    }

    /**
     * Mirror of the money in row, with the money out label, a red tint and the payment mode on the
     * fifth line. The only action is OPEN.
     */
    inner class MoneyOutViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                val moneyOut = ledgerPartyModel.moneyOut ?: return
                binding.tvType.text = context.getString(R.string.str_money_out)
                binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_currency_rupee_24))
                binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.color_red), PorterDuff.Mode.SRC_IN)
                binding.containerType.visibility = View.VISIBLE

                binding.tv0.text = "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"
                binding.tvI.text = moneyOut.party?.name ?: ""
                binding.tvII.text = moneyOut.billNo.plus(" |")
                binding.tvIII.text = Utils.convertDateShort(moneyOut.billDateStamp ?: 0L)
                binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(moneyOut.totalAmount))
                binding.tvV.text = getMoneyOutModeLabel(moneyOut)
                binding.tvVI.visibility = View.GONE

                val isSynced = (moneyOut.syncStamp ?: 0L) > (moneyOut.updatedStamp ?: 0L)
                if (isSynced) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                binding.containerRoot.setOnClickListener { openClick(ledgerPartyModel, it) }

            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyAdapter", " MoneyOutViewHolder : ")
            }
        }

        private fun openClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }
    }

    /**
     * Expense rows show the balance and extra labels like a purchase, but they have no return
     * links and no overdue text.
     */
    inner class ExpenseViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                val expense = ledgerPartyModel.expense ?: return
                binding.tvType.text = context.getString(R.string.str_expense)
                binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_receipt_24))
                binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.color_red), PorterDuff.Mode.SRC_IN)
                binding.containerType.visibility = View.VISIBLE

                binding.tv0.text = "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"
                binding.tvI.text = expense.party?.name ?: ""
                binding.tvII.text = expense.billNo.plus(" |")
                binding.tvIII.text = Utils.convertDateShort(expense.billDateStamp ?: 0L)
                binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(expense.totalAmount))
                binding.tvV.text = getExpenseBalanceLabel(expense)
                binding.tvVII.text = getExpenseExtraLabel(expense)

                val isPaid = (expense.totalAmount ?: 0.0) == (expense.amountPaid ?: 0.0)
                binding.tvV.setTextColor(Color.parseColor(if (isPaid) "#008000" else "#FF0000"))

                // Unlike sales and purchases, the add money out button shows whenever total and
                // paid differ at all. Example: total 100 and paid 150 still show it.
                binding.btnAddMoneyOut.visibility = if (!isPaid) View.VISIBLE else View.GONE
                binding.tvVI.visibility = View.GONE
                // Visible only when amountPaid exceeds totalAmount, matching the text set by
                // getExpenseExtraLabel.
                binding.tvVII.visibility = if ((expense.totalAmount ?: 0.0) - (expense.amountPaid ?: 0.0) < 0.0) View.VISIBLE else View.GONE

                val isSynced = (expense.syncStamp ?: 0L) > (expense.updatedStamp ?: 0L)
                if (isSynced) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                binding.containerRoot.setOnClickListener { openClick(ledgerPartyModel, it) }
                binding.btnAddMoneyOut.setOnClickListener { newMoneyOutClick(ledgerPartyModel, it) }

            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyAdapter", " ExpenseViewHolder : ")
            }
        }

        private fun openClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

        private fun newMoneyOutClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.NEW_MONEY_OUT, ledgerPartyModel)
        }
    }

    /**
     * A purchase return shows its settlement state and can link back to the purchase it came from.
     * Tapping it forwards OPEN, VIEW_PURCHASE or SEND_PAYMENT_REMINDER.
     */
    inner class PurchaseReturnViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                val pr = ledgerPartyModel.purchaseReturn ?: return
                binding.tvType.text = context.getString(R.string.str_purchase_return)
                binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_receipt_24))
                binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                binding.containerType.visibility = View.VISIBLE

                // The view purchase link appears only when a non-blank linkedPurchaseUUID is
                // stored on the return.
                binding.tvViewPurchase.visibility = if (pr.linkedPurchaseUUID.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.tv0.text = "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"
                binding.tvI.text = pr.party?.name ?: ""
                binding.tvII.text = pr.billNo.plus(" |")
                binding.tvIII.text = Utils.convertDateShort(pr.billDateStamp ?: 0L)
                binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(pr.totalAmount))
                binding.tvV.text = getPurchaseReturnBalanceLabel(pr)

                // Settled when amountReceived equals totalAmount exactly, with nulls as 0. This is
                // the same comparison that makes getPurchaseReturnBalanceLabel read "| Paid".
                val isPaid = (pr.totalAmount ?: 0.0) == (pr.amountReceived ?: 0.0)
                binding.tvV.setTextColor(Color.parseColor(if (isPaid) "#008000" else "#FF0000"))

                // Return rows never show the overdue or extra lines, whatever their amounts.
                binding.tvVI.visibility = View.GONE
                binding.tvVII.visibility = View.GONE

                val isSynced = (pr.syncStamp ?: 0L) > (pr.updatedStamp ?: 0L)
                if (isSynced) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                binding.tvViewPurchase.setSafeOnClickListenerDefault {
                    listener.onLedgerPartyAction(ClickAction.VIEW_PURCHASE, ledgerPartyModel)
                }

                binding.containerRoot.setOnClickListener { openClick(ledgerPartyModel, it) }
                // The reminder listener is attached on every bind, and this holder leaves the
                // button's visibility to the layout or earlier state.
                binding.btnSendReminder.setOnClickListener { sendPaymentReminderClick(ledgerPartyModel, it) }

            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyAdapter", " PurchaseReturnViewHolder : ")
            }
        }

        private fun openClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }

        private fun sendPaymentReminderClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.SEND_PAYMENT_REMINDER, ledgerPartyModel)
        }
    }

    /**
     * A sale return shows its settlement against amountPaid and can link back to its sale through
     * VIEW_SALE. Tapping the row forwards OPEN.
     */
    inner class SaleReturnViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerPartyModel: LedgerPartyModel) {
            try {
                val sr = ledgerPartyModel.saleReturn ?: return
                binding.tvType.text = context.getString(R.string.str_sale_return)
                binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_receipt_24))
                binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.color_red), PorterDuff.Mode.SRC_IN)
                binding.containerType.visibility = View.VISIBLE

                // The view sale link appears only when a non-blank linkedSaleUUID is stored on the
                // return.
                binding.tvViewSale.visibility = if (sr.linkedSaleUUID.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.tv0.text = "Running Balance: ${withRupeeSymbol(doubleToDisplayString(ledgerPartyModel.runningBalance))}"
                binding.tvI.text = sr.party?.name ?: ""
                binding.tvII.text = sr.billNo.plus(" |")
                binding.tvIII.text = Utils.convertDateShort(sr.billDateStamp ?: 0L)
                binding.tvIV.text = withRupeeSymbol(doubleToDisplayString(sr.totalAmount))
                binding.tvV.text = getSaleReturnBalanceLabel(sr)

                // Settled when amountPaid equals totalAmount exactly, with nulls as 0. The text
                // goes green for settled and red otherwise, which here includes an overpaid
                // return.
                val isPaid = (sr.totalAmount ?: 0.0) == (sr.amountPaid ?: 0.0)
                binding.tvV.setTextColor(Color.parseColor(if (isPaid) "#008000" else "#FF0000"))

                // Like purchase returns, sale returns always hide the overdue and extra lines.
                binding.tvVI.visibility = View.GONE
                binding.tvVII.visibility = View.GONE

                val isSynced = (sr.syncStamp ?: 0L) > (sr.updatedStamp ?: 0L)
                if (isSynced) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                binding.tvViewSale.setSafeOnClickListenerDefault {
                    listener.onLedgerPartyAction(ClickAction.VIEW_SALE, ledgerPartyModel)
                }

                binding.containerRoot.setOnClickListener { openClick(ledgerPartyModel, it) }

            } catch (e: Exception) {
                Utils.logError(e, "LedgerPartyAdapter", " PurchaseViewHolder : ")
            }
        }

        private fun openClick(ledgerPartyModel: LedgerPartyModel, view: View) {
            listener.onLedgerPartyAction(ClickAction.OPEN, ledgerPartyModel)
        }
    }
}
