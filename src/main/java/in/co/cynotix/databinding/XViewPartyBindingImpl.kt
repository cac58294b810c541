/*
 * Binds one party record to a list card with a favourite star, a phone button and a WhatsApp
 * button. Setters for the listener, adapter and record OR a bit into a dirty mask and request a
 * rebind. executeBindings clears the mask under the lock and recomputes the display text, with
 * fallbacks for missing contact data, only when the adapter, the record or a full refresh is
 * flagged. Four click callbacks are attached on a full refresh and map source ids to OPEN, PHONE,
 * WHATS_APP and FAV, each sent with the current record.
 */
package `in`.co.cynotix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.R
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XPartyAdapter
import `in`.co.cynotix.xapp.view.listener.XPartyAdapterListener

class XViewPartyBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : XViewPartyBinding(bindingComponent, view, 0, bindings[6] as AppCompatImageView,
    bindings[4] as ImageView, bindings[5] as ImageView, bindings[0] as MaterialCardView,
    bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView), OnClickListener.Listener {

    /**
     * Dirty bits are 0x2 listener, 0x4 adapter, 0x8 record and 0x10 full refresh. The
     * invalidateAll in init turns the all-ones start value into 0x10.
     */
    private var mDirtyFlags = -1L
    /**
     * Source ids 1 to 4 must match the cases in _internalCallbackOnClick and the views that
     * executeBindings attaches each callback to.
     */
    private val mCallback54 = OnClickListener(this, 3)
    private val mCallback55 = OnClickListener(this, 4)
    private val mCallback52 = OnClickListener(this, 1)
    private val mCallback53 = OnClickListener(this, 2)

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Runs after the property initialisers, so the callbacks already exist when invalidateAll
     * schedules the first pass that attaches them.
     */
    init {
        btnFavourite.setTag(null)
        btnPhone.setTag(null)
        btnWhatsApp.setTag(null)
        containerPartyItem.setTag(null)
        tvPartyName.setTag(null)
        tvPartyPhone.setTag(null)
        tvPartyType.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean = when (variableId) {
        71 -> { setPosition(value as Int); true }
        57 -> { setClickListener(value as XPartyAdapterListener?); true }
        1 -> { setAdapter(value as XPartyAdapter?); true }
        58 -> { setData(value as XParty?); true }
        else -> false
    }

    /**
     * Only stores the value. It sets no dirty bit, requests no rebind, and nothing in
     * executeBindings reads it.
     */
    override fun setPosition(position: Int) { mPosition = position }

    override fun setClickListener(clickListener: XPartyAdapterListener?) {
        mClickListener = clickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(adapter: XPartyAdapter?) {
        mAdapter = adapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setData(data: XParty?) {
        mData = data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Listener and record are read at click time, so changing either needs no reattaching of
     * callbacks.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> mClickListener?.onPartyAction(XClickAction.OPEN, mData)
            2 -> mClickListener?.onPartyAction(XClickAction.PHONE, mData)
            3 -> mClickListener?.onPartyAction(XClickAction.WHATS_APP, mData)
            4 -> mClickListener?.onPartyAction(XClickAction.FAV, mData)
        }
    }

    override fun executeBindings() {
        // Reading and zeroing in one locked step keeps the bits that concurrent setters add for
        // the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val adapter = mAdapter
        val data = mData

        var isFavourite = false
        var phone: String? = null
        var billingType: String? = null
        var contactPersonName: String? = null

        // Mask 0x1c covers adapter, record or full refresh. With a null adapter nothing is
        // computed, so the star shows the outline icon and the three texts are cleared.
        if ((dirtyFlags and 0x1cL) != 0L && adapter != null) {
            val profileData = data?.profileData
            // Name falls back to the phone and then to "Unknown". An empty name with an empty
            // phone, or a null record or profile, shows "Unknown" and "Phone Unavailable".
            contactPersonName = profileData?.contactPersonName ?: ""
            if (contactPersonName.isEmpty()) {
                contactPersonName = (profileData?.contactPersonPhone ?: "").ifEmpty { "Unknown" }
            }
            isFavourite = data?.isFavourite ?: false
            phone = (profileData?.contactPersonPhone ?: "")
            if (phone.isEmpty()) phone = "Phone Unavailable"

            // Only the three listed values are shown as they are; null or any other billing type
            // shows SELL_PRICE.value after "Billing Type: ".
            billingType = "Billing Type: " + when (data?.billingType) {
                XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> XBillingType.ONLINE_DELIVERY_SELL_PRICE.value
                XBillingType.AC_SELL_PRICE.value -> XBillingType.AC_SELL_PRICE.value
                XBillingType.NON_AC_SELL_PRICE.value -> XBillingType.NON_AC_SELL_PRICE.value
                else -> XBillingType.SELL_PRICE.value
            }
        }

        if ((dirtyFlags and 0x1cL) != 0L) {
            // A filled star marks a favourite and an outline star marks a non-favourite.
            val icon = ContextCompat.getDrawable(btnFavourite.context,
                if (isFavourite) R.drawable.outline_star_24 else R.drawable.outline_star_outline_24)
            btnFavourite.setImageDrawable(icon)

            TextViewBindingAdapter.setText(tvPartyName, contactPersonName)
            TextViewBindingAdapter.setText(tvPartyPhone, phone)
            TextViewBindingAdapter.setText(tvPartyType, billingType)
        }

        // Click listeners are attached only on a full refresh; views keep them across later
        // partial passes.
        if ((dirtyFlags and 0x10L) != 0L) {
            btnFavourite.setOnClickListener(mCallback55)
            btnPhone.setOnClickListener(mCallback53)
            btnWhatsApp.setOnClickListener(mCallback54)
            containerPartyItem.setOnClickListener(mCallback52)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
