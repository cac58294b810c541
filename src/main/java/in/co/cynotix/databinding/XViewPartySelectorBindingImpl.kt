/*
 * Binds one party row. executeBindings turns the adapter and the XParty into a name, phone,
 * billing-type label, status label, held amount and card colour, and one click callback hands the
 * party to the listener. Each setter stores its variable, sets one bit in mDirtyFlags (listener
 * 0x1, adapter 0x2, data 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * copies and clears those bits. It rebuilds the row when any of 0x2, 0x4 or 0x8 is set, and
 * attaches the click callback only when 0x8 is set.
 */
package `in`.co.cynotix.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener

/**
 * The bindings array comes from mapBindings over six views. Index 0 is cast to the LinearLayout
 * container and the others to the TextViews passed to the base class.
 */
class XViewPartySelectorBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    XViewPartySelectorBinding(component, view, 0, bindings[0] as LinearLayout, bindings[2] as TextView, bindings[1] as TextView, bindings[3] as TextView, bindings[5] as TextView, bindings[4] as TextView),
    OnClickListener.Listener {
    /**
     * Created once in init with id 1, so every click on the container reaches
     * _internalCallbackOnClick and then onPartyClick.
     */
    private val mPartyClickCallback: OnClickListener
    /**
     * Bit set of pending work. Every read and write happens under synchronized(this), so a setter
     * that races with executeBindings cannot lose its bit.
     */
    private var mDirtyFlags: Long
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds)) {}

    public override fun executeBindings() {
        var mDirtyFlags: Long
        // Copy-and-clear under the lock: a setter that runs after this point sets a fresh bit and
        // schedules another pass instead of being folded into this one.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val mAdapter: XPartySelectorAdapter? = this.mAdapter
        val mData: XParty? = this.mData
        var mIsPendingBill = false
        var mHoldVisibility = 0
        var mTimeElapsed: String? = null
        var mHoldAmount: String? = null
        var mPartyName: String? = null
        var mPartyPhone: String? = null
        var mPartyType: String? = null
        var mCardBackgroundColor = 0
        // 0xe covers the adapter, data and invalidateAll bits. Example: setData alone sets 0x4,
        // and 0x4 and 0xe is nonzero, so every text is rebuilt, while the 0x8 check below fails
        // and the click listener is left as it is. A lone setClickListener (0x1) passes neither
        // check.
        if (mDirtyFlags and 0xeL != 0L) {
            if (mAdapter != null && mData != null) {
                // Without an adapter or data every field keeps its default, which gives empty
                // text, hidden hold views and a background colour of 0.
                mTimeElapsed = mAdapter.getStatusLabel(mData)
                // Falls back to the contact phone when no contact name is set
                var contactPersonName: String = mData.profileData?.contactPersonName ?: ""
                if (contactPersonName.isEmpty()) {
                    // If the phone is also null the name becomes "Unknown", while an empty but
                    // non-null phone leaves the name empty.
                    contactPersonName = mData.profileData?.contactPersonPhone ?: "Unknown"
                }
                mPartyName = contactPersonName
                val saleHoldIfAvailable: String? = mAdapter.getSaleAmountText(mData)
                // Compares the same label already stored in mTimeElapsed. The KOT case is tested
                // first, so a pending-KOT party gets saleKotPendingColor even when it also has a
                // held amount.
                val isPendingKot = mAdapter.getStatusLabel(mData) == "Pending KOT"
                mCardBackgroundColor = if (isPendingKot) Color.parseColor(mAdapter.saleKotPendingColor) else if (saleHoldIfAvailable != "") Color.parseColor(mAdapter.saleHoldColor) else Color.parseColor("#FFFFFF")
                mPartyPhone = mData.profileData?.contactPersonPhone ?: ""
                if (mPartyPhone.isEmpty()) {
                    mPartyPhone = "Phone Unavailable"
                }
                val typeKey = mData.billingType
                // Any billingType other than the three tested values falls to SELL_PRICE's value,
                // so an unmatched type shows "Billing Type: " followed by that value.
                mPartyType = if (typeKey == XBillingType.ONLINE_DELIVERY_SELL_PRICE.value) XBillingType.ONLINE_DELIVERY_SELL_PRICE.value else if (typeKey == XBillingType.AC_SELL_PRICE.value) XBillingType.AC_SELL_PRICE.value else if (typeKey == XBillingType.NON_AC_SELL_PRICE.value) XBillingType.NON_AC_SELL_PRICE.value else XBillingType.SELL_PRICE.value
                mPartyType = "Billing Type: $mPartyType"
                mHoldAmount = mAdapter.getSaleAmountText(mData)
                // A party has a held sale when its local id is in the adapter's held sales
                val localId = mData.localId
                mIsPendingBill = localId != null && mAdapter.saleHold[localId] != null
            }
            if (mDirtyFlags and 0xeL != 0L) {
                mDirtyFlags = mDirtyFlags or if (mIsPendingBill) 32L else 16L
            }
            // The held amount and the status text share this visibility, so the status label shows
            // only for a party whose local id has a held sale.
            mHoldVisibility = if (mIsPendingBill) View.VISIBLE else View.GONE
        }
        if (mDirtyFlags and 0xeL != 0L) {
            ViewBindingAdapter.setBackground(this.containerPartySelectorItem, Converters.convertColorToDrawable(mCardBackgroundColor))
            TextViewBindingAdapter.setText(this.tvInvoiceHoldAmount, mHoldAmount)
            tvInvoiceHoldAmount.setVisibility(mHoldVisibility)
            TextViewBindingAdapter.setText(this.tvPartyName, mPartyName)
            TextViewBindingAdapter.setText(this.tvPartyPhone, mPartyPhone)
            TextViewBindingAdapter.setText(this.tvPartyType, mPartyType)
            TextViewBindingAdapter.setText(this.tvTimeElapsed, mTimeElapsed)
            tvTimeElapsed.setVisibility(mHoldVisibility)
        }
        // Only invalidateAll sets 0x8, so the listener is attached by the invalidateAll in init
        // and on later full invalidations, never on adapter or data changes.
        if (mDirtyFlags and 0x8L != 0L) {
            this.containerPartySelectorItem.setOnClickListener(mPartyClickCallback)
        }
    }

    /**
     * True while any bit is set, including 0x1 from setClickListener, even though that bit causes
     * no view work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Assigns instead of ORing. 0x8 alone passes both the 0xe and the 0x8 checks, so the next pass
     * rebuilds every view and reattaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    /**
     * Returns false for every change, so only the setters schedule rebinds here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 57, 1 and 58 route to the listener, adapter and data setters. Any other id returns
     * false, so the caller knows this binding does not hold that variable. A value of the wrong
     * type fails its cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (57 == variableId) {
            setClickListener(variable as XPartiesSelectorAdapterListener?)
        } else if (1 == variableId) {
            setAdapter(variable as XPartySelectorAdapter?)
        } else if (58 == variableId) {
            setData(variable as XParty?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter passes notifyPropertyChanged the same id that setVariable maps to it, then
     * requestRebind schedules executeBindings.
     */
    override fun setAdapter(mAdapter: XPartySelectorAdapter?) {
        this.mAdapter = mAdapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setData(mData: XParty?) {
        this.mData = mData
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Reads the listener and the data when the click happens, so a new listener from
     * setClickListener takes effect without a rebind.
     */
    private fun onPartyClick(sourceView: View?) {
        val clickListener: XPartiesSelectorAdapterListener? = mClickListener
        val data: XParty? = mData
        if (clickListener != null) {
            // Null data throws, as the listener takes a party; a null listener drops the click silently.
            clickListener.onPartySelected(data!!)
        }
    }

    override fun setClickListener(mClickListener: XPartiesSelectorAdapterListener?) {
        this.mClickListener = mClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        // -1 sets every bit, but the invalidateAll at the end of init replaces it with 0x8.
        mDirtyFlags = -0x1L
        containerPartySelectorItem.setTag(null)
        tvInvoiceHoldAmount.setTag(null)
        tvPartyName.setTag(null)
        tvPartyPhone.setTag(null)
        tvPartyType.setTag(null)
        tvTimeElapsed.setTag(null)
        setRootTag(view)
        mPartyClickCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Ignores sourceId, as this binding creates a single callback.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        onPartyClick(callbackArg_0)
    }
}
