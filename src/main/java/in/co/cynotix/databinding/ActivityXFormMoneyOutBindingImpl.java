/*
 * Binds the money-out form layout to an XFormMoneyOutViewModel and an XPartySelectorAdapter,
 * keeping three views in step: the receipt field's text, the staff container's visibility and the
 * party list's adapter. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, rereads
 * just the values whose bits are set and writes them to the views. The included app bar binding is
 * carried along: it is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter;
import in.co.cynotix.xapp.viewModel.XFormMoneyOutViewModel;

public class ActivityXFormMoneyOutBindingImpl extends ActivityXFormMoneyOutBinding {

    /**
     * Describes the one included layout: the app bar lives inside the root view (index 0), and its
     * binding fills slot 4 of the 26-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed indexes 5 through 25 of the bindings array, and the constructor
     * reads each view back from exactly these indexes, so both must change together. Indexes 0 to
     * 3 are absent here because those views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPartySelector, 5);
        sViewsWithIds.put(R.id.btnNewParty, 6);
        sViewsWithIds.put(R.id.containerMoneyInForm, 7);
        sViewsWithIds.put(R.id.tilReceiptNo, 8);
        sViewsWithIds.put(R.id.tilMoneyOutDate, 9);
        sViewsWithIds.put(R.id.etMoneyOutDate, 10);
        sViewsWithIds.put(R.id.tilStaffPerson, 11);
        sViewsWithIds.put(R.id.etStaffPerson, 12);
        sViewsWithIds.put(R.id.tilPartyName, 13);
        sViewsWithIds.put(R.id.etPartyName, 14);
        sViewsWithIds.put(R.id.tilMoneyOut, 15);
        sViewsWithIds.put(R.id.etMoneyOut, 16);
        sViewsWithIds.put(R.id.containerPaymentMethod, 17);
        sViewsWithIds.put(R.id.cbBank, 18);
        sViewsWithIds.put(R.id.cbCash, 19);
        sViewsWithIds.put(R.id.cbCheque, 20);
        sViewsWithIds.put(R.id.containerPaymentMethodId, 21);
        sViewsWithIds.put(R.id.tvPaymentMethodId, 22);
        sViewsWithIds.put(R.id.tilPaymentMethodId, 23);
        sViewsWithIds.put(R.id.etPaymentMethodId, 24);
        sViewsWithIds.put(R.id.fabSave, 25);
    }

    /**
     * Walks the inflated tree once with mapBindings, filling a 26-slot array that the private
     * constructor then unpacks.
     */
    public ActivityXFormMoneyOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots, matching the three cases in
     * onFieldChange. Each cast picks a view by its array index, so an index change in sIncludes or
     * sViewsWithIds has to be mirrored in this argument list.
     */
    private ActivityXFormMoneyOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            );
        // Links the included app bar binding to this one as its parent binding.
        setContainedBinding(this.appBarSecondary);
        // Clears the binding tags that identified these four views while mapBindings ran.
        this.containerRoot.setTag(null);
        this.containerSalePerson.setTag(null);
        this.etReceiptNo.setTag(null);
        this.rvPartySelector.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Setting 0x20 on its own is enough because every mask tested in executeBindings (0x35, 0x31,
     * 0x34, 0x28) contains that bit. Bits that were already set are replaced, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has dirty bits or the included app bar still has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its generated id: 38 is the id that setAdapterPartySelector announces
     * and 75 the one setViewModel announces. Any other id changes nothing and returns false. A
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setAdapterPartySelector((XPartySelectorAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((XFormMoneyOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x28, so a new adapter just reattaches the RecyclerView without
     * rereading the view model.
     */
    @Override
    public void setAdapterPartySelector(@Nullable XPartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x35, 0x31 and 0x34 but not 0x28. A new view model, or null, therefore
     * makes executeBindings reread both LiveData fields and move the observers to the new
     * instances, while the adapter stays as it is.
     */
    @Override
    public void setViewModel(@Nullable XFormMoneyOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the app bar's LiveData is observed under the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot the changed object was registered in. True means a dirty bit was
     * set and a rebind is due. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextMoneyOutRecNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsStaffListEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls only under mask 0x31 in executeBindings, so this change refreshes just the
     * receipt field.
     */
    private boolean onChangeViewModelNextMoneyOutRecNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextMoneyOutRecNo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings. The app bar is refreshed by
     * executeBindingsOn at the end of each pass instead.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only under mask 0x34, so this change refreshes just the staff container's
     * visibility.
     */
    private boolean onChangeViewModelIsStaffListEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStaffListEnabled, int fieldId) {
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
        // Copying and then zeroing the flags inside the lock means a change that arrives while the
        // views are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsStaffListEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabledGetValue = false;
        int viewModelIsStaffListEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNextMoneyOutRecNoGetValue = null;
        // Reads both fields once into locals, so the whole pass works with a single view model and
        // adapter even if a setter runs meanwhile.
        in.co.cynotix.xapp.viewModel.XFormMoneyOutViewModel viewModel = mViewModel;
        in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter adapterPartySelector = mAdapterPartySelector;

        // 0x35 is the union of the two view-model masks below. For example, a pass with only 0x8
        // set skips every LiveData read.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Takes the view model's companyName LiveData and re-registers slot 0 on each such
                // pass, so the observer follows a replaced view model. A null view model registers
                // null and leaves the text null.
                LiveData<java.lang.String> viewModelNextMoneyOutRecNo = null;
                if (viewModel != null) {
                    // read viewModel.nextMoneyOutRecNo
                    viewModelNextMoneyOutRecNo = viewModel.companyName;
                }
                updateLiveDataRegistration(0, viewModelNextMoneyOutRecNo);
                if (viewModelNextMoneyOutRecNo != null) {
                    viewModelNextMoneyOutRecNoGetValue = viewModelNextMoneyOutRecNo.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // Takes the view model's dateLiveData into slot 2 in the same way.
                LiveData<java.lang.Boolean> viewModelIsStaffListEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isStaffListEnabled
                    viewModelIsStaffListEnabled = viewModel.dateLiveData;
                }
                updateLiveDataRegistration(2, viewModelIsStaffListEnabled);
                // A missing view model, LiveData or value leaves this Boolean null. safeUnbox
                // turns null into false, so the container is GONE unless the value is true.
                if (viewModelIsStaffListEnabled != null) {
                    viewModelIsStaffListEnabledGetValue = viewModelIsStaffListEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStaffListEnabledGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabledGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsStaffListEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStaffListEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write uses the same 0x34 mask as the read. Otherwise an untouched pass would apply
        // the local's default of 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.containerSalePerson.setVisibility(viewModelIsStaffListEnabledViewVISIBLEViewGONE);
        }
        // Example: a companyName change sets 0x1, and 0x1 & 0x31 is nonzero, so the receipt text
        // is set. 0x1 & 0x34 is zero, so the visibility is left alone.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiptNo, viewModelNextMoneyOutRecNoGetValue);
        }
        // Runs on invalidate-all or after setAdapterPartySelector, and a null adapter is passed
        // through as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Lets the included app bar apply its own pending bindings after this layout's views are
        // written, on every pass.
        executeBindingsOn(appBarSecondary);
    }
    /**
     * Starts with all bits set, so the object counts as dirty even before the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextMoneyOutRecNo
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): viewModel.isStaffListEnabled
        flag 3 (0x8L): adapterPartySelector
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
