/*
 * Binds one greeting card. An XGreetingsAdapter supplies the business logo, name and domain, an
 * XGreetingData supplies an image URL and a text colour, and a click on the card goes to an
 * XGreetingsAdapterListener. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Construction runs in a set order: views are mapped, their tags
 * cleared and the click callback created, and only then is a full rebind scheduled.
 */
package `in`.co.cynotix.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.ui.adapter.loadBase64Image
import `in`.co.cynotix.ui.adapter.loadImageUrl
import `in`.co.cynotix.xapp.data.local.model.XGreetingData
import `in`.co.cynotix.xapp.view.adapter.XGreetingsAdapter
import `in`.co.cynotix.xapp.view.listener.XGreetingsAdapterListener

class XViewGreetingBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : XViewGreetingBinding(component, view, 0, os[0] as MaterialCardView), OnClickListener.Listener {
    // 0x2: clickListener, 0x4: adapter, 0x8: data, 0x10: full rebind
    private var mDirtyFlags: Long = -1
    /**
     * Views taken from indexes 1 to 4 of the mapped array: the first image view shows the data
     * image, the second the business logo, and the text views show the business name and domain.
     */
    private val mboundView1: AppCompatImageView
    private val mboundView2: AppCompatImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    /**
     * The single click callback, with source id 1. It is attached to the card only during a full
     * rebind and reads the listener and data at click time.
     */
    private val mCallback71: View.OnClickListener

    /**
     * mapBindings walks the inflated layout and returns an array of 5 views, root card first,
     * which the private constructor casts by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds)
    )

    init {
        // Each binding tag is cleared once its view is held, and setRootTag then links this
        // binding to the root view.
        containerGreetingItem.tag = null
        mboundView1 = os[1] as AppCompatImageView
        mboundView1.tag = null
        mboundView2 = os[2] as AppCompatImageView
        mboundView2.tag = null
        mboundView3 = os[3] as TextView
        mboundView3.tag = null
        mboundView4 = os[4] as TextView
        mboundView4.tag = null
        setRootTag(view)
        // The callback must exist before invalidateAll, because the rebind it schedules attaches
        // mCallback71 to the card.
        mCallback71 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits instead of adding to them. 0x10 matches every mask tested
            // in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Variable ids: 71 position, 57 clickListener, 1 adapter, 58 data
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for ids this layout does not declare. A value of the wrong type makes the
        // cast throw, and a null position throws as well.
        var variableSet = true
        if (71 == variableId) {
            setPosition(variable as Int)
        } else if (57 == variableId) {
            setClickListener(variable as XGreetingsAdapterListener?)
        } else if (1 == variableId) {
            setAdapter(variable as XGreetingsAdapter?)
        } else if (58 == variableId) {
            setData(variable as XGreetingData?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPosition(Position: Int) {
        // Position is only stored: no dirty bit is set and no rebind is requested, because no view
        // here reads it.
        this.mPosition = Position
    }

    override fun setClickListener(ClickListener: XGreetingsAdapterListener?) {
        this.mClickListener = ClickListener
        synchronized(this) {
            // No mask tested in executeBindings includes 0x2, so a new listener changes no view.
            // It still takes effect, because the click callback reads mClickListener when it
            // fires.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(Adapter: XGreetingsAdapter?) {
        this.mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setData(Data: XGreetingData?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Only one callback exists, so sourceId is not checked. The current data is passed on even
        // when null, and with no listener the click is ignored.
        val data = mData
        val clickListener = mClickListener
        if (clickListener != null) {
            clickListener.onGreetingSelected(data)
        }
    }

    override fun executeBindings() {
        var dataTextColor: String?
        var adapterBusinessDomain: String?
        var adapterBusinessName: String?
        var adapterBusinessLogo: String?
        var dataImageUrl: String?
        var dataTextColorColor = 0
        var dirtyFlags: Long

        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setter running on another
            // thread during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val adapter = mAdapter
        val data = mData
        adapterBusinessLogo = null
        adapterBusinessName = null
        adapterBusinessDomain = null
        dataTextColor = null
        dataImageUrl = null

        // 0x1C covers adapter, data and full rebind. Example: after setData alone the flags are
        // 0x8, so this block runs but the 0x14 test fails and the business fields stay null. They
        // are not written either, because the last block also requires 0x14.
        if (dirtyFlags and 0x1CL != 0L) {
            if (dirtyFlags and 0x14L != 0L && adapter != null) {
                adapterBusinessDomain = adapter.businessDomain
                adapterBusinessName = adapter.businessName
                adapterBusinessLogo = adapter.businessLogo
            } else {
                adapterBusinessDomain = null
                adapterBusinessName = null
                adapterBusinessLogo = null
            }
            // The data fields are read only when data is bound. Without it, the image URL
            // stays null and the colour stays 0.
            if (data != null) {
                dataTextColor = data.textColor
                // A null text colour leaves the colour at 0.
                dataTextColorColor = if (dataTextColor != null) Color.parseColor(dataTextColor) else 0
                // A bound item with no URL passes an empty string to loadImageUrl, while with no
                // data bound null is passed.
                dataImageUrl = data.imageUrl ?: ""
            }
        }

        if (dirtyFlags and 0x10L != 0L) {
            // The listener is attached only on a full rebind, since the callback object never
            // changes.
            containerGreetingItem.setOnClickListener(mCallback71)
        }

        if (dirtyFlags and 0x1CL != 0L) {
            mboundView1.loadImageUrl(dataImageUrl)
            // The same colour goes to both text views, so the name and the domain always share one
            // colour.
            mboundView3.setTextColor(dataTextColorColor)
            mboundView4.setTextColor(dataTextColorColor)
        }

        if (dirtyFlags and 0x14L != 0L) {
            mboundView2.loadBase64Image(adapterBusinessLogo)
            TextViewBindingAdapter.setText(mboundView3, adapterBusinessName)
            TextViewBindingAdapter.setText(mboundView4, adapterBusinessDomain)
        }
    }

    companion object {
        // views for binding
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
}
