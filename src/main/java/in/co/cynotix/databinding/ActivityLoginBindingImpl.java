/*
 * Binds the login screen's views to the AuthenticationVM in mVm. Three LiveData fields drive the
 * views one way, and the etPhone text also flows back into vm.fcmTokenLiveData. setVm,
 * invalidateAll and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-observes the affected
 * LiveData, then sets the visibility of btnSignInGoogle, tvLoggedAsName and llSignInGoogle and the
 * text of etPhone. Each method here touches mDirtyFlags inside synchronized(this).
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.AuthenticationVM;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their index in the array that
     * mapBindings fills. Indices 0 to 4 belong to the root and the four views with expressions, so
     * these start at 5 and must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEzo, 5);
        sViewsWithIds.put(R.id.containerSignIn, 6);
        sViewsWithIds.put(R.id.tilCode, 7);
        sViewsWithIds.put(R.id.etCode, 8);
        sViewsWithIds.put(R.id.tilPhone, 9);
        sViewsWithIds.put(R.id.cbAgreeTo, 10);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 11);
        sViewsWithIds.put(R.id.btnSignIn, 12);
        sViewsWithIds.put(R.id.btnLoginWithWhatsApp, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each etPhone text change, through the watcher that executeBindings installs, and
        // copies the current text into vm.fcmTokenLiveData. With no vm, or a null
        // fcmTokenLiveData, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.fcmTokenLiveData.getValue()
            //         is vm.fcmTokenLiveData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // vm
            AuthenticationVM vm = mVm;
            // vm.fcmTokenLiveData
            MutableLiveData<String> vmFcmTokenLiveData = null;
            // vm.fcmTokenLiveData != null
            boolean vmFcmTokenLiveDataJavaLangObjectNull1 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFcmTokenLiveData = vm.fcmTokenLiveData;

                vmFcmTokenLiveDataJavaLangObjectNull1 = (vmFcmTokenLiveData) != (null);
                if (vmFcmTokenLiveDataJavaLangObjectNull1) {




                    // setValue must be called on the main thread, where text watcher callbacks
                    // arrive. The change comes back through onFieldChange slot 1 and schedules a
                    // rebind.
                    vmFcmTokenLiveData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 14-entry array: entries 0 to 4 come from views
     * tagged in the layout, and 5 to 13 from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots used by updateLiveDataRegistration and
        // onFieldChange. The view arguments must follow the superclass constructor's order.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (SignInButton) bindings[2]
            , (MaterialCheckBox) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        // These tags only served to locate the bound views during mapBindings, so they are reset
        // to null once the views are found.
        this.btnSignInGoogle.setTag(null);
        this.etPhone.setTag(null);
        this.llSignInGoogle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoggedAsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x19, 0x1a, 0x1c and 0x10
                // alone). The next pass therefore refreshes all four views and installs the
                // etPhone watcher. Plain assignment also replaces the field's all-ones starting
                // value.
                mDirtyFlags = 0x10L;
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
        // Only variable id 76 (vm) is known; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 76 is the generated id of the "vm" variable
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
            // 0x8 is in 0x19, 0x1a and 0x1c, so all three LiveData fields are re-read and
            // observation moves to the new vm's objects. Without 0x10, the etPhone watcher is not
            // reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is gmailLoginLiveData, 1
        // is fcmTokenLiveData and 2 is loginTypeLiveData. A true result makes the superclass
        // request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnGoogleSignVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmLlGoogleSignVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1, and the 0x19 mask then updates both btnSignInGoogle and tvLoggedAsName.
     */
    private boolean onChangeVmBtnGoogleSignVisibility(MutableLiveData<Boolean> VmBtnGoogleSignVisibility, int fieldId) {
        // LiveData observers report a change with fieldId 0; any other id returns false, so no
        // rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only the 0x1a mask reads, so only the text of etPhone is refreshed.
     */
    private boolean onChangeVmPhone(MutableLiveData<String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which only the 0x1c mask reads, so only the visibility of llSignInGoogle
     * changes.
     */
    private boolean onChangeVmLlGoogleSignVisibility(MutableLiveData<Boolean> VmLlGoogleSignVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when a block is skipped or vm is null. A view is written only under the
        // same mask that computed its value, so these defaults never reach a view unread.
        int vmBtnGoogleSignVisibilityViewGONEViewVISIBLE = 0;
        Boolean vmBtnGoogleSignVisibilityGetValue = null;
        AuthenticationVM vm = mVm;
        String vmFcmTokenLiveedataGetValue = null;
        Boolean vmGmailLoginLiveDataGetValue = null;
        int vmBtnGoogleSignVisibilityViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> vmGmailLoginLiveData = null;
        int vmBtnGoogleSignVisibilityViewGONEViewVISIBLE1 = 0;
        LiveData<String> vmFcmTokenLiveData = null;
        boolean vmBtnGoogleSignVisibility = false;
        boolean vmBtnGoogleSignVisibilityNot = false;
        MutableLiveData<Boolean> vmBtnGoogleSignVisibilityGet = null;

        // 0x1f covers flags 0 to 4, the only bits set from outside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.gmailLoginLiveData
                            vmGmailLoginLiveData = vm.gmailLoginLiveData;
                        }
                        // Registration runs on every pass of this block, so slot 0 follows
                        // whichever LiveData the current vm holds. Passing null when there is no
                        // vm drops the old observation.
                        updateLiveDataRegistration(0, vmGmailLoginLiveData);


                        if (vmGmailLoginLiveData != null) {
                            // read vm.gmailLoginLiveData.getValue()
                            vmGmailLoginLiveDataGetValue = vmGmailLoginLiveData.getValue();
                        }


                        // read safeUnbox(vm.gmailLoginLiveData.getValue())
                        vmBtnGoogleSignVisibility = ViewDataBinding.safeUnbox(vmGmailLoginLiveDataGetValue);
                    // safeUnbox has turned a null value into false. With no vm, btnSignInGoogle
                    // ends GONE and tvLoggedAsName VISIBLE; a true value gives the opposite pair.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmBtnGoogleSignVisibility) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read !safeUnbox(vm.gmailLoginLiveData.getValue())
                    vmBtnGoogleSignVisibilityNot = !vmBtnGoogleSignVisibility;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmBtnGoogleSignVisibilityNot) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read safeUnbox(vm.gmailLoginLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmBtnGoogleSignVisibilityViewGONEViewVISIBLE = ((vmBtnGoogleSignVisibility) ? (View.VISIBLE) : (View.GONE));
                    // read !safeUnbox(vm.gmailLoginLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmBtnGoogleSignVisibilityViewVISIBLEViewGONE = ((vmBtnGoogleSignVisibilityNot) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1a is flag 1 (fcmTokenLiveData) together with flags 3 and 4. The value stays
                // null when vm or the field is null, and etPhone is then set from null.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.fcmTokenLiveData
                            vmFcmTokenLiveData = vm.fcmTokenLiveData;
                        }
                        updateLiveDataRegistration(1, vmFcmTokenLiveData);


                        if (vmFcmTokenLiveData != null) {
                            // read vm.fcmTokenLiveData.getValue()
                            vmFcmTokenLiveedataGetValue = vmFcmTokenLiveData.getValue();
                        }
                }
                // 0x1c is flag 2 (loginTypeLiveData) together with flags 3 and 4. The boolean
                // local is reused here, but each block assigns it before reading it, so the two
                // values never mix.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.loginTypeLiveData
                            vmBtnGoogleSignVisibilityGet = vm.loginTypeLiveData;
                        }
                        updateLiveDataRegistration(2, vmBtnGoogleSignVisibilityGet);


                        if (vmBtnGoogleSignVisibilityGet != null) {
                            // read vm.loginTypeLiveData.getValue()
                            vmBtnGoogleSignVisibilityGetValue = vmBtnGoogleSignVisibilityGet.getValue();
                        }


                        // read safeUnbox(vm.loginTypeLiveData.getValue())
                        vmBtnGoogleSignVisibility = ViewDataBinding.safeUnbox(vmBtnGoogleSignVisibilityGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmBtnGoogleSignVisibility) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read safeUnbox(vm.loginTypeLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmBtnGoogleSignVisibilityViewGONEViewVISIBLE1 = ((vmBtnGoogleSignVisibility) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnSignInGoogle.setVisibility(vmBtnGoogleSignVisibilityViewGONEViewVISIBLE);
            this.tvLoggedAsName.setVisibility(vmBtnGoogleSignVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the watcher has just copied this same text into fcmTokenLiveData, the rebind
            // sends it back here. TextViewBindingAdapter.setText leaves the view untouched when
            // the text is unchanged, which stops the loop.
            TextViewBindingAdapter.setText(this.etPhone, vmFcmTokenLiveedataGetValue);
        }
        // Only a full rebind (flag 4) installs the watcher. Its last argument feeds edits back to
        // the vm; the other three callbacks are null.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A true loginTypeLiveData value makes llSignInGoogle VISIBLE; false or null makes it
            // GONE.
            this.llSignInGoogle.setVisibility(vmBtnGoogleSignVisibilityViewGONEViewVISIBLE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gmailLoginLiveData
        flag 1 (0x2L): vm.fcmTokenLiveData
        flag 2 (0x4L): vm.loginTypeLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.gmailLoginLiveData.getValue()) is false
        flag 6 (0x40L): safeUnbox(vm.gmailLoginLiveData.getValue()) is true
        flag 7 (0x80L): !safeUnbox(vm.gmailLoginLiveData.getValue()) is false
        flag 8 (0x100L): !safeUnbox(vm.gmailLoginLiveData.getValue()) is true
        flag 9 (0x200L): safeUnbox(vm.loginTypeLiveData.getValue()) is false
        flag 10 (0x400L): safeUnbox(vm.loginTypeLiveData.getValue()) is true
    flag mapping end*/
}
