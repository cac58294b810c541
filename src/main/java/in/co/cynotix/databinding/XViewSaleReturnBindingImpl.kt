/*
 * Binds one sale-return record to a card of nine views, showing party name, total, balance,
 * invoice line, creator and an overdue notice. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and rewrites only the views whose inputs changed. The texts are
 * computed only once an adapter is set, because the creator label reads the adapter's staff map.
 * Clicks on the card and on the last text view arrive through two numbered callbacks and go to the
 * click listener.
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
import `in`.co.cynotix.xapp.data.remote.model.XSaleReturn
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XSaleReturnAdapter
import `in`.co.cynotix.xapp.view.listener.XSaleReturnAdapterListener

/**
 * Views are taken by index from the array built by mapBindings, and indices 0 to 8 match the order
 * in which init assigns the fields.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class XViewSaleReturnBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : XViewSaleReturnBinding(bindingComponent, root, 0),
    OnClickListener.Listener {
    private val mCallback67: View.OnClickListener
    private val mCallback68: View.OnClickListener
    /**
     * Pending-work bits are 1 for data, 2 for click listener, 4 for adapter and 8 for a full
     * rebind; the starting value of -1 marks everything until invalidateAll replaces it with 8.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: MaterialCardView
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: LinearLayout
    private val mboundView8: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    init {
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
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        setRootTag(root)
        // sourceId 1 belongs to the card root and 2 to mboundView8, matching how executeBindings
        // attaches them when bit 8 is set.
        this.mCallback67 = OnClickListener(this, 1)
        this.mCallback68 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, leaving only bit 8, which every view-refresh mask in
            // executeBindings includes.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Dispatches by variable id: 58 is data, 57 is the click listener and 1 is the adapter. Any
     * other id returns false, so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        if (58 == variableId) {
            setData(variable as XSaleReturn?) }
        else if (57 == variableId) {
            setClickListener(variable as XSaleReturnAdapterListener?) }
        else if (1 == variableId) {
            setAdapter(variable as XSaleReturnAdapter?) }
        else {
            variableSet = false }
        return variableSet
    }

    /**
     * Each setter follows the same order: store the field, mark its bit under the lock, notify
     * observers of the same id, then request a rebind.
     */
    override fun setData(Data: XSaleReturn?) {
        mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Bit 2 is outside mask 13, so changing only the listener refreshes no views; the click
     * callback reads mClickListener when the click happens.
     */
    override fun setClickListener(ClickListener: XSaleReturnAdapterListener?) {
        mClickListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(Adapter: XSaleReturnAdapter?) {
        mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * The bits are read and cleared inside the lock, so a setter that runs during binding adds its
     * bit for the next pass instead of losing it.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = mData
        val adapter = mAdapter
        // Data (1) or adapter (4) changed, or the initial binding (8)
        val dataOrAdapterDirty = 13L and dirtyFlags
        var createdByText: String? = null
        var balanceText: String? = null
        var totalText: String? = null
        var balanceBackground: Drawable? = null
        var overdueText: String? = null
        var overdueVisibility = 0
        var balanceColor: Int = 0
        var invoiceText: String? = null
        // With no adapter, the texts stay null and setText clears the views rather than leaving
        // the previous record's values.
        if (dataOrAdapterDirty != 0L) {
            var isPaid = false
            var partyName: String? = null
            if (adapter != null) {
                // Precondition: once an adapter is set, data must be non-null, or this line
                // throws.
                val saleReturn = data!!
                partyName = saleReturn.partyName ?: ""
                val totalAmount = saleReturn.totalAmount ?: 0.0
                val amountReceived = saleReturn.amountReceived ?: 0.0

                // Example: a total of 1000.0 and 400.0 received give "₹ 600.0", while equal
                // amounts show "Paid". The doubles are compared exactly.
                balanceText = if (totalAmount != amountReceived) "₹ ${totalAmount - amountReceived}" else "Paid"
                // Unlike the balance, a missing total falls back to the integer 0 and shows as "₹
                // 0".
                totalText = "₹ ${saleReturn.totalAmount ?: 0}"
                val invoiceDateStamp: Long = saleReturn.invoiceDateStamp ?: 0L
                invoiceText = "${saleReturn.invoiceNo} | ${XUtils.formatDate(invoiceDateStamp)}"

                overdueText = ""
                val dueDateStamp = saleReturn.dueDateStamp
                // A null or non-positive due date leaves overdueText empty.
                if (dueDateStamp != null && dueDateStamp > 0L) {
                    val overdueMillis = XUtils.startOfDay(System.currentTimeMillis()) - dueDateStamp
                    if (overdueMillis > 0L) {
                        // The gap is divided by the milliseconds in a day with Long division
                        // before rounding. So 2.5 days (216000000 ms) becomes 2, then 3 after
                        // adding one, giving "3 days overdue".
                        val days: Int = (kotlin.math.ceil((overdueMillis / 86400000).toDoubleSafe()) + 1).toInt()
                        overdueText = if (days > 1) "$days days overdue" else "$days day overdue"
                    }
                }

                // This flag drives the visibility and colours below. With no adapter it stays
                // false, so the card is styled as unpaid.
                isPaid = totalAmount == amountReceived

                val uidStr: String? = saleReturn.createdByUid.toString()
                // The creator uid is looked up as a string key in the adapter's staffMap, and
                // without a match the raw uid is shown.
                val staffName: String? = adapter.staffMap[uidStr] as String?
                createdByText = if (staffName == null) "CREATED BY: ${saleReturn.createdByUid}" else "CREATED BY: $staffName"
            }

            if (dataOrAdapterDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isPaid) 512L else 256L
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so the overdue text and its container hide for
            // paid returns.
            overdueVisibility = if (isPaid) 8 else 0
            val isUnpaid = !isPaid
            if ((dirtyFlags and 13L) != 0L) {
                dirtyFlags = if (isUnpaid) {
                    dirtyFlags or 32L or 128L
                } else {
                    dirtyFlags or 16L or 64L
                }
            }

            // An outstanding balance gets a red box and red text; a paid one gets green.
            balanceBackground = AppCompatResources.getDrawable(mboundView3.context,
                if (isUnpaid) R.drawable.custom_text_view_solid_box_red
                else R.drawable.custom_text_view_solid_box_green)
            balanceColor = Color.parseColor(if (isUnpaid) "#FF0000" else "#008000")
            totalText = totalText
            createdByText = createdByText
            invoiceText = invoiceText
            partyNameText = partyName
        }
        // Only invalidateAll sets bit 8, so listeners are attached on the first bind and after a
        // full invalidate, not on every data change.
        if ((dirtyFlags and 8L) != 0L) {
            mboundView0.setOnClickListener(mCallback67);
            mboundView8.setOnClickListener(mCallback68);
        }
        // Mask 13 covers bits 1, 4 and 8, so views refresh when data or adapter changes or on a
        // full rebind.
        if ((dirtyFlags and 13L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, partyNameText);
            TextViewBindingAdapter.setText(mboundView2, totalText);
            TextViewBindingAdapter.setText(mboundView3, balanceText);
            mboundView3.setTextColor(balanceColor);
            ViewBindingAdapter.setBackground(mboundView3, balanceBackground);
            TextViewBindingAdapter.setText(mboundView4, invoiceText);
            TextViewBindingAdapter.setText(mboundView5, createdByText);
            TextViewBindingAdapter.setText(mboundView6, overdueText);
            mboundView6.setVisibility(overdueVisibility);
            mboundView7.setVisibility(overdueVisibility);
        }
    }

    /**
     * Carries the party name from the compute block to the setText call above.
     */
    private var partyNameText: String? = null

    /**
     * Both source ids call onSaleReturnConfirmed, and a null listener means the click does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val action: XClickAction
        val listener: XSaleReturnAdapterListener?
        if (sourceId != 1) {
            if (sourceId == 2) {
                listener = mClickListener
                if (listener != null) {
                    action = XClickAction.OPEN
                    listener.onSaleReturnConfirmed()
                }
            }
        } else
        {
            listener = mClickListener
            if (listener != null) {
                action = XClickAction.OPEN
                listener.onSaleReturnConfirmed()
            }
        }
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
