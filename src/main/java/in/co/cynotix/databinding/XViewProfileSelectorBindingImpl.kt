/*
 * Binds one access-profile card. executeBindings builds the title, owner phone, background colour
 * and action-row visibility from the XUserAccessProfile, and three click callbacks report select,
 * reset or delete to the listener along with the bound profile. Setters record bits in mDirtyFlags
 * (listener 0x1, adapter 0x2, data 0x4), invalidateAll sets 0x8, and executeBindings copies and
 * clears them under the lock. Content is rebuilt when any of 0x2, 0x4 or 0x8 is set, and the three
 * click listeners are attached only when 0x8 is set.
 */
package `in`.co.cynotix.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.local.model.XUserAccessProfile
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XProfileSelectorListener

class XViewProfileSelectorBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    XViewProfileSelectorBinding(component, view, 0, bindings[0] as MaterialCardView),
    OnClickListener.Listener {
    /**
     * These fields hold the views at mapBindings indices 1 to 6 and are assigned in init. Index 0
     * is the root card, which goes to the base class.
     */
    private val mContentView: LinearLayout
    private val mProfileTitleView: TextView
    private val mOwnerPhoneView: TextView
    private val mActionsView: LinearLayout
    private val mResetView: ImageView
    private val mDeleteView: ImageView
    /**
     * The ids given in init (reset 2, delete 3, select 1) are the values that
     * _internalCallbackOnClick switches on.
     */
    private val mResetCallback: OnClickListener
    private val mDeleteCallback: OnClickListener
    private val mSelectCallback: OnClickListener
    private var mDirtyFlags: Long
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds)) {}

    public override fun executeBindings() {
        var mDirtyFlags: Long
        // Copy-and-clear under the lock, so bits set by a setter during this pass are kept for the
        // next one.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // The adapter is only checked for null and none of its members are read, yet it must be
        // set before any content is built.
        val mAdapter: XProfileSelectorAdapter? = this.mAdapter
        val mData: XUserAccessProfile? = this.mData
        var mAdapterEdit = false
        var mBackgroundColorHex: String? = null
        var mBackgroundColor = 0
        var mEditVisibility = 0
        var mAdapterUserPhoneNumber: String? = null
        var mProfileTitle: String? = null
        // A data or adapter change passes this 0xe mask and rebuilds the content, but it fails the
        // 0x8 check below, so the listeners are not reattached.
        if (mDirtyFlags and 0xeL != 0L) {
            // With no adapter or no data, the colour hex stays null and the parseColor call below
            // is still reached.
            if (mAdapter != null && mData != null) {
                // Sales and partner profiles are highlighted and have no edit actions
                mAdapterEdit = mData.accessType != "sales" && mData.accessType != "partner"
                val accessType = mData.accessType
                // Example: accessType "owner" gives the white background and a visible action row.
                // The match is case-sensitive, so "Sales" counts as neither sales nor partner.
                mBackgroundColorHex = if (accessType == "sales" || accessType == "partner") "#FFC107" else "#FFFFFF"
                mAdapterUserPhoneNumber = "Owner Phone: " + mData.phone
                val name = mData.name
                // Example: an empty name with profileId 7 gives "Bill Book (Id: 7)", and the name
                // "Main" gives "Main (Id: 7)".
                mProfileTitle = (if (name.isEmpty()) "Bill Book" else name) + " (Id: " + mData.profileId + ')'
            }
            if (mDirtyFlags and 0xeL != 0L) {
                mDirtyFlags = mDirtyFlags or if (mAdapterEdit) 32L else 16L
            }
            // Hides the whole actions row, so reset and delete cannot be tapped on sales or
            // partner profiles.
            mEditVisibility = if (mAdapterEdit) View.VISIBLE else View.GONE
            mBackgroundColor = Color.parseColor(mBackgroundColorHex)
        }
        // Select goes on the card root, and reset and delete go on their icons. Only invalidateAll
        // sets 0x8, so these are attached by the call in init and on later full invalidations.
        if (mDirtyFlags and 0x8L != 0L) {
            this.containerProfileSelectorItem.setOnClickListener(mSelectCallback)
            mResetView.setOnClickListener(mResetCallback)
            mDeleteView.setOnClickListener(mDeleteCallback)
        }
        if (mDirtyFlags and 0xeL != 0L) {
            ViewBindingAdapter.setBackground(this.mContentView, Converters.convertColorToDrawable(mBackgroundColor))
            TextViewBindingAdapter.setText(this.mProfileTitleView, mProfileTitle)
            TextViewBindingAdapter.setText(this.mOwnerPhoneView, mAdapterUserPhoneNumber)
            this.mActionsView.setVisibility(mEditVisibility)
        }
    }

    /**
     * True while any bit is set, including 0x1, which triggers no view work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the flags with 0x8, which alone passes both the 0xe and the 0x8 checks.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 57, 1 and 58 route to the listener, adapter and data setters. Any other id returns
     * false, and a value of the wrong type fails its cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (57 == variableId) {
            setClickListener(variable as XProfileSelectorListener?)
        } else if (1 == variableId) {
            setAdapter(variable as XProfileSelectorAdapter?)
        } else if (58 == variableId) {
            setData(variable as XUserAccessProfile?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter passes notifyPropertyChanged the id that setVariable maps to it, then
     * requestRebind schedules executeBindings.
     */
    override fun setAdapter(mAdapter: XProfileSelectorAdapter?) {
        this.mAdapter = mAdapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setData(mData: XUserAccessProfile?) {
        this.mData = mData
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    private fun onProfileSelectClick(sourceView: View?) {
        val clickListener: XProfileSelectorListener? = mClickListener
        val data: XUserAccessProfile? = mData
        // A null listener drops the click; null data throws, as the listener takes a profile.
        clickListener?.onProfileAction(XClickAction.PROFILE_SELECT, data!!)
    }

    /**
     * Like select, the listener and profile are read at click time, so a listener swap needs no
     * rebind.
     */
    private fun onProfileResetClick(sourceView: View?) {
        val clickListener: XProfileSelectorListener? = mClickListener
        val data: XUserAccessProfile? = mData
        clickListener?.onProfileAction(XClickAction.PROFILE_RESET, data!!)
    }

    private fun onProfileDeleteClick(sourceView: View?) {
        val clickListener: XProfileSelectorListener? = mClickListener
        val data: XUserAccessProfile? = mData
        clickListener?.onProfileAction(XClickAction.PROFILE_DELETE, data!!)
    }

    override fun setClickListener(mClickListener: XProfileSelectorListener?) {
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
        // -1 sets every bit, but the invalidateAll at the end of init overwrites it with 0x8.
        mDirtyFlags = -0x1L
        containerProfileSelectorItem.setTag(null)
        // Each child view is taken from the bindings array and its tag cleared before setRootTag
        // and the callbacks are set up.
        mContentView = bindings[1] as LinearLayout
        this.mContentView.setTag(null)
        mProfileTitleView = bindings[2] as TextView
        this.mProfileTitleView.setTag(null)
        mOwnerPhoneView = bindings[3] as TextView
        this.mOwnerPhoneView.setTag(null)
        mActionsView = bindings[4] as LinearLayout
        this.mActionsView.setTag(null)
        mResetView = bindings[5] as ImageView
        this.mResetView.setTag(null)
        mDeleteView = bindings[6] as ImageView
        this.mDeleteView.setTag(null)
        setRootTag(view)
        mResetCallback = OnClickListener(this, 2)
        mDeleteCallback = OnClickListener(this, 3)
        mSelectCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Ids match those assigned in init, and any other id is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> onProfileSelectClick(callbackArg_0)
            2 -> onProfileResetClick(callbackArg_0)
            3 -> onProfileDeleteClick(callbackArg_0)
        }
    }
}
