/*
 * Shows one expense as a card with the party name, the total, a balance styled red or green, the
 * invoice number with its date, the creator and the category, and reports a tap on the card to a
 * listener as an OPEN action. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears that mask under a lock, then rewrites the views
 * when the data, adapter or full-rebind bit is set. Texts are derived only when both adapter and
 * expense are present, because the creator name comes from the adapter's staffMap.
 */
package `in`.co.cynotix.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.R
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XExpenseAdapter
import `in`.co.cynotix.xapp.view.listener.XExpenseAdapterListener

class XViewExpenseBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : XViewExpenseBinding(component, view, 0, os[4] as TextView), OnClickListener.Listener {

    /**
     * Bits: 0x1 data, 0x2 click listener, 0x4 adapter, 0x8 full rebind. It starts at -1, with
     * every bit set, but init calls invalidateAll, which replaces it with 0x8 before any pass
     * runs. It is read and written only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Views at positions 0–7 of the mapped array; position 4 goes to the parent as tvCategory, and
     * position 0 is the card that takes clicks.
     */
    private val mboundView0: MaterialCardView
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mCallback14: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Clearing each tag removes the markers used to find the views. invalidateAll comes last, so
     * the first rebind is scheduled only after every field, including the click callback, is
     * assigned.
     */
    init {
        mboundView0 = os[0] as MaterialCardView
        mboundView0.setTag(null)
        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as TextView
        mboundView3.setTag(null)
        mboundView5 = os[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = os[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        this.tvCategory.setTag(null)
        setRootTag(view)
        mCallback14 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * This overwrites the mask rather than ORing into it, so pending 0x1/0x2/0x4 bits are dropped.
     * That is harmless because 0x8 alone passes every check in executeBindings.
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

    /**
     * Unknown ids return false; a value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            58 -> { setData(variable as XExpense?); true }
            57 -> { setClickListener(variable as XExpenseAdapterListener?); true }
            1 -> { setAdapter(variable as XExpenseAdapter?); true }
            else -> false
        }
    }

    override fun setData(data: XExpense?) {
        mData = data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Bit 0x2 lies outside the 0xd mask, so this changes no view. The click handler reads
     * mClickListener at tap time, so a new listener applies on the next tap.
     */
    override fun setClickListener(clickListener: XExpenseAdapterListener?) {
        mClickListener = clickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(adapter: XExpenseAdapter?) {
        mAdapter = adapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * sourceId is ignored; the handler sends the expense current at tap time, which may be null,
     * and does nothing without a listener.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val listener = mClickListener
        if (listener != null) {
            listener.onExpenseAction(XClickAction.OPEN, mData)
        }
    }

    /**
     * Copying and zeroing the mask under the lock means a setter called during binding sets fresh
     * bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val adapter = mAdapter
        val expense = mData

        var partyName: String? = null
        var balanceStr: String? = null
        var itemNamesDisplay: String? = null
        var amountStr: String? = null
        var invoiceDate: String? = null
        var createdBy: String? = null
        var category: String? = null

        var balanceTextColor: Int = 0
        var balanceBackground: Drawable? = null
        var categoryVisibility: Int = 0
        var isVisible: Int = 0

        var isSettled: Boolean = false
        var noCategory: Boolean = false

        // 0xd: data, adapter or a full rebind is pending
        val branch = dirtyFlags and 0xdL

        if (branch != 0L) {

            // If either is null, the texts stay null and isSettled and noCategory stay false, so
            // the balance is styled as due and the category view is shown empty.
            if (adapter != null && expense != null) {

                partyName = expense.partyName ?: ""

                val total = expense.totalAmount ?: 0.0
                val received = expense.amountReceived ?: 0.0

                // Doubles are compared exactly: a total of 1500.0 with 500.0 received gives "₹
                // 1000.0", and equal amounts give "Paid".
                balanceStr = if (total != received) {
                    "₹ ${total - received}"
                } else "Paid"

                // The raw total is printed, so 1500.0 shows as "₹ 1500.0", while a null total
                // shows as "₹ 0" with no decimal.
                amountStr = "₹ ${expense.totalAmount ?: 0}"

                itemNamesDisplay =
                    "${expense.invoiceNo} | ${XUtils.formatDate(expense.invoiceDateStamp ?: 0L)}"

                invoiceDate = ""

                isSettled = (total == received)

                // The lookup uses the uid's string form, so a null uid uses the key "null". When
                // no name is found, the label falls back to the raw uid.
                val created = adapter.staffMap[expense.createdByUid.toString()]
                createdBy = created?.let { "CREATED BY: $it" }
                    ?: ("CREATED BY: ${expense.createdByUid}")

                category = "Category: ${expense.category}"

                noCategory = expense.category == null
            }

            if (branch != 0L) {
                dirtyFlags = dirtyFlags or if (isSettled) 0x200L else 0x100L
            }

            isVisible = if (isSettled) View.GONE else View.VISIBLE
            val isDue = !isSettled

            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags =
                    if (isDue) (dirtyFlags or 0x20L or 0x80L)
                    else (dirtyFlags or 0x10L or 0x40L)
            }

            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or if (noCategory) 0x800L else 0x400L
            }

            balanceBackground = AppCompatResources.getDrawable(
                mboundView3.context,
                if (isDue) R.drawable.custom_text_view_solid_box_red
                else R.drawable.custom_text_view_solid_box_green
            )

            balanceTextColor = Color.parseColor(if (isDue) "#FF0000" else "#008000")

            categoryVisibility = if (noCategory) View.GONE else View.VISIBLE
        }

        // Only a full rebind attaches the listener; the constructor's invalidateAll makes sure
        // this happens on the first pass.
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setOnClickListener(mCallback14)
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, partyName)
            TextViewBindingAdapter.setText(mboundView2, amountStr)
            TextViewBindingAdapter.setText(mboundView3, balanceStr)

            mboundView3.setTextColor(balanceTextColor)
            ViewBindingAdapter.setBackground(mboundView3, balanceBackground)

            TextViewBindingAdapter.setText(mboundView5, itemNamesDisplay)
            TextViewBindingAdapter.setText(mboundView6, createdBy)

            TextViewBindingAdapter.setText(mboundView7, invoiceDate)
            mboundView7.visibility = isVisible

            TextViewBindingAdapter.setText(this.tvCategory, category)
            this.tvCategory.visibility = categoryVisibility
        }
    }

    /**
     * Always false: no observable fields are registered, so a field change never triggers a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
