/*
 * Binds four LiveData strings from a HomeVM to the drawer header's three text views and its
 * profile picture, redoing only what changed. Setting vm or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind, and a LiveData change arrives through onFieldChange and sets
 * its own bit. executeBindings then takes and clears the flags, re-registers observers on the
 * current vm's LiveData, reads their values and pushes them to the views. The constructor must end
 * with invalidateAll so the first pass binds everything.
 */
package `in`.co.cynotix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.material.button.MaterialButton
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.viewModel.HomeVM

class LayoutDrawerHeaderBindingImpl : LayoutDrawerHeaderBinding {
    /**
     * Bits: 0x1 businessName, 0x2 businessPhone, 0x4 businessImage, 0x8 ownerPhone, 0x10 vm
     * replaced, 0x20 full invalidation. Starting at -1 sets every bit, so nothing counts as clean
     * before the first pass.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Root LinearLayout taken from slot 0 of the mapped bindings; it is kept so its tag can be
     * cleared in the constructor.
     */
    private val mboundView0: LinearLayout
    /**
     * Stores the new view model and sets bit 0x10. Every field mask in executeBindings includes
     * that bit, so all four values are re-read from the new vm. It then notifies under id 76, the
     * same id setVariable routes here, and schedules a rebind.
     */
    override fun setVm(vm: HomeVM?) {
        mVm = if (vm != null) vm else null
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    /**
     * True while any bit is set, which includes the all-ones start value and the 0x20 left by
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    /**
     * Replaces the flags with 0x20 rather than ORing them in; that bit is in every mask of
     * executeBindings, so the next pass redoes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings: 0 name, 1 business phone, 2 image, 3 owner
     * phone. Unknown slots return false, meaning no rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmBusinessName(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeVmBusinessPhone(`object` as MutableLiveData<String>?, fieldId)
            2 -> return onChangeVmBusinessImage(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeVmOwnerPhone(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 sets the name bit and returns true, so a rebind is scheduled; any other id is
     * ignored. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private fun onChangeVmBusinessName(vmBusinessName: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmBusinessPhone(vmBusinessPhone: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmBusinessImage(vmBusinessImage: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmOwnerPhone(vmOwnerPhone: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var vmBusinessName: String? = null
        var vmBusinessPhone: String? = null
        var vmBusinessImage: String? = null
        var vmOwnerPhone: String? = null
        var dirtyFlags: Long
        // Takes and clears the flags in one locked step. A change that lands while views are being
        // set then marks a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mVm = this.mVm
        // 0x3f covers all six bits, and each field mask is its own bit plus 0x30. A name-only
        // change, 0x1, hits 0x31 but misses 0x32, 0x34 and 0x38, so only the name is re-read and
        // only drawerProfileName is set.
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                // read vm.businessName
                val vmBusinessNameData: LiveData<String>? = if (mVm != null) mVm.businessName else null
                // Re-points observer slot 0 at the current vm's LiveData and drops the old vm's.
                // With no vm it passes null, and the text becomes null.
                updateLiveDataRegistration(0, vmBusinessNameData)
                vmBusinessName = if (vmBusinessNameData != null) vmBusinessNameData.value else null
            }
            if (dirtyFlags and 0x32L != 0L) {
                // read vm.businessPhone
                val vmBusinessPhoneData: LiveData<String>? = if (mVm != null) mVm.businessPhone else null
                updateLiveDataRegistration(1, vmBusinessPhoneData)
                vmBusinessPhone = if (vmBusinessPhoneData != null) vmBusinessPhoneData.value else null
            }
            if (dirtyFlags and 0x34L != 0L) {
                // read vm.businessImage
                val vmBusinessImageData: LiveData<String>? = if (mVm != null) mVm.businessImage else null
                updateLiveDataRegistration(2, vmBusinessImageData)
                vmBusinessImage = if (vmBusinessImageData != null) vmBusinessImageData.value else null
            }
            if (dirtyFlags and 0x38L != 0L) {
                // read vm.ownerPhone
                val vmOwnerPhoneData: LiveData<String>? = if (mVm != null) mVm.ownerPhone else null
                updateLiveDataRegistration(3, vmOwnerPhoneData)
                vmOwnerPhone = if (vmOwnerPhoneData != null) vmOwnerPhoneData.value else null
            }
        }
        // Views are updated after the read block using the same masks, so a view is touched only
        // when its value was re-read in this pass.
        if (dirtyFlags and 0x38L != 0L) {
            TextViewBindingAdapter.setText(drawerMasterPhone, vmOwnerPhone)
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(drawerProfileName, vmBusinessName)
        }
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(drawerProfilePhone, vmBusinessPhone)
        }
        if (dirtyFlags and 0x34L != 0L) {
            // Loads the business image, or shows the default avatar when there is none
            val drawerProfilePicture = this.drawerProfilePicture
            if (!vmBusinessImage.isNullOrEmpty()) {
                // Uses Coil's shared image loader with a request that targets the image view and
                // fades the picture in; allowHardware(false) tells Coil not to decode into
                // hardware bitmaps.
                val loader: ImageLoader = Coil.imageLoader(drawerProfilePicture.context)
                val builder = ImageRequest.Builder(drawerProfilePicture.context).data(vmBusinessImage)
                    .target(drawerProfilePicture)
                builder.crossfade(true)
                builder.allowHardware(false)
                loader.enqueue(builder.build())
            } else {
                drawerProfilePicture.setImageResource(R.drawable.outline_account_circle_24)
            }
        }
    }

    /**
     * Public entry point: it maps the layout's 26 views into an array, with the tagged views at
     * 0-4 and the id-only views from sViewsWithIds at 5-25, then delegates to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds)) {}

    /**
     * Passes 4 as the count of observable slots, matching the four LiveData registrations, and
     * hands the buttons, text views and image view to the base binding by array index. Tags are
     * then cleared on bound views, the root is tagged, and invalidateAll runs last so the first
     * executeBindings binds every field.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4, bindings[12] as MaterialButton, bindings[9] as MaterialButton, bindings[24] as MaterialButton, bindings[23] as MaterialButton, bindings[22] as MaterialButton, bindings[6] as MaterialButton, bindings[18] as MaterialButton, bindings[20] as MaterialButton, bindings[14] as MaterialButton, bindings[15] as MaterialButton, bindings[16] as MaterialButton, bindings[17] as MaterialButton, bindings[11] as MaterialButton, bindings[13] as MaterialButton, bindings[8] as MaterialButton, bindings[10] as MaterialButton, bindings[25] as MaterialButton, bindings[1] as TextView, bindings[19] as MaterialButton, bindings[3] as TextView, bindings[4] as TextView, bindings[2] as AppCompatImageView, bindings[7] as MaterialButton, bindings[21] as MaterialButton, bindings[5] as TextView) {
        this.drawerMasterPhone.setTag(null)
        this.drawerProfileName.setTag(null)
        this.drawerProfilePhone.setTag(null)
        this.drawerProfilePicture.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Generic setter used by the data binding runtime. Only id 76 is accepted, and its value must
     * be a HomeVM or null, otherwise the cast throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (76 == variableId) {
            setVm(variable as HomeVM?)
            true
        } else {
            false
        }
    }

    /**
     * There are no included layouts. sViewsWithIds lists views that have ids but no binding
     * expressions, each with its slot in the bindings array passed to mapBindings.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvAppVersion, 5)
            sViewsWithIds.put(R.id.drawerHome, 6)
            sViewsWithIds.put(R.id.drawerReport, 7)
            sViewsWithIds.put(R.id.drawerListSale, 8)
            sViewsWithIds.put(R.id.btnSaleMenu, 9)
            sViewsWithIds.put(R.id.drawerListSaleReturn, 10)
            sViewsWithIds.put(R.id.drawerListPurchase, 11)
            sViewsWithIds.put(R.id.btnPurchaseMenu, 12)
            sViewsWithIds.put(R.id.drawerListPurchaseReturn, 13)
            sViewsWithIds.put(R.id.drawerListEstimate, 14)
            sViewsWithIds.put(R.id.drawerListExpense, 15)
            sViewsWithIds.put(R.id.drawerListMoneyIn, 16)
            sViewsWithIds.put(R.id.drawerListMoneyOut, 17)
            sViewsWithIds.put(R.id.drawerItemList, 18)
            sViewsWithIds.put(R.id.drawerPartyList, 19)
            sViewsWithIds.put(R.id.drawerKotList, 20)
            sViewsWithIds.put(R.id.drawerStaffList, 21)
            sViewsWithIds.put(R.id.drawerGreetings, 22)
            sViewsWithIds.put(R.id.drawerEzoPro, 23)
            sViewsWithIds.put(R.id.drawerActiveDevices, 24)
            sViewsWithIds.put(R.id.drawerLogout, 25)
        }
    }
}
