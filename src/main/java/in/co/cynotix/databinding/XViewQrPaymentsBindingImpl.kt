/*
 * Binds one QR payment row. The setters store an adapter and an XQRPayment and raise dirty bits in
 * mDirtyFlags under a lock on this, and executeBindings later turns the payment fields into
 * strings for six text views. executeBindings takes and clears all pending bits in one step. Text
 * is built only when both adapter and data are present; otherwise every text view is given null.
 */
package `in`.co.cynotix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.view.adapter.XPaymentsAdapter
import `in`.co.cynotix.xapp.view.listener.XPaymentAdapterListener

class XViewQrPaymentsBindingImpl : XViewQrPaymentsBinding {
    
    /**
     * Bit 0x2 marks the adapter, 0x4 the data and 0x8 a full invalidation; the initial -1 sets
     * every bit, so hasPendingBindings is true before the first bind.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills eight slots; slot 7 is the only view registered by id in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0,
           bindings[0] as MaterialCardView, bindings[2] as TextView, bindings[1] as TextView, bindings[3] as TextView, bindings[5] as TextView, bindings[7] as TextView, bindings[4] as TextView, bindings[6] as TextView) {
        // Clearing the tags leaves the views free of binding markers before setRootTag ties the
        // root to this binding.
        containerPaymentItem.setTag(null)
        tvAmount.setTag(null)
        tvPaymentFrom.setTag(null)
        tvPaymentId.setTag(null)
        tvPaymentStamp.setTag(null)
        tvSettlementId.setTag(null)
        tvSettlementStamp.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigning 0x8 replaces any pending bits, and 0x8 lies inside the 0xe mask, so the next
        // pass rewrites every text.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * No observable fields are bound, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id leaves the variable unset and returns false.
        when (variableId) {
            57 -> setClickListener(variable as XPaymentAdapterListener?)
            1 -> setAdapter(variable as XPaymentsAdapter?)
            58 -> setData(variable as XQRPayment?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind, because no view in
     * this binding reads it.
     */
    override fun setClickListener(listener: XPaymentAdapterListener?) { mClickListener = listener }
    override fun setAdapter(adapter: XPaymentsAdapter?) {
        mAdapter = adapter
        // OR keeps bits from other setters that have not been bound yet.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun setData(data: XQRPayment?) {
        mData = data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing under the lock means a setter that runs during binding marks work
        // for the next pass instead of being lost.
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0 }

        val adapter = mAdapter
        val data = mData
        var stringTransferId: String? = null
        var stringPaymentFrom: String? = null
        var stringTransferStamp: String? = null
        var stringPaymentId: String? = null
        var stringPaymentAmount: String? = null
        var stringPaymentStamp: String? = null

        if ((dirtyFlags and 0xeL) != 0L) {
            // Texts are built only when an adapter and data are set.
            if (adapter != null && data != null) {
                // A null amount shows as "₹ 0"; an amount of 250 shows as "₹ 250".
                stringTransferId = data.transferId ?: "-"
                stringPaymentFrom = data.paymentFrom ?: ""
                stringTransferStamp = data!!.transferStamp?.let { XUtils.formatDateTime(it.toLong()) } ?: "-"
                stringPaymentId = data!!.paymentId ?: "-"
                stringPaymentAmount = "₹ " + (data!!.amount ?: 0)
                stringPaymentStamp = data!!.paymentStamp?.let { XUtils.formatDateTime(it.toLong()) } ?: "-"
            }
        }

        // If the adapter or the data is null, the strings are still null here, and these calls
        // give null to every text view.
        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, stringPaymentAmount)
            TextViewBindingAdapter.setText(this.tvPaymentFrom, stringPaymentFrom)
            TextViewBindingAdapter.setText(this.tvPaymentId, stringPaymentId)
            TextViewBindingAdapter.setText(this.tvPaymentStamp, stringPaymentStamp)
            TextViewBindingAdapter.setText(this.tvSettlementId, stringTransferId)
            TextViewBindingAdapter.setText(this.tvSettlementStamp, stringTransferStamp)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * tvReconcilePayment is mapped to slot 7 and gets no binding here.
         */
        private val sViewsWithIds: android.util.SparseIntArray = run {
            val sparseArray = android.util.SparseIntArray()
            sparseArray.put(R.id.tvReconcilePayment, 7)
            sparseArray
        }
    }
}
