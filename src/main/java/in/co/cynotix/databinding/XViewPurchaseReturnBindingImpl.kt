/*
 * Binds one purchase-return record to a card of nine views with the same display rules as the
 * purchase card: party, total, balance, invoice line, creator and overdue text. Setters for data,
 * click listener and adapter store the value, OR a dirty bit and request a rebind. executeBindings
 * consumes the bits under a lock and updates only the views tied to the bits it checks. Both the
 * data and the adapter must be present for any text to appear, because the adapter's staff map
 * resolves the creator. Either clickable view reports through _internalCallbackOnClick, which
 * calls the same confirmation method for both ids.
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
import `in`.co.cynotix.xapp.data.remote.model.XPurchaseReturn
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.adapter.XPurchaseReturnAdapter
import `in`.co.cynotix.xapp.view.listener.XPurchaseReturnAdapterListener
import kotlin.math.ceil

class XViewPurchaseReturnBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>)
    :
        XViewPurchaseReturnBinding(bindingComponent, root, 0), OnClickListener.Listener
{
    companion object {

        private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds : SparseIntArray?
        init {
            sViewsWithIds = null
        }

    }
    // views
    private val mboundView0 : MaterialCardView
    private val mboundView1 : TextView
    private val mboundView2 : TextView
    private val mboundView3 : TextView
    private val mboundView4 : TextView
    private val mboundView5 : TextView
    private val mboundView6 : TextView
    private val mboundView7 : LinearLayout
    private val mboundView8 : TextView
    // listeners
    private val mCallback57 : View.OnClickListener?
    private val mCallback56 : View.OnClickListener?
    // dirty flag
    private var  mDirtyFlags : Long = -1L

    // mapBindings must yield 9 views whose order and types match the casts in init, or
    // construction fails at a cast.
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))
    // Views are captured and their tags cleared, the root is tagged as bound, and invalidateAll
    // queues the first complete bind.
    init {
        this.mboundView0 = os[0] as MaterialCardView
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = os[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = os[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = os[8] as TextView
        this.mboundView8.setTag(null)
        setRootTag(root)
        // listeners
        mCallback57 = OnClickListener(this, 2)
        // The field names do not follow the ids: mCallback56 carries id 1 and is attached to the
        // card, while mCallback57 carries id 2 and goes to view 8.
        mCallback56 = OnClickListener(this, 1)
        invalidateAll()
    }

    // Both ids lead to the same call and pass no record, so the listener cannot tell which view
    // was tapped. A null listener makes the click do nothing.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val clickListener = mClickListener
                if (clickListener != null) {
                    clickListener.onPurchaseReturnConfirmed()
                }
            }
            2 -> {
                val clickListener = mClickListener
                if (clickListener != null) {
                    clickListener.onPurchaseReturnConfirmed()
                }
            }
        }
    }

    // Sets only 0x8, which executeBindings treats both as a full text refresh and as the signal to
    // attach the click listeners.
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    // Any bit still set, including the initial -1 before the constructor's invalidateAll, counts
    // as a pending bind.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Generated ids select the setter: 58 for data, 57 for the click listener, 1 for the adapter.
    // Unknown ids return false, and a value of the wrong type for a known id fails at the cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (58 == variableId) {
            setData(variable as XPurchaseReturn?)
        }
        else if (57 == variableId) {
            setClickListener(variable as XPurchaseReturnAdapterListener?)
        }
        else if (1 == variableId) {
            setAdapter(variable as XPurchaseReturnAdapter?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    // ORs 0x1 so that a data change merges with other pending changes into a single pass.
    override fun setData(Data: XPurchaseReturn?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }
    // 0x2 is not in the 0xD mask, so this setter never causes views to be redrawn. The listener is
    // read only when a click arrives.
    override fun setClickListener(ClickListener: XPurchaseReturnAdapterListener?) {
        this.mClickListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }
    override fun setAdapter(Adapter: XPurchaseReturnAdapter?) {
        this.mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Snapshot and reset happen under the lock, so bits set by setters during this pass carry over
    // to the next one.
    override fun executeBindings() {
        var dirtyFlags : Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val data = mData
        val adapter = mAdapter
        var partyName : String? = null
        var createdByText : String? = null
        var balanceText : String? = null
        var totalText : String? = null
        var invoiceText : String? = null
        var overdueText : String? = null
        var balanceBackground : Drawable? = null
        var overdueVisibility = 0
        var balanceColor = 0

        if ((dirtyFlags and 0xDL) != 0L) {
            // With no adapter or no data, everything stays null and isPaid stays false. The card
            // then shows the unpaid red style with empty texts.
            var isPaid = false
            if (adapter != null && data != null) {
                val purchaseReturn = data
                partyName = purchaseReturn.partyName ?: ""
                val totalAmount = purchaseReturn.totalAmount ?: 0.0
                val amountReceived = purchaseReturn.amountReceived ?: 0.0
                // Example: a total of 1200.0 with 1000.0 received gives "₹ 200.0"; when the
                // amounts match, the text is "Paid". A null amount is treated as 0.0.
                balanceText = if (totalAmount != amountReceived) "\u20b9 " + (totalAmount - amountReceived) else "Paid"
                totalText = "\u20b9 " + (purchaseReturn.totalAmount ?: 0)
                // The invoice number is placed in the string as is, and a missing date stamp is
                // formatted as 0L.
                invoiceText = "${purchaseReturn.invoiceNo} | " + XUtils.formatDate(purchaseReturn.invoiceDateStamp ?: 0L)
                overdueText = ""
                val dueDateStamp = purchaseReturn.dueDateStamp
                if (dueDateStamp != null && dueDateStamp > 0L) {
                    // Uses the start of today, so a record due today or later keeps overdueText
                    // empty.
                    val overdueMillis = XUtils.startOfDay(System.currentTimeMillis()) - dueDateStamp
                    if (overdueMillis > 0L) {
                        // full days past the due date, plus one
                        val days = (ceil((overdueMillis / 86400000).toDoubleSafe()) + 1).toInt()
                        overdueText = if (days > 1) "$days days overdue" else "$days day overdue"
                    }
                }
                // Equal amounts mark the record as paid, which hides the overdue views and
                // switches the balance to green.
                isPaid = totalAmount == amountReceived
                // Looks up the creator by the uid's string form and falls back to the uid itself
                // when no name is stored.
                val createdByName = adapter.staffMap[purchaseReturn.createdByUid.toString()]
                createdByText = if (createdByName != null) "CREATED BY: $createdByName" else "CREATED BY: ${purchaseReturn.createdByUid}"
            }
            dirtyFlags = dirtyFlags or (if (isPaid) 0x200L else 0x100L)
            overdueVisibility = if (isPaid) View.GONE else View.VISIBLE
            val isUnpaid = !isPaid
            if ((dirtyFlags and 0xDL) != 0L) {
                dirtyFlags = if (isUnpaid) dirtyFlags or 0x20L or 0x80L else dirtyFlags or 0x10L or 0x40L
            }
            balanceBackground = AppCompatResources.getDrawable(mboundView3.context,
                    if (isUnpaid) R.drawable.custom_text_view_solid_box_red else R.drawable.custom_text_view_solid_box_green)
            balanceColor = Color.parseColor(if (isUnpaid) "#FF0000" else "#008000")
        }

        // Listeners are attached only when 0x8 is set, meaning at the first bind or after
        // invalidateAll.
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setOnClickListener(mCallback56)
            mboundView8.setOnClickListener(mCallback57)
        }

        // All text, color, background and visibility updates are applied here together. Views 6
        // and 7 hide as one once the balance is settled.
        if ((dirtyFlags and 0xDL) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, partyName)
            TextViewBindingAdapter.setText(mboundView2, totalText)
            TextViewBindingAdapter.setText(mboundView3, balanceText)
            mboundView3.setTextColor(balanceColor)
            ViewBindingAdapter.setBackground(mboundView3, balanceBackground)
            TextViewBindingAdapter.setText(mboundView4, invoiceText)
            TextViewBindingAdapter.setText(mboundView5, createdByText)
            TextViewBindingAdapter.setText(mboundView6, overdueText)
            mboundView6.visibility = overdueVisibility
            mboundView7.visibility = overdueVisibility
        }
    }

}
