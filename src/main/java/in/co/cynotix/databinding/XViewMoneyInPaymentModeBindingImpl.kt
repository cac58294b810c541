/*
 * Binds one sale to a card that shows the party, sale total, invoice details and money received,
 * plus four buttons whose look depends on the sale's payment. The setters store the value, set a
 * dirty bit under a lock (0x1 data, 0x2 listener, 0x4 adapter, 0x8 full rebind) and request a
 * rebind. executeBindings reads and clears the bits. When mask 0xd is hit, it computes every
 * display value and writes them all in one block. Bit 0x8 also attaches five click callbacks, each
 * tagged with a source id that _internalCallbackOnClick turns into an action for the listener,
 * along with the current sale.
 */
package `in`.co.cynotix.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.adapter.XPaymentModeAdapter
import `in`.co.cynotix.xapp.view.listener.XPaymentModeAdapterListener

class XViewMoneyInPaymentModeBindingImpl : XViewMoneyInPaymentModeBinding, OnClickListener.Listener {

    /**
     * These are five callbacks with source ids 1 to 5, assigned in the constructor.
     * executeBindings gives one each to the root card and the four buttons.
     */
    private val mCallback37: OnClickListener
    private val mCallback35: OnClickListener
    private val mCallback33: OnClickListener
    private val mCallback36: OnClickListener
    private val mCallback34: OnClickListener

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val mboundView0: MaterialCardView
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    /**
     * Starts fully set. invalidateAll in the constructor replaces it with 0x8, so the first
     * executeBindings pass binds both values and listeners.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects 9 views by layout index. Index 0 is the root card, 1 to 4 are the text
     * views, and 5 to 8 are the buttons passed to the base constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 0, bindings[8] as MaterialButton, bindings[5] as MaterialButton, bindings[6] as MaterialButton, bindings[7] as MaterialButton) {
        this.btnAddMoneyIn.tag = null
        this.btnSetPaymentModBank.tag = null
        this.btnSetPaymentModCash.tag = null
        this.btnSetPaymentModeCheque.tag = null
        this.mboundView0 = bindings[0] as MaterialCardView
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        setRootTag(view)
        // These source ids must match the when in _internalCallbackOnClick: 1 card, 2 bank, 3
        // cash, 4 cheque, 5 add money-in.
        mCallback37 = OnClickListener(this, 5)
        mCallback35 = OnClickListener(this, 3)
        mCallback33 = OnClickListener(this, 1)
        mCallback36 = OnClickListener(this, 4)
        mCallback34 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Routes 58 to setData, 57 to setClickListener and 1 to setAdapter. Any other id returns
     * false, so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true

        when (variableId) {
            58 -> {
                setData(variable as XSale?)
            }

            57 -> {
                setClickListener(variable as XPaymentModeAdapterListener?)
            }

            1 -> {
                setAdapter(variable as XPaymentModeAdapter?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setAdapter(`adapter`: XPaymentModeAdapter?) {
        this.mAdapter = `adapter`
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setClickListener(`clickListener`: XPaymentModeAdapterListener?) {
        this.mClickListener = `clickListener`
        synchronized(this) {
            // 0x2 lies outside mask 0xd, so a new listener never recomputes the card. The click
            // handler reads mClickListener at tap time.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setData(`data`: XSale?) {
        this.mData = `data`
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter racing with this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var paymentModeVisibility = 0
        var addMoneyInVisibility = 0
        var setPaymentModeCashColorStateList = 0
        var setPaymentModBankColorStateList = 0
        val data = mData
        var invoiceDateStamp: Long = 0
        var sale_totalAmount = 0.0
        var dataSale_totalAmount: String? = null
        var dataTxnMode: String? = null
        var setPaymentModeCheckColorStateList = 0
        var reconciledMoneyIn = 0.0
        var dataPartyName: String? = null
        var moneyInSum = 0.0
        var infoString: String? = null
        var moneyInString: String? = null
        val infoBuilder: StringBuilder
        val mAdapter = this.mAdapter

        // If adapter or data is null, this block still runs with defaults. sale_moneyIn stays
        // false and hides the mode buttons, totals of 0.0 hide the add button, a null dataTxnMode
        // greys every mode, and the text values stay null.
        if ((dirtyFlags and 0xdL) != 0L) {
            var sale_moneyIn = false
            if (mAdapter != null && data != null) {
                sale_moneyIn = data.moneyIn != null
                dataPartyName = data.partyName ?: ""
                dataSale_totalAmount = "Sale: \u20b9" + (data.totalAmount ?: 0)

                // dataTxnMode ends as "cash", "bank" or "cheque" only when moneyIn.txnMode equals
                // one of them exactly. Any other value, including a different letter case, leaves
                // it null, and every mode button then uses the second color.
                if (data.moneyIn?.txnMode == "cash")
                    dataTxnMode = data.moneyIn?.txnMode!!
                else
                    dataTxnMode = null

                // A missing invoice date is passed to formatDate as 0.
                invoiceDateStamp = data.invoiceDateStamp ?: 0L
                infoBuilder = StringBuilder()
                infoBuilder.append(data.invoiceNo).append(" | ")

                infoBuilder.append(XUtils.formatDate(invoiceDateStamp))
                infoString = infoBuilder.toString()
                val totalAmount = data.totalAmount

                sale_totalAmount = totalAmount.toDoubleSafe()
                val moneyIn = data.moneyIn?.amount ?: 0.0
                val reconciledMoneyIns = data.reconciledMoneyIns

                // amount received so far: the sale's money-in plus all reconciled money-ins
                reconciledMoneyIn = moneyIn
                if (reconciledMoneyIns != null) {
                    for (reconciledItem in reconciledMoneyIns) {
                        reconciledMoneyIn += reconciledItem.amount ?: 0.0
                    }
                }

                if (data.moneyIn?.txnMode == "bank")
                    dataTxnMode = data.moneyIn?.txnMode!!

                val sale_moneyIn1 = data.moneyIn?.amount ?: 0.0
                val reconciledMoneyIns1 = data.reconciledMoneyIns
                // moneyInSum repeats the sum held in reconciledMoneyIn, so the label and the
                // add-button check use the same figure. For example, a moneyIn amount of 300 plus
                // reconciled amounts of 200 and null gives 500.0.
                moneyInSum = sale_moneyIn1

                if (reconciledMoneyIns1 != null) {
                    for (reconciledItem in reconciledMoneyIns1) {
                        moneyInSum += reconciledItem.amount ?: 0.0
                    }
                }

                if (data.moneyIn?.txnMode == "cheque")
                    dataTxnMode = data.moneyIn?.txnMode!!

                // A positive sum prints in Double form, for example "MoneyIn: ₹500.0". A zero or
                // negative sum prints "MoneyIn: ₹0".
                moneyInString = if (moneyInSum > 0.0) {
                    "MoneyIn: \u20b9$moneyInSum"
                } else {
                    "MoneyIn: \u20b90"
                }

            }

            if ((dirtyFlags and 0xdL) != 0L) {
                if (sale_moneyIn) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if (dataTxnMode == "cash") {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if (sale_totalAmount > reconciledMoneyIn) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if (dataTxnMode == "bank") {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if (dataTxnMode == "cheque") {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            // The three payment-mode buttons share this visibility. They are shown only when the
            // sale has a moneyIn object, even one with no amount or mode.
            paymentModeVisibility = if (sale_moneyIn) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Each mode button gets the first color when dataTxnMode matches its mode and the
            // second color otherwise. parseColor runs on these constant strings on every pass.
            setPaymentModeCashColorStateList = Color.parseColor(
                if (dataTxnMode == "cash") {
                    "#4834d4"
                } else {
                    "#9E9E9E"
                }
            )

            // For example, a total of 1000 with 500 received gives VISIBLE. Once the amount
            // received reaches or passes the total, the add button is GONE.
            addMoneyInVisibility = if (sale_totalAmount > reconciledMoneyIn) {
                View.VISIBLE
            } else {
                View.GONE
            }

            setPaymentModBankColorStateList = Color.parseColor(
                if (dataTxnMode == "bank") {
                    "#4834d4"
                } else {
                    "#9E9E9E"
                }
            )

            setPaymentModeCheckColorStateList = Color.parseColor(
                if (dataTxnMode == "cheque") {
                    "#4834d4"
                } else {
                    "#9E9E9E"
                }
            )
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            this.btnAddMoneyIn.visibility = addMoneyInVisibility
            // strokeColor takes a ColorStateList, so Converters wraps the same int that is used
            // for the text color.
            this.btnSetPaymentModBank.strokeColor = Converters.convertColorToColorStateList(
                setPaymentModBankColorStateList
            )
            this.btnSetPaymentModBank.setTextColor(setPaymentModBankColorStateList)
            this.btnSetPaymentModBank.visibility = paymentModeVisibility
            this.btnSetPaymentModCash.strokeColor = Converters.convertColorToColorStateList(
                setPaymentModeCashColorStateList
            )
            this.btnSetPaymentModCash.setTextColor(setPaymentModeCashColorStateList)
            this.btnSetPaymentModCash.visibility = paymentModeVisibility
            this.btnSetPaymentModeCheque.strokeColor = Converters.convertColorToColorStateList(
                setPaymentModeCheckColorStateList
            )
            this.btnSetPaymentModeCheque.setTextColor(setPaymentModeCheckColorStateList)
            this.btnSetPaymentModeCheque.visibility = paymentModeVisibility
            TextViewBindingAdapter.setText(this.mboundView1, dataPartyName)
            TextViewBindingAdapter.setText(this.mboundView2, dataSale_totalAmount)
            TextViewBindingAdapter.setText(this.mboundView3, infoString)
            TextViewBindingAdapter.setText(this.mboundView4, moneyInString)
        }

        // Listeners are attached only on a full rebind. The callback objects are fixed, so later
        // setter calls do not need to reattach them.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.btnAddMoneyIn.setOnClickListener(mCallback37)
            this.btnSetPaymentModBank.setOnClickListener(mCallback34)
            this.btnSetPaymentModCash.setOnClickListener(mCallback35)
            this.btnSetPaymentModeCheque.setOnClickListener(mCallback36)
            this.mboundView0.setOnClickListener(mCallback33)
        }
    }

    /**
     * Maps the source id to an action. data is read at tap time and may be null, and an unknown id
     * or a missing listener does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val clickListener = this.mClickListener
        val data = this.mData
        if (clickListener != null) {
            when (sourceId) {
                1 -> clickListener.onPaymentModeAction(XClickAction.OPEN, data)
                2 -> clickListener.onPaymentModeAction(XClickAction.PAYMENT_MODE_BANK, data)
                3 -> clickListener.onPaymentModeAction(XClickAction.PAYMENT_MODE_CASH, data)
                4 -> clickListener.onPaymentModeAction(XClickAction.PAYMENT_MODE_CHEQUE, data)
                5 -> clickListener.onPaymentModeAction(XClickAction.NEW_MONEY_IN, data)
            }
        }
    }
}
