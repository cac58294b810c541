/*
 * Shows one ledger entry, with its node type, balance, party, amount, status label, reference,
 * creator, category and an overdue note, and reports a tap on the inner card as an OPEN action.
 * Most texts come from static helpers on XLedgerPartyAdapter, and only the creator label needs the
 * adapter instance. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears that mask under a lock, derives values only when both adapter and data are
 * present, and writes the views when the data, adapter or full-rebind bit is set. The settled flag
 * drives the overdue visibility and the red or green status styling.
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
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.R
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XLedgerPartyModel
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter
import `in`.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener

class XViewExpenseLedgerBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : XViewExpenseLedgerBinding(component, view, 0, os[7] as TextView), OnClickListener.Listener {

    /**
     * Bits: 0x1 data, 0x2 click listener, 0x4 adapter, 0x8 full rebind. The initial -1 is replaced
     * by 0x8 when init calls invalidateAll, and every access happens inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Positions 0–10 of the mapped array, with position 7 going to the parent as tvCategory. The
     * root at position 0 is a LinearLayout, but clicks are attached to the card at position 3.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    private val mboundView2: TextView
    private val mboundView3: MaterialCardView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
    private val mCallback31: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)
        mboundView10 = os[10] as TextView
        mboundView10.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as MaterialCardView
        mboundView3.setTag(null)
        mboundView4 = os[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = os[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = os[6] as TextView
        mboundView6.setTag(null)
        mboundView8 = os[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = os[9] as TextView
        mboundView9.setTag(null)
        tvCategory.setTag(null)
        setRootTag(view)

        mCallback31 = OnClickListener(this, 1)

        // This must run last, so the first pass sees every view and the callback already assigned.
        invalidateAll()
    }

    /**
     * Replacing the mask drops pending 0x1/0x2/0x4 bits. 0x8 alone still passes the 0xd check, so
     * every view and the card listener are rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            58 -> { setData(variable as XLedgerPartyModel?); true }
            57 -> { setClickListener(variable as XLedgerPartyAdapterListener?); true }
            1 -> { setAdapter(variable as XLedgerPartyAdapter?); true }
            else -> false
        }
    }

    override fun setData(data: XLedgerPartyModel?) {
        mData = data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is outside 0xd, so no view changes. The click handler reads mClickListener when
     * tapped, so the new listener takes effect on the next tap anyway.
     */
    override fun setClickListener(clickListener: XLedgerPartyAdapterListener?) {
        mClickListener = clickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(adapter: XLedgerPartyAdapter?) {
        mAdapter = adapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Sends the entry current at tap time, which may be null; the handler does nothing when no
     * listener is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val listener = mClickListener
        if (listener != null) {
            listener.onLedgerPartyAction(XClickAction.OPEN, mData)
        }
    }

    /**
     * Zeroing the shared mask under the lock lets setters called during this pass set fresh bits
     * and schedule another rebind.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val adapter = mAdapter
        val data = mData

        var partyName: String? = null
        var balanceText: String? = null
        var balanceLabel: String? = null
        var amountText: String? = null
        var referenceText: String? = null
        var overdueLabel: String? = null
        var createdByLabel: String? = null
        var nodeTypeLabel: String? = null
        var categoryText: String? = null

        // These defaults are overwritten whenever the derivation block runs, so GONE remains only
        // when the mask holds just 0x2.
        var overdueVisibility: Int = View.GONE
        var categoryVisibility: Int = View.GONE

        var statusBackground: Drawable? = null
        var statusTextColor: Int = 0

        var settled = false
        var noCategory = false

        // 0xd: data, adapter or a full rebind is pending
        val branch = dirtyFlags and 0xdL

        if (branch != 0L) {

            // With a null adapter or null data, the texts stay null and settled is false. The
            // overdue label then shows empty, and the status view is styled red.
            if (adapter != null && data != null) {

                balanceText = XLedgerPartyAdapter.balanceText(data)
                partyName = XLedgerPartyAdapter.partyName(data)
                balanceLabel = XLedgerPartyAdapter.balanceLabel(data)
                amountText = XLedgerPartyAdapter.amountText(data)
                referenceText = XLedgerPartyAdapter.referenceLabel(data)
                overdueLabel = XLedgerPartyAdapter.overdueLabel(data)
                settled = XLedgerPartyAdapter.isSettled(data)

                // Only the creator label needs adapter state, so it is an instance call while the
                // others are static.
                createdByLabel = adapter.createdByLabel(data)
                nodeTypeLabel = XLedgerPartyAdapter.nodeTypeLabel(data)

                // When the category or nodeObjData is null, this gives "Category: " and noCategory
                // hides the view; otherwise it reads, for example, "Category: Travel".
                categoryText = "Category: ${data.nodeObjData?.category ?: ""}"
                noCategory = data.nodeObjData?.category == null
            }

            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = if (settled) {
                    dirtyFlags or 0x200L
                } else {
                    dirtyFlags or 0x100L
                }
            }

            if ((dirtyFlags and 0xdL) != 0L) {
                // The overdue label is visible only while the entry is not settled.
                overdueVisibility = if (settled) View.GONE else View.VISIBLE

                dirtyFlags = if (settled) {
                    dirtyFlags or 0x40L or 0x10L
                } else {
                    dirtyFlags or 0x80L or 0x20L
                }
            }

            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags =
                    if (noCategory) dirtyFlags or 0x800L
                    else dirtyFlags or 0x400L
            }

            // An unsettled entry gets the red box with #FF0000 text, and a settled one gets the
            // green box with #008000.
            statusBackground = AppCompatResources.getDrawable(
                mboundView6.context,
                if (!settled) R.drawable.custom_text_view_solid_box_red
                else R.drawable.custom_text_view_solid_box_green
            )

            statusTextColor = Color.parseColor(if (!settled) "#FF0000" else "#008000")

            categoryVisibility = if (noCategory) View.GONE else View.VISIBLE
        }

        // This uses the same 0xd test as the derivation block, so views receive only values
        // computed in this pass.
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, nodeTypeLabel)
            TextViewBindingAdapter.setText(mboundView10, overdueLabel)
            mboundView10.visibility = overdueVisibility
            TextViewBindingAdapter.setText(mboundView2, balanceText)
            TextViewBindingAdapter.setText(mboundView4, partyName)
            TextViewBindingAdapter.setText(mboundView5, amountText)
            TextViewBindingAdapter.setText(mboundView6, balanceLabel)
            mboundView6.setTextColor(statusTextColor)
            ViewBindingAdapter.setBackground(mboundView6, statusBackground)
            TextViewBindingAdapter.setText(mboundView8, referenceText)
            TextViewBindingAdapter.setText(mboundView9, createdByLabel)
            TextViewBindingAdapter.setText(tvCategory, categoryText)
            tvCategory.visibility = categoryVisibility
        }
        // Attached only on a full rebind, which the constructor guarantees; the tap target is the
        // inner card, not the root.
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView3.setOnClickListener(mCallback31)
        }
    }

    /**
     * Always false: no observable fields are registered, so no field change causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
