/*
 * Binds one money-out record to a card layout. Three setters store the click listener, adapter and
 * record, OR their own bit into a dirty mask and request a rebind. executeBindings later reads and
 * clears that mask under the object lock and refreshes only the views whose inputs changed. The
 * creator, details, amount and mode texts need both the adapter, for its staff lookup, and the
 * record, while the party name needs only the record. One click callback on the card root sends
 * OPEN with the current record to whichever listener is set at click time.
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
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XMoneyOutAdapter
import `in`.co.cynotix.xapp.view.listener.XMoneyOutAdapterListener
import java.util.Locale

class XViewMoneyOutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : XViewMoneyOutBinding(bindingComponent, view, 0, bindings[5] as TextView, bindings[3] as TextView, bindings[2] as TextView, bindings[1] as TextView, bindings[4] as TextView), OnClickListener.Listener {
    /**
     * Dirty bits are 0x1 listener, 0x2 adapter, 0x4 record and 0x8 full refresh. The constructor's
     * invalidateAll replaces the all-ones start value with 0x8, which every mask in
     * executeBindings includes.
     */
    private var mDirtyFlags = -1L
    private val mboundView0 = (bindings[0] as MaterialCardView).apply { setTag(null) }
    private val mCallback23: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean = when (variableId) {
        57 -> { setClickListener(value as XMoneyOutAdapterListener?); true }
        1 -> { setAdapter(value as XMoneyOutAdapter?); true }
        58 -> { setData(value as XMoneyOut?); true }
        else -> false
    }

    /**
     * Bit 0x1 is in no mask of executeBindings, so no view is redrawn for it; the click callback
     * reads the listener field only when a click happens.
     */
    override fun setClickListener(clickListener: XMoneyOutAdapterListener?) {
        mClickListener = clickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(adapter: XMoneyOutAdapter?) {
        mAdapter = adapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setData(data: XMoneyOut?) {
        mData = data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * sourceId is ignored because the card root is the only view with a callback; a null listener
     * makes the click do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val clickListener = mClickListener
        clickListener?.onMoneyOutAction(XClickAction.OPEN, mData)
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        val adapter: XMoneyOutAdapter?
        val data: XMoneyOut?

        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter racing with this pass adds
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        adapter = mAdapter
        data = mData

        var tvCreatorValue: String? = null
        var tvDetailsValue: String? = null
        var tvInvoiceAmountValue: String? = null
        var tvPartyNameValue: String? = null
        var tvTxnModeValue: String? = null

        // Mask 0xe covers adapter, record or full refresh. If the adapter or the record is null,
        // the four texts stay null and those views are cleared.
        if ((dirtyFlags and 0xeL) != 0L && adapter != null && data != null) {
            val currentData = data

            // Show the creator's name when the adapter knows the uid, else the raw uid
            val creatorName = adapter.staffMap[currentData.createdByUid.toString()]
            tvCreatorValue = if (creatorName != null) {
                "CREATED BY: $creatorName"
            } else {
                "CREATED BY: ${currentData.createdByUid}"
            }

            // A null date stamp is formatted as 0L, and a null amount shows as "₹ 0".
            tvDetailsValue = "${currentData.receiptNo} | ${XUtils.formatDate(currentData.dateStamp ?: 0L)}"
            tvInvoiceAmountValue = "₹ ${currentData.amount ?: 0}"
            // For example txnMode "upi" gives "Txn Mode: UPI", and null or empty leaves the label
            // blank.
            tvTxnModeValue = if (currentData.txnMode.isNullOrEmpty()) "" else "Txn Mode: ${currentData.txnMode.toString().uppercase(Locale.ROOT)}"
        }

        // Mask 0xc leaves out the adapter bit because the party name depends only on the record.
        if ((dirtyFlags and 0xcL) != 0L && data != null) {
            tvPartyNameValue = data.partyName
        }

        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setOnClickListener(mCallback23)
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(tvCreator, tvCreatorValue)
            TextViewBindingAdapter.setText(tvDetails, tvDetailsValue)
            TextViewBindingAdapter.setText(tvInvoiceAmount, tvInvoiceAmountValue)
            TextViewBindingAdapter.setText(tvTxnMode, tvTxnModeValue)
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(tvPartyName, tvPartyNameValue)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        tvCreator.setTag(null)
        tvDetails.setTag(null)
        tvInvoiceAmount.setTag(null)
        tvPartyName.setTag(null)
        tvTxnMode.setTag(null)
        setRootTag(view)
        // This assignment must come before invalidateAll, because the first full pass attaches
        // this callback to the root.
        mCallback23 = OnClickListener(this, 1)
        invalidateAll()
    }
}
