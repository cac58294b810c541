/*
 * Binds one staff record to a card with name, phone and role text views and a delete view. The
 * adapter, click listener and data setters OR a bit into mDirtyFlags under the lock and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them, computes fallback texts and
 * writes the views. Clicks on the card and on the delete view go through numbered callbacks to
 * onStaffAction, which receives the current data.
 */
package `in`.co.cynotix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XStaffAdapter
import `in`.co.cynotix.xapp.view.listener.XStaffAdapterListener

/**
 * Four views from the mapped array go to the parent constructor, which exposes them as btnDelete
 * and the tv fields; index 0 is the card root kept here.
 */
@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
class XViewStaffBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : XViewStaffBinding(
    bindingComponent, root, 0,
    bindings[4] as ImageView, bindings[1] as TextView, bindings[3] as TextView, bindings[2] as TextView
),
    OnClickListener.Listener {
    private val mCallback41: View.OnClickListener
    private val mCallback42: View.OnClickListener
    /**
     * Bits are 2 for click listener, 4 for adapter, 8 for data and 16 for a full rebind; -1 marks
     * everything until invalidateAll sets 16.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: MaterialCardView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        this.btnDelete.tag = null

        // At index 0 is the MaterialCardView root
        this.mboundView0 = bindings[0] as MaterialCardView
        this.mboundView0.tag = null

        this.tvStaffName.tag = null
        this.tvStaffPhone.tag = null
        this.tvStaffRole.tag = null

        setRootTag(root)
        this.mCallback41 = OnClickListener(this, 1)
        this.mCallback42 = OnClickListener(this, 2)
        // The first binding attaches both click listeners and writes all texts, since bit 16 lies
        // inside mask 28.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> setAdapter(variable as XStaffAdapter?)
            57 -> setClickListener(variable as XStaffAdapterListener?)
            71 -> setPosition(variable as Int)
            58 -> setData(variable as XStaff?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Position is stored without a dirty bit or a rebind, and no shown binding step reads it.
     */
    override fun setPosition(Pos: Int) {
        mPosition = Pos
    }

    override fun setAdapter(Adapter: XStaffAdapter?) {
        mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setClickListener(ClickListener: XStaffAdapterListener?) {
        mClickListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setData(Data: XStaff?) {
        mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Reads and clears the bits under the lock, so a setter that runs meanwhile keeps its bit for
     * the next pass.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val adapter = mAdapter
        val data = mData

        var phoneText: String? = null
        var roleText: String? = null
        var contactPersonName: String? = null

        // Mask 28 covers bits 4, 8 and 16 (adapter, data or full rebind). With no adapter the
        // texts stay null and the views are cleared; with an adapter, data must be non-null or
        // this throws.
        if ((dirtyFlags and 28L) != 0L) {
            if (adapter != null) {
                val contactPersonPhone = data!!.contactPersonPhone ?: ""

                // Example: a missing or empty phone gives "Phone: Phone Unavailable". A missing
                // role gives "Role: Error" and a missing name gives "Unknown".
                val phone = if (contactPersonPhone.isEmpty()) "Phone Unavailable" else contactPersonPhone
                phoneText = "Phone: $phone"

                val role = data.role ?: ""
                roleText = "Role: " + if (role.isEmpty()) "Error" else role

                val rawContactPerson = data.contactPersonName ?: ""
                contactPersonName = if (rawContactPerson.isEmpty()) "Unknown" else rawContactPerson
            }
        }

        // Click listeners
        if ((dirtyFlags and 16L) != 0L) {
            // Listeners are attached only when bit 16 is set, not on each data change.
            this.btnDelete.setOnClickListener(mCallback42)
            mboundView0.setOnClickListener(mCallback41)
        }

        if ((dirtyFlags and 28L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStaffName, contactPersonName)
            TextViewBindingAdapter.setText(this.tvStaffPhone, phoneText)
            TextViewBindingAdapter.setText(this.tvStaffRole, roleText)
        }
    }

    /**
     * sourceId 1 is the card and opens the record; 2 is the delete view. The listener and data are
     * read when the click happens, so they reflect the latest setters even before a rebind.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val adapter = mClickListener
                val data = mData
                adapter?.onStaffAction(XClickAction.OPEN, data)
            }
            2 -> {
                val adapter = mClickListener
                val data = mData
                adapter?.onStaffAction(XClickAction.DELETE, data)
            }
        }
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray? = null
    }
}
