/*
 * Feeds a RecyclerView with a party's ledger entries, choosing one of eight row layouts per entry
 * and passing the entry to its row through data binding. getItemViewType maps the entry's nodeType
 * string to a ViewType value, onCreateViewHolder inflates the matching layout into a holder, and
 * onBindViewHolder hands the entry to that holder's bind. The companion functions turn one entry
 * into display strings such as rupee amounts, labels, references, overdue text and balance text,
 * and they use zero or empty text when a field is missing. The adapter field is set while holders
 * are created and read while they bind, so creation must come before any bind.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewExpenseLedgerBinding
import `in`.co.cynotix.databinding.XViewMoneyInLedgerBinding
import `in`.co.cynotix.databinding.XViewMoneyOutLedgerBinding
import `in`.co.cynotix.databinding.XViewOpeningBalanceLedgerBinding
import `in`.co.cynotix.databinding.XViewPurchaseLedgerBinding
import `in`.co.cynotix.databinding.XViewPurchaseReturnLedgerBinding
import `in`.co.cynotix.databinding.XViewSaleLedgerBinding
import `in`.co.cynotix.databinding.XViewSaleReturnLedgerBinding
import `in`.co.cynotix.xapp.data.remote.model.XLedgerPartyModel
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener
import java.util.Locale
import kotlin.math.ceil

/**
 * Party ledger adapter. Each entry's node type selects its row layout:
 * Invoice, SaleReturn, Purchase, PurchaseReturn, MoneyIn, MoneyOut and Expense
 * have their own rows; any other or missing type is shown as an opening balance.
 */
class XLedgerPartyAdapter(
    val partyLedgerList: List<XLedgerPartyModel>,
    val staffMap: Map<String, String>,
    val ledgerPartyAdapterListener: XLedgerPartyAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These integers are the view types that getItemViewType returns and onCreateViewHolder
         * matches, so every value must be distinct; 0 is also the fallback for a null or unknown
         * nodeType.
         */
        private enum class ViewType(val value: Int) {
            OpeningBalance(0),
            Invoice(1),
            SaleReturn(2),
            Purchase(3),
            PurchaseReturn(4),
            MoneyIn(5),
            MoneyOut(6),
            Expense(7)
        }

        @JvmStatic
        fun amountText(ledgerParty: XLedgerPartyModel): String {
            // A null amount is formatted as 0, so the text becomes the rupee sign followed by
            // parseAmount's output for zero.
            return "\u20B9 " + XUtils.parseAmount(ledgerParty.amount ?: 0)
        }

        @JvmStatic
        fun balanceText(ledgerParty: XLedgerPartyModel): String {
            return "\u20B9 " + XUtils.parseAmount(ledgerParty.balance ?: 0)
        }

        @JvmStatic
        fun partyName(ledgerParty: XLedgerPartyModel): String {
            // A missing nodeObjData or partyName yields an empty string rather than null.
            return ledgerParty.nodeObjData?.partyName ?: ""
        }

        @JvmStatic
        fun nodeTypeLabel(ledgerParty: XLedgerPartyModel): String {
            // The strings accepted here are the same ones getItemViewType accepts, so the label
            // and the row layout stay in step; a null or unrecognised type is labelled as an
            // opening balance.
            val nodeType = ledgerParty.nodeType ?: return "Opening Balance"
            return when (nodeType) {
                "Purchase" -> "Purchase"
                "Invoice" -> "Sale"
                "Expense" -> "Expense"
                "PurchaseReturn" -> "Purchase Return"
                "SaleReturn" -> "Sale Return"
                "MoneyIn" -> "Money In"
                "MoneyOut" -> "Money Out"
                else -> "Opening Balance"
            }
        }

        @JvmStatic
        fun txnModeLabel(ledgerParty: XLedgerPartyModel): String {
            val txnMode = ledgerParty.nodeObjData?.txnMode
            // Both null and "" give no label at all, so the "Txn Mode:" prefix never appears on
            // its own.
            if (txnMode.isNullOrEmpty()) {
                return ""
            }
            // Locale.ROOT keeps the upper-casing the same on every device locale; for example,
            // "cash" becomes "Txn Mode: CASH".
            val mode = ledgerParty.nodeObjData?.txnMode.toString().uppercase(Locale.ROOT)
            return "Txn Mode: $mode"
        }

        /**
         * Overdue text for an entry whose due date lies before the start of today,
         * or an empty string when there is no positive due date or it is not past.
         */
        @JvmStatic
        fun overdueLabel(ledgerParty: XLedgerPartyModel): String {
            val dueDate = ledgerParty.nodeObjData?.dueDateStamp ?: return ""
            // Zero or negative stamps mean no due date and are not treated as overdue.
            if (dueDate <= 0L) return ""
            val todayStart = XUtils.startOfDay(System.currentTimeMillis())
            val overdueMs = todayStart - dueDate
            // A due date at or after the start of today is not overdue yet.
            if (overdueMs <= 0L) return ""
            // The Long division truncates before ceil, and one is added afterwards. For example, a
            // due stamp 1.5 days before today's start gives 129,600,000 / 86,400,000 = 1, then 1 +
            // 1 = 2, which yields "2 days overdue".
            val days = (ceil((overdueMs / 86_400_000L).toDoubleSafe()) + 1).toInt()
            // Because of the +1 above, any overdue entry counts at least 1 day.
            return if (days > 1) "$days days overdue" else "$days day overdue"
        }

        /**
         * "REF | date" text: invoice number and invoice date for invoice-like entries,
         * receipt number and date for the others.
         */
        @JvmStatic
        fun referenceLabel(ledgerParty: XLedgerPartyModel): String {
            val nodeType = ledgerParty.nodeType
            // Any type in this set uses its invoice number and invoice date. MoneyIn, MoneyOut,
            // null and any other type fall through to the receipt fields.
            if (nodeType != null && setOf(
                    "SaleReturn", "Invoice", "Expense", "PurchaseReturn", "Purchase"
                ).contains(nodeType)
            ) {
                // A missing invoice number is shown as an empty reference before the separator.
                val invoiceNo = ledgerParty.nodeObjData?.invoiceNo ?: ""
                // A missing invoice date is passed to formatDate as 0L.
                val ts = ledgerParty.nodeObjData?.invoiceDateStamp?.let { it } ?: 0L
                return "$invoiceNo" + " | " + XUtils.formatDate(ts)
            }
            // As with the invoice branch, a missing receipt number leaves only " | " and the date.
            val receiptNo = ledgerParty.nodeObjData?.receiptNo ?: ""
            // A missing date stamp is passed to formatDate as 0L.
            val ts = ledgerParty.nodeObjData?.dateStamp?.let { it } ?: 0L
            return "$receiptNo" + " | " + XUtils.formatDate(ts)
        }

        /** True if the total amount of this entry equals the amount received. */
        @JvmStatic
        fun isSettled(ledgerParty: XLedgerPartyModel): Boolean {
            // A missing total or received amount counts as 0.0, so an entry with neither counts as
            // settled.
            val total = ledgerParty.nodeObjData?.totalAmount ?: 0.0
            val received = ledgerParty.nodeObjData?.amountReceived ?: 0.0
            // The two Doubles are compared for exact equality, with no tolerance.
            return total == received
        }

        /** "Paid" when settled, otherwise the remaining balance. */
        @JvmStatic
        fun balanceLabel(ledgerParty: XLedgerPartyModel): String {
            // Missing values default to 0.0, the same way isSettled handles them, so the two
            // functions agree on what "Paid" means.
            val total = ledgerParty.nodeObjData?.totalAmount ?: 0.0
            val received = ledgerParty.nodeObjData?.amountReceived ?: 0.0
            // For example, a total of 1000.0 with 400.0 received gives the rupee sign, then
            // parseAmount(600.0), then " Balance".
            return if (total == received) {
                "Paid"
            } else {
                "\u20B9 " + XUtils.parseAmount(total - received) + " Balance"
            }
        }
    }

    /**
     * Holds this same instance. It is passed to each row as the adapter binding variable and must
     * be initialised by onCreateViewHolder before any bind reads it.
     */
    lateinit var adapter: XLedgerPartyAdapter

    /**
     * This is an instance method because it needs staffMap. It is reached through the adapter
     * variable that each row receives.
     */
    fun createdByLabel(ledgerParty: XLedgerPartyModel): String {
        val createdBy = ledgerParty.nodeObjData?.createdByUid ?: ""
        // A uid found in staffMap is shown as the staff name; a uid not in the map is shown as the
        // raw uid.
        val name = staffMap[createdBy]
        return if (name != null) {
            "CREATED BY: $name"
        } else {
            "CREATED BY: $createdBy"
        }
    }

    override fun getItemCount(): Int {
        return partyLedgerList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null nodeType goes straight to the opening-balance row, without reaching the when
        // below.
        val nodeType = partyLedgerList[position].nodeType ?: return ViewType.OpeningBalance.value
        return when (nodeType) {
            "Purchase" -> ViewType.Purchase.value
            "Invoice" -> ViewType.Invoice.value
            "Expense" -> ViewType.Expense.value
            "PurchaseReturn" -> ViewType.PurchaseReturn.value
            "SaleReturn" -> ViewType.SaleReturn.value
            "MoneyIn" -> ViewType.MoneyIn.value
            "MoneyOut" -> ViewType.MoneyOut.value
            else -> ViewType.OpeningBalance.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ledgerParty = partyLedgerList[position]
        // Each holder class matches one view type, so the holder created in onCreateViewHolder
        // decides which bind runs.
        when (holder) {
            is SaleViewHolder -> holder.bind(ledgerParty)
            is PurchaseViewHolder -> holder.bind(ledgerParty)
            is SaleReturnViewHolder -> holder.bind(ledgerParty)
            is PurchaseReturnViewHolder -> holder.bind(ledgerParty)
            is MoneyInViewHolder -> holder.bind(ledgerParty)
            is MoneyOutViewHolder -> holder.bind(ledgerParty)
            is ExpenseViewHolder -> holder.bind(ledgerParty)
            else -> (holder as OpeningBalanceViewHolder).bind(ledgerParty)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This assignment runs each time a holder is created and always stores the same instance.
        // It initialises the lateinit field before the first bind needs it.
        adapter = this
        // Every branch inflates with attachToRoot false, because RecyclerView attaches the row
        // view itself. Any viewType not listed below gets the opening-balance layout.
        return when (viewType) {
            ViewType.Purchase.value -> PurchaseViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_purchase_ledger, parent, false
                )
            )
            ViewType.Expense.value -> ExpenseViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_expense_ledger, parent, false
                )
            )
            ViewType.PurchaseReturn.value -> PurchaseReturnViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_purchase_return_ledger, parent, false
                )
            )
            ViewType.SaleReturn.value -> SaleReturnViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_sale_return_ledger, parent, false
                )
            )
            ViewType.Invoice.value -> SaleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_sale_ledger, parent, false
                )
            )
            ViewType.MoneyIn.value -> MoneyInViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_money_in_ledger, parent, false
                )
            )
            ViewType.MoneyOut.value -> MoneyOutViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_money_out_ledger, parent, false
                )
            )
            else -> OpeningBalanceViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_opening_balance_ledger, parent, false
                )
            )
        }
    }

    // Binding variable ids: 58 = ledger entry, 1 = adapter, 57 = listener.

    inner class PurchaseViewHolder(val binding: XViewPurchaseLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerParty: XLedgerPartyModel) {
            // The entry, the adapter and the listener are set first, so the layout's expressions
            // evaluate against all three together.
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.setVariable(57, ledgerPartyAdapterListener)
            // Running the bindings now makes the row show this entry immediately instead of on the
            // next frame. This matters because recycled rows would otherwise briefly show the
            // previous entry.
            binding.executePendingBindings()
        }
    }

    /**
     * This holder has the same bind sequence as the purchase row, but uses the expense layout's
     * binding.
     */
    inner class ExpenseViewHolder(val binding: XViewExpenseLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerParty: XLedgerPartyModel) {
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.setVariable(57, ledgerPartyAdapterListener)
            binding.executePendingBindings()
        }
    }

    /**
     * The purchase-return row binds the same three variables in the same order.
     */
    inner class PurchaseReturnViewHolder(val binding: XViewPurchaseReturnLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerParty: XLedgerPartyModel) {
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.setVariable(57, ledgerPartyAdapterListener)
            binding.executePendingBindings()
        }
    }

    /**
     * The sale-return row binds the same three variables in the same order.
     */
    inner class SaleReturnViewHolder(val binding: XViewSaleReturnLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerParty: XLedgerPartyModel) {
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.setVariable(57, ledgerPartyAdapterListener)
            binding.executePendingBindings()
        }
    }

    /**
     * Created for the Invoice view type; its binding is the sale ledger layout.
     */
    inner class SaleViewHolder(val binding: XViewSaleLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerParty: XLedgerPartyModel) {
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.setVariable(57, ledgerPartyAdapterListener)
            binding.executePendingBindings()
        }
    }

    /**
     * The money-in row binds the same three variables in the same order.
     */
    inner class MoneyInViewHolder(val binding: XViewMoneyInLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerParty: XLedgerPartyModel) {
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.setVariable(57, ledgerPartyAdapterListener)
            binding.executePendingBindings()
        }
    }

    /**
     * The money-out row binds the same three variables in the same order.
     */
    inner class MoneyOutViewHolder(val binding: XViewMoneyOutLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ledgerParty: XLedgerPartyModel) {
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.setVariable(57, ledgerPartyAdapterListener)
            binding.executePendingBindings()
        }
    }

    inner class OpeningBalanceViewHolder(val binding: XViewOpeningBalanceLedgerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike every other row, this one sets only the entry and the adapter; the listener
         * variable is never set on the opening-balance binding.
         */
        fun bind(ledgerParty: XLedgerPartyModel) {
            binding.setVariable(58, ledgerParty)
            binding.setVariable(1, adapter)
            binding.executePendingBindings()
        }
    }
}
