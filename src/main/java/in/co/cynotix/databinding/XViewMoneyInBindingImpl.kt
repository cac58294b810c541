/*
 * Binds one money-in record to a card layout: setData, setAdapter and setClickListener store the
 * value, set a dirty bit and request a rebind, and executeBindings later reads the bits to decide
 * which views to refresh. The text for receipt details, amount, transaction mode and creator needs
 * both adapter and data, because the creator name comes from the adapter's staff map. The party
 * name needs only data. The dirty bits are shared under a lock on the binding: 0x1 listener, 0x2
 * adapter, 0x4 data and 0x8 full rebind. A tap on the card goes through one callback to the
 * listener, along with the current data.
 */
package `in`.co.cynotix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XMoneyInAdapter
import `in`.co.cynotix.xapp.view.listener.XMoneyInAdapterListener

class XViewMoneyInBindingImpl : XViewMoneyInBinding, OnClickListener.Listener {

    /**
     * This is the only click callback, with source id 1. It calls back into
     * _internalCallbackOnClick, which ignores the id because the card is the only clickable view.
     */
    private val mCallback70: OnClickListener

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val mboundView0: MaterialCardView
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, which
     * falls inside every mask executeBindings checks, so the first pass binds everything.
     */
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * mapBindings returns the views by layout index, with index 0 as the root card. Indexes 1 to 5
     * are handed to the base constructor in the order it expects.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[5] as TextView, bindings[3] as TextView, bindings[2] as TextView, bindings[1] as TextView, bindings[4] as TextView) {
        this.mboundView0 = bindings[0] as MaterialCardView
        this.mboundView0.tag = null
        this.tvCreator.tag = null
        this.tvDetails.tag = null
        this.tvInvoiceAmount.tag = null
        this.tvPartyName.tag = null
        this.tvTxnMode.tag = null
        setRootTag(root)
        // The callback is built before invalidateAll, so the first executeBindings pass, gated by
        // 0x8, has a listener to attach.
        mCallback70 = OnClickListener(this, 1)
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
     * Dispatches by id: 57 goes to setClickListener, 1 to setAdapter and 58 to setData. Any other
     * id returns false, so the caller knows the variable was not taken. A value of the wrong type
     * fails the cast and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true

        when (variableId) {
            57 -> {
                setClickListener(variable as XMoneyInAdapterListener?)
            }

            1 -> {
                setAdapter(variable as XMoneyInAdapter?)
            }

            58 -> {
                setData(variable as XMoneyIn?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setClickListener(`clickListener`: XMoneyInAdapterListener?) {
        this.mClickListener = `clickListener`
        synchronized(this) {
            // Only bit 0x1 is set, and no text mask in executeBindings includes it. The click path
            // reads mClickListener at tap time, so a new listener works without redrawing.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(`adapter`: XMoneyInAdapter?) {
        this.mAdapter = `adapter`
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setData(`data`: XMoneyIn?) {
        this.mData = `data`
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets fresh bits and triggers a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var txnModeString: String? = null
        var dataDateStamp: Long = 0
        val textBuilder: StringBuilder
        var detailsString: String? = null
        var amountString: String? = null
        var creatorString: String? = null
        val adapter = mAdapter
        var dataPartyName: String? = null
        val data = mData

        // Mask 0xe covers adapter, data and full rebind. A clickListener change (0x1) never
        // rebinds text. When the adapter or data is null these strings stay null and are written as null.
        if ((dirtyFlags and 0xeL) != 0L) {
            if (adapter != null && data != null) {
                val adapterStaffMap = adapter.staffMap
                // This branch runs only when both adapter and data are set.
                val txnMode = data.txnMode
                val receiptNo = data.receiptNo.toString()

                // For example, txnMode "card" gives "Txn Mode: CARD". A null or empty mode gives
                // an empty string, which clears the view rather than hiding it.
                if (txnMode != null && txnMode.isNotEmpty()) {
                    val mTxnMode = data.txnMode.toString().uppercase()
                    txnModeString = "Txn Mode: $mTxnMode"
                } else {
                    txnModeString = ""
                }

                // A missing date stamp is passed to formatDate as 0.
                dataDateStamp = data.dateStamp ?: 0L

                textBuilder = StringBuilder()
                textBuilder.append(receiptNo).append(" | ")
                textBuilder.append(XUtils.formatDate(dataDateStamp))
                detailsString = textBuilder.toString()

                // For example, a null amount gives "₹ 0".
                amountString = "\u20b9 ".plus(data.amount ?: 0)

                // fall back to the raw uid when the staff map has no name for it
                val key = data.createdByUid.toString()
                val value: String? = adapterStaffMap[key]
                creatorString = if (value != null) "CREATED BY: $value" else "CREATED BY: ${data.createdByUid}"
            }
        }

        // The party name depends only on data (0x4) or a full rebind (0x8), so it still shows when
        // the adapter is not set.
        if ((dirtyFlags and 0xcL) != 0L) {
            if (data != null) {
                dataPartyName = data.partyName
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // The listener is attached only on a full rebind. Later setClickListener calls do not
            // reattach it, because the callback object stays the same.
            this.mboundView0.setOnClickListener(mCallback70)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.tvCreator, creatorString)
            TextViewBindingAdapter.setText(this.tvDetails, detailsString)
            TextViewBindingAdapter.setText(this.tvInvoiceAmount, amountString)
            TextViewBindingAdapter.setText(this.tvTxnMode, txnModeString)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.tvPartyName, dataPartyName)
        }
    }

    /**
     * sourceId is not checked, since only one callback exists. data is read at tap time and may be
     * null, and nothing happens if no listener is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val `clickListener` = this.mClickListener
        val data = this.mData
        if (`clickListener` != null) {
            // localize variables for thread safety
            `clickListener`.onMoneyInAction(XClickAction.OPEN, data)
        }
    }
}
