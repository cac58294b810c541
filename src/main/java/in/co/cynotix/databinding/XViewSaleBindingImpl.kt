/*
 * Binds one sale row. The setters store the sale, the click listener and the adapter, and each
 * raises a dirty bit and requests a rebind. executeBindings then derives the party name, the
 * amounts, the invoice line, the overdue text, the creator label and the paid or pending styling.
 * The three clickable views call _internalCallbackOnClick through OnClickListener callbacks with
 * ids 1 to 3, and it passes the current sale on with a matching XClickAction. Creator names are
 * looked up in the adapter's staffMap, so no text is built until an adapter is set.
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
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XSaleAdapter
import `in`.co.cynotix.xapp.view.listener.XSaleAdapterListener
import kotlin.math.ceil

class XViewSaleBindingImpl : XViewSaleBinding, OnClickListener.Listener {

    /**
     * Bit 0x1 marks the data, 0x2 the listener, 0x4 the adapter and 0x8 a full invalidation. The
     * bits 0x10 to 0x200 are set only inside executeBindings to record which branch was taken.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: LinearLayout
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Callback id 1 is on the root view (OPEN), 2 on mboundView8 (NEW_MONEY_IN) and 3 on
     * mboundView9 (SEND_PAYMENT_REMINDER).
     */
    private val mCallback4: OnClickListener
    private val mCallback5: OnClickListener
    private val mCallback3: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * All ten views come from slots of the mapped array; no view is looked up by id.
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
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // The callbacks are created before invalidateAll, so they already exist when the first
        // pass attaches them.
        mCallback4 = OnClickListener(this, 2)
        mCallback5 = OnClickListener(this, 3)
        mCallback3 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            58 -> setData(variable as XSale?)
            57 -> setClickListener(variable as XSaleAdapterListener?)
            1 -> setAdapter(variable as XSaleAdapter?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setData(data: XSale?) {
        mData = data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun setClickListener(listener: XSaleAdapterListener?) {
        mClickListener = listener
        // Bit 0x2 lies outside the 0xd mask, so a new listener alone redraws nothing. The
        // callbacks read mClickListener when a click happens.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(adapter: XSaleAdapter?) {
        mAdapter = adapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * The listener and the sale are read at click time, so the latest ones set are used. A null
     * listener makes the click do nothing, and the sale passed on may be null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> { val mListener = mClickListener; val data = mData; mListener?.onSaleAction(XClickAction.OPEN, data) }
            2 -> { val mListener = mClickListener; val data = mData; mListener?.onSaleAction(XClickAction.NEW_MONEY_IN, data) }
            3 -> { val mListener = mClickListener; val data = mData; mListener?.onSaleAction(XClickAction.SEND_PAYMENT_REMINDER, data) }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0 }

        val sale = mData
        val adapter = mAdapter
        var stringInvoiceNoAndInvoiceStamp: String? = null
        var stringCreatedBy: String? = null
        var stringPartyName: String? = null
        var stringDueWard: String? = null
        var stringTotalAmount: String? = null
        var stringPendingAmount: String? = null
        var isPendingSaleVisible: Boolean
        var isReconciled = false
        var drawablePendingAmount: Drawable? = null
        var textColor = 0

        // 0xd covers the data, adapter and full-invalidation bits. Once an adapter is set, the
        // sale must be non-null here, because every read of it uses !!.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (adapter != null) {
                stringPartyName = sale!!.partyName ?: ""
                // For a total of 1000.0 and 400.0 received the text is "₹ 600.0"; when the two are
                // equal it is "Paid".
                stringPendingAmount = if ((sale!!.totalAmount ?: 0.0) != (sale!!.amountReceived ?: 0.0)) "₹ " + ((sale!!.totalAmount ?: 0.0) - (sale!!.amountReceived ?: 0.0)) else "Paid"
                stringTotalAmount = "₹ " + (sale!!.totalAmount ?: 0)
                // The invoice number and the formatted invoice date are joined by " | ", and a
                // missing date is formatted from 0L.
                stringInvoiceNoAndInvoiceStamp = "${sale!!.invoiceNo} | ${XUtils.formatDate(sale!!.invoiceDateStamp ?: 0L)}"
                // Due text is shown only for a positive due stamp; today's start of day minus the
                // due stamp is positive only once that day is past.
                stringDueWard = if ((sale!!.dueDateStamp ?: 0L) > 0) {
                    val todayTime = XUtils.startOfDay(System.currentTimeMillis())
                    val dueTime = todayTime - (sale!!.dueDateStamp ?: 0L)
                    if (dueTime > 0) {
                        // Whole days past the due date, plus one
                        val days = (ceil((dueTime / 86400000).toDoubleSafe()) + 1).toInt()
                        if (days > 1) "$days days overdue" else "$days day overdue"
                    } else ""
                } else ""
                // Exact Double equality. It stays false when no adapter is set, so the row then
                // gets the pending styling.
                isReconciled = (sale!!.totalAmount ?: 0.0) == (sale!!.amountReceived ?: 0.0)
                // The uid is converted to a string for the lookup; if no staff name is found, the
                // raw uid is shown instead.
                val staffName = adapter.staffMap[sale!!.createdByUid.toString()]
                stringCreatedBy = if (staffName != null) "CREATED BY: $staffName" else "CREATED BY: ${sale!!.createdByUid}"
            }
        }

        // The 0x200 and 0x100 bits only record this branch and are not read later.
        if (isReconciled) {
            isPendingSaleVisible = false
            dirtyFlags = dirtyFlags or 0x200L
        } else {
            isPendingSaleVisible = true
            dirtyFlags = dirtyFlags or 0x100L
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            dirtyFlags = dirtyFlags or (if (isPendingSaleVisible) (0x20L or 0x80L) else (0x10L or 0x40L))
            // The pending case takes the red box drawable and its colour; the paid case takes the
            // green ones.
            drawablePendingAmount = AppCompatResources.getDrawable(mboundView3.context, if (isPendingSaleVisible) R.drawable.custom_text_view_solid_box_red else R.drawable.custom_text_view_solid_box_green)
            textColor = Color.parseColor(if (isPendingSaleVisible) "#FF0000" else "#008000")
        }

        // 8 is View.GONE and 0 is View.VISIBLE, so mboundView7 is hidden once the sale is fully
        // paid.
        val mboundView7VisibilityState = if (isReconciled) 8 else 0

        // The click handlers are attached only on a full invalidation, such as the one the
        // constructor triggers.
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setOnClickListener(mCallback3)
            mboundView8.setOnClickListener(mCallback4)
            mboundView9.setOnClickListener(mCallback5)
        }

        // Without an adapter the strings stay null, and the pending-amount view takes the pending
        // styling.
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, stringPartyName)
            TextViewBindingAdapter.setText(this.mboundView2, stringTotalAmount)
            TextViewBindingAdapter.setText(this.mboundView3, stringPendingAmount)
            mboundView3.setTextColor(textColor)
            ViewBindingAdapter.setBackground(this.mboundView3, drawablePendingAmount)
            TextViewBindingAdapter.setText(this.mboundView4, stringInvoiceNoAndInvoiceStamp)
            TextViewBindingAdapter.setText(this.mboundView5, stringCreatedBy)
            TextViewBindingAdapter.setText(this.mboundView6, stringDueWard)
            this.mboundView7.setVisibility(mboundView7VisibilityState)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The layout has no included layouts and no views found by id.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
