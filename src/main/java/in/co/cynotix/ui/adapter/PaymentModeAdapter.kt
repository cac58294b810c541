/*
 * Shows each sale as a card with party, bill number, date, sale total and money-in total, and lets
 * the user pick the sale's payment mode or add a money-in. onCreateViewHolder inflates one layout
 * per row and onBindViewHolder hands the sale at that position to ViewHolder.bind. bind reads the
 * display fields first, then sets the border, visibility, mode-button colours and click listeners,
 * using companion helpers that inspect the sale's money-in list. Every click is passed to the
 * listener as a ClickAction together with the bound sale.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ViewPaymentModeBinding
import `in`.co.cynotix.ui.listener.PaymentModeAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

class PaymentModeAdapter(
    private val context: Context,
    var saleList: List<Sale>,
    private val paymentModeAdapterListener: PaymentModeAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the list that getItemCount and onBindViewHolder read.
     */
    fun setSalesList(sales: List<Sale>) {
        saleList = sales
    }

    override fun getItemCount(): Int {
        return saleList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(saleList[position])
    }

    private inner class ViewHolder(private var binding: ViewPaymentModeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Sale) {
            // Both stamps start at 0, so a sale with no sync or update stamp compares 0 against 0
            // below.
            var roleStamp: Long = 0
            var syncStamp: Long = 0
            // If reading or formatting any field throws, bind logs and returns before any styling
            // or listener is set for this sale.
            try {
                binding.tvPartyName.text = data.party?.name ?: ""
                binding.tvTotalAmount.text = "Sale: ${withRupeeSymbol(doubleToDisplayString(data.totalAmount))}"
                binding.tvBillNo.text = "${data.billNo} |"
                binding.tvBillDate.text = Utils.convertDateShort(data.billDateStamp ?: 0L)
                binding.tvMoneyInAmount.text = moneyInLabel(data)
                syncStamp = data.syncStamp ?: 0L
                roleStamp = data.updatedStamp ?: 0L
            } catch (e: Exception) {
                Utils.logError(e, TAG, " ViewHolder : ")
                return
            }
            try {
                // Plain background only when the sync stamp is strictly newer than the update
                // stamp; for example sync 200 and update 150 gives the plain card, while 150 and
                // 150 gives the red-border drawable.
                if (syncStamp > roleStamp) {
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }
                // The payment-mode row appears only when the sale has at least one money-in.
                if (data.moneyIns.isNotEmpty()) {
                    binding.containerPaymentMode.visibility = View.VISIBLE
                } else {
                    binding.containerPaymentMode.visibility = View.GONE
                }
                if (isMoneyInEnabled(data)) {
                    binding.btnAddMoneyIn.visibility = View.VISIBLE
                } else {
                    binding.btnAddMoneyIn.visibility = View.GONE
                }

                // Each mode button takes the highlight stroke and text colour only when the
                // earliest money-in uses that mode, so at most one button is highlighted and none
                // is when there are no money-ins.
                if (isTxnModeBank(data)) {
                    binding.btnSetPaymentModeBank.setStrokeColorResource(R.color.primary)
                    binding.btnSetPaymentModeBank.setTextColor(Color.parseColor("#4834d4"))
                } else {
                    binding.btnSetPaymentModeBank.setStrokeColorResource(R.color.color_grey_500)
                    binding.btnSetPaymentModeBank.setTextColor(Color.parseColor("#9E9E9E"))
                }
                if (isTxnModeCash(data)) {
                    binding.btnSetPaymentModeCash.setStrokeColorResource(R.color.primary)
                    binding.btnSetPaymentModeCash.setTextColor(Color.parseColor("#4834d4"))
                } else {
                    binding.btnSetPaymentModeCash.setStrokeColorResource(R.color.color_grey_500)
                    binding.btnSetPaymentModeCash.setTextColor(Color.parseColor("#9E9E9E"))
                }
                if (isTxnModeCheque(data)) {
                    binding.btnSetPaymentModeCheque.setStrokeColorResource(R.color.primary)
                    binding.btnSetPaymentModeCheque.setTextColor(Color.parseColor("#4834d4"))
                } else {
                    binding.btnSetPaymentModeCheque.setStrokeColorResource(R.color.color_grey_500)
                    binding.btnSetPaymentModeCheque.setTextColor(Color.parseColor("#9E9E9E"))
                }
                // Listeners are set again on every bind so each one captures the sale currently
                // shown in this recycled holder.
                binding.containerRoot.setOnClickListener {
                    paymentModeAdapterListener.onPaymentModeAction(ClickAction.OPEN, data)
                }
                binding.btnSetPaymentModeBank.setOnClickListener {
                    paymentModeAdapterListener.onPaymentModeAction(ClickAction.PAYMENT_MODE_BANK, data)
                }
                binding.btnSetPaymentModeCash.setOnClickListener {
                    paymentModeAdapterListener.onPaymentModeAction(ClickAction.PAYMENT_MODE_CASH, data)
                }
                binding.btnSetPaymentModeCheque.setOnClickListener {
                    paymentModeAdapterListener.onPaymentModeAction(ClickAction.PAYMENT_MODE_CHEQUE, data)
                }
                // Fires NEW_MONEY_IN, and the button is visible only when isMoneyInEnabled
                // returned true.
                binding.btnAddMoneyIn.setOnClickListener {
                    paymentModeAdapterListener.onPaymentModeAction(ClickAction.NEW_MONEY_IN, data)
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " ViewHolder : ")
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ViewPaymentModeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        /**
         * Tag passed to every Utils.logError call in this adapter.
         */
        private const val TAG: String = "PaymentModeAdapter"

        // The mode shown is the one of the money-in with the earliest created stamp
        private fun isTxnModeBank(data: Sale): Boolean {
            // minWithOrNull gives null for an empty list; a missing createdStamp counts as 0, so
            // such a money-in sorts earliest, and on equal stamps the first in list order is kept.
            val moneyIn: MoneyInLocal? = data.moneyIns.minWithOrNull { o1, o2 ->
                (o1.createdStamp ?: 0L).compareTo(o2.createdStamp ?: 0L)
            }
            return if (moneyIn != null) {
                moneyIn.paymentMode == "bank"
            } else {
                false
            }
        }

        /**
         * Same earliest-money-in rule as isTxnModeBank, but any exception is logged and reported
         * as false.
         */
        private fun isTxnModeCash(data: Sale): Boolean {
            try {
                val moneyIn: MoneyInLocal? = data.moneyIns.minWithOrNull { o1, o2 ->
                    (o1.createdStamp ?: 0L).compareTo(o2.createdStamp ?: 0L)
                }
                return if (moneyIn != null) {
                    moneyIn.paymentMode == "cash"
                } else {
                    false
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " isTxnModeCash : ")
            }
            return false
        }

        /**
         * Same earliest-money-in rule, matching the "cheque" mode; an exception is logged and
         * gives false.
         */
        private fun isTxnModeCheque(data: Sale): Boolean {
            try {
                val moneyIn: MoneyInLocal? = data.moneyIns.minWithOrNull { o1, o2 ->
                    (o1.createdStamp ?: 0L).compareTo(o2.createdStamp ?: 0L)
                }
                return if (moneyIn != null) {
                    moneyIn.paymentMode == "cheque"
                } else {
                    false
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " isTxnModeCheque : ")
            }
            return false
        }

        /**
         * Money-in amounts are summed with a missing amount counted as 0; any exception is logged
         * and hides the add button by returning false.
         */
        private fun isMoneyInEnabled(data: Sale): Boolean {
            try {
                if (data.totalAmount ?: 0.0 > data.moneyIns.sumOf { it.totalAmount ?: 0.0 }) {
                    return true
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " isMoneyInEnabled : ")
            }
            return false
        }

        /**
         * Sums all money-in amounts, counting null as 0; for example 250.5 and 100 give 350.5,
         * formatted with the rupee symbol, while an empty list or a sum of 0 or below shows the
         * fixed "0".
         */
        private fun moneyInLabel(data: Sale): String {
            val totalAmount: Double = data.moneyIns.sumOf { it.totalAmount ?: 0.0 }
            return if (totalAmount > 0) {
                "MoneyIn: ${withRupeeSymbol(doubleToDisplayString(totalAmount))}"
            } else {
                "MoneyIn: ${withRupeeSymbol("0")}"
            }
        }
    }
}
