/*
 * Binds one XEstimate to a list row: party name, total, balance or paid status, invoice number
 * with date, and a creator line, with red or green status styling. Setting the click listener,
 * adapter or data ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes the
 * flags and, when the adapter or data changed, rebuilds every text from the current pair. A click
 * on the row goes through mCallback40 to _internalCallbackOnClick, which reads the listener and
 * data at click time.
 */
package `in`.co.cynotix.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import `in`.co.cynotix.R
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XEstimateAdapter
import `in`.co.cynotix.xapp.view.listener.XEstimateAdapterListener

class XViewEstimateBindingImpl : XViewEstimateBinding, OnClickListener.Listener {
    /**
     * Bits: 0x1 click listener, 0x2 adapter, 0x4 data, 0x8 full invalidation. Starting at -1 marks
     * everything dirty until the first pass.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView

    /**
     * Created once in the constructor with source id 1; clicks on the root reach
     * _internalCallbackOnClick through it.
     */
    private val mCallback40: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)) {}

    /**
     * Passes 0 observable slots because no bound value is observed, so onFieldChange never
     * triggers a rebind. mCallback40 is built before invalidateAll, so the first pass has a
     * listener to attach.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        setRootTag(root)
        mCallback40 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Routes runtime variable ids to typed setters: 57 listener, 1 adapter, 58 data. A wrong type
     * fails the cast, and an unknown id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            57 -> {
                setClickListener(variable as XEstimateAdapterListener?)
                true
            }
            1 -> {
                setAdapter(variable as XEstimateAdapter?)
                true
            }
            58 -> {
                setData(variable as XEstimate?)
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x1 is outside the 0xe mask, so a new listener alone changes no text. It still takes
     * effect because the click handler reads mClickListener when the click happens.
     */
    override fun setClickListener(clickListener: XEstimateAdapterListener?) {
        mClickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(adapter: XEstimateAdapter?) {
        mAdapter = adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setData(data: XEstimate?) {
        mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    /**
     * sourceId is not checked. With no listener the click does nothing, and data is passed on even
     * when it is null.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?,
    ) {
        // localize variables for thread safety
        val clickListener = mClickListener
        val data = mData
        if (clickListener != null) {
            clickListener.onEstimateAction(XClickAction.OPEN, data)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mAdapter = this.mAdapter
        val mData = this.mData
        // Bits 0x2, 0x4 and 0x8: a new adapter, new data or a full invalidation recomputes all
        // texts together.
        val dataDirtyFlags = dirtyFlags and 0xeL
        var isPaid = false
        var statusColor = 0
        var partyName: String? = null
        var balanceText: String? = null
        var totalText: String? = null
        var invoiceInfo: String? = null
        var statusBackground: Drawable? = null
        var createdByText: String? = null
        if (dataDirtyFlags != 0L) {
            // Without an adapter or data nothing is computed. The texts stay null and isPaid stays
            // false, so the row shows the red unpaid styling.
            if (mAdapter != null && mData != null) {
                val estimate = mData
                invoiceInfo = estimate.invoiceNo + " | " + XUtils.formatDate(estimate.invoiceDateStamp ?: 0L)
                // Example: a total of 1500.0 with 1000.0 received gives isPaid false and a balance
                // of "₹ 500.0" in red; equal amounts give "Paid" in green. A null amount counts as
                // 0.0.
                isPaid = (estimate.totalAmount ?: 0.0) == (estimate.amountReceived ?: 0.0)
                partyName = estimate.partyName ?: ""
                balanceText = if ((estimate.totalAmount ?: 0.0) != (estimate.amountReceived ?: 0.0)) {
                    "\u20b9 " + ((estimate.totalAmount ?: 0.0) - (estimate.amountReceived ?: 0.0))
                } else {
                    "Paid"
                }
                // A null total prints as "₹ 0", while a set one keeps its decimal form, such as "₹
                // 1500.0".
                totalText = "\u20b9 " + (estimate.totalAmount ?: 0)
                // Shows the staff name when known, else the raw creator uid
                val staffName = mAdapter.staffMap[estimate.createdByUid.toString()]
                createdByText = if (staffName != null) "CREATED BY: ".plus(staffName) else "CREATED BY: " + estimate.createdByUid
            }
            val isUnpaid = !isPaid
            if (dataDirtyFlags != 0L) {
                dirtyFlags = if (isUnpaid) {
                    dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x10L or 0x40L
                }
            }
            // Loads the red or green box with the balance view's context; the text color below
            // follows the same isUnpaid choice.
            statusBackground = AppCompatResources.getDrawable(
                mboundView3.context,
                if (isUnpaid) R.drawable.custom_text_view_solid_box_red else R.drawable.custom_text_view_solid_box_green
            )
            statusColor = Color.parseColor(if (isUnpaid) "#FF0000" else "#008000")
        }
        // Only the full invalidation bit attaches the row click listener, so it is set on the
        // first pass and not on every data change.
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.setOnClickListener(mCallback40)
        }
        // All row texts, the color and the background are set together whenever the adapter, data
        // or invalidation bit changed.
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(mboundView1, partyName)
            TextViewBindingAdapter.setText(mboundView2, totalText)
            TextViewBindingAdapter.setText(mboundView3, balanceText)
            mboundView3.setTextColor(statusColor)
            ViewBindingAdapter.setBackground(mboundView3, statusBackground)
            TextViewBindingAdapter.setText(mboundView4, invoiceInfo)
            TextViewBindingAdapter.setText(mboundView5, createdByText)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
