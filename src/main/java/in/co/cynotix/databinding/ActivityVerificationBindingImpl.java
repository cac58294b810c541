/*
 * Binds the verification layout to an AuthenticationVM and keeps one text view in step with a
 * LiveData that the view model holds. Three events each set a bit in mDirtyFlags and ask for a
 * rebind: setting the vm, a change in that LiveData, and invalidateAll. executeBindings later
 * takes and clears those bits, reads the LiveData again and writes the text. The constructor maps
 * sixteen views, passes the fourteen that have ids to the parent class, and keeps the two at slots
 * 0 and 1 as private fields.
 */
package in.co.cynotix.databinding;

import brisato.ccid.StringUtils2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.AuthenticationVM;

public class ActivityVerificationBindingImpl extends ActivityVerificationBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and there are no nested
     * bindings to consider.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because those
     * two views are reached through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvEzo, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvSubHeader, 4);
        sViewsWithIds.put(R.id.etOTP, 5);
        sViewsWithIds.put(R.id.containerViewOTP, 6);
        sViewsWithIds.put(R.id.rb1, 7);
        sViewsWithIds.put(R.id.rb2, 8);
        sViewsWithIds.put(R.id.rb3, 9);
        sViewsWithIds.put(R.id.rb4, 10);
        sViewsWithIds.put(R.id.containerClickBlock, 11);
        sViewsWithIds.put(R.id.containerResendOTP, 12);
        sViewsWithIds.put(R.id.tvTimer, 13);
        sViewsWithIds.put(R.id.btnResendOTP, 14);
        sViewsWithIds.put(R.id.btnForgetPin, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x4
     * straight away.
     */
    private long mDirtyFlags = -1L;
    public ActivityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 and 1, plus the ids mapped to slots 2
        // through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is the single LiveData slot 0 that
        // updateLiveDataRegistration and onFieldChange share. Each cast must match the view type
        // at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            ,(com.google.android.material.button.MaterialButton) bindings[15]
            ,(com.google.android.material.button.MaterialButton) bindings[14]
            ,(android.widget.RelativeLayout) bindings[11]
            ,(android.widget.LinearLayout) bindings[12]
            ,(android.widget.LinearLayout) bindings[6]
            ,(com.google.android.material.textfield.TextInputEditText) bindings[5]
            ,(android.widget.RadioButton) bindings[7]
            ,(android.widget.RadioButton) bindings[8]
            ,(android.widget.RadioButton) bindings[9]
            ,(android.widget.RadioButton) bindings[10]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first binding, so the text is written once even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other bits. This is harmless because
                // executeBindings treats any bit in 0x7 the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is accepted. Any other id returns false, which tells the caller this
        // binding has no such variable.
        if (76 == variableId) {
            setVm((AuthenticationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AuthenticationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 76 that setVariable accepts.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable that is registered, so any other slot id returns
                // false.
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the text dirty. Any other field id is ignored and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while binding
            // runs therefore sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneGetValue = null;
        AuthenticationVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmPhone = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The LiveData read here is vm.fcmTokenLiveData. If vm is null, vmPhone stays
                // null.
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.fcmTokenLiveData;
                }
                // This is called even when vmPhone is null, so that slot 0 follows the current
                // vm's LiveData and not one from a vm set earlier.
                updateLiveDataRegistration(0, vmPhone);


                // A null LiveData or a null value leaves vmPhoneGetValue null, and that null is
                // still passed to concatPair below.
                if (vmPhone != null) {
                    // read vm.phone.getValue()
                    vmPhoneGetValue = vmPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of "12345" passes "+91 " and "12345" to StringUtils2.concatPair,
            // and whatever that returns becomes the text of mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, StringUtils2.concatPair("+91 ", vmPhoneGetValue));
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
