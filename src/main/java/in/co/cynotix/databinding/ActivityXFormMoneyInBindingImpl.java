/*
 * Binds the money-in form layout to a view model and a party-selector adapter, and keeps three
 * views in sync with them. The receipt-number field shows the String held in the view model's
 * companyLogo live data. The staff container is shown or hidden from the view model's date live
 * data, and the party list receives the adapter. Setters and live-data callbacks only OR bits into
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The included app-bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityXFormMoneyInBindingImpl extends ActivityXFormMoneyInBinding {

    /**
     * Describes the one included layout: slot 0, the root, holds the app-bar layout, and its
     * binding lands at index 4 of the 26-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps each view id with no binding expression to its fixed index in the bindings array, 5
        // through 25. Indexes 0 to 3 are found by tag instead, and the constructor clears those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPartySelector, 5);
        sViewsWithIds.put(R.id.btnNewParty, 6);
        sViewsWithIds.put(R.id.containerMoneyInForm, 7);
        sViewsWithIds.put(R.id.tilReceiptNo, 8);
        sViewsWithIds.put(R.id.tilMoneyInDate, 9);
        sViewsWithIds.put(R.id.etMoneyInDate, 10);
        sViewsWithIds.put(R.id.tilStaffPerson, 11);
        sViewsWithIds.put(R.id.etStaffPerson, 12);
        sViewsWithIds.put(R.id.tilPartyName, 13);
        sViewsWithIds.put(R.id.etPartyName, 14);
        sViewsWithIds.put(R.id.tilMoneyIn, 15);
        sViewsWithIds.put(R.id.etMoneyIn, 16);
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

    public ActivityXFormMoneyInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[26] whose indexes match
        // sIncludes and sViewsWithIds, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityXFormMoneyInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches cases 0 to 2 in onFieldChange.
        // Each cast relies on the layout putting exactly that view type at that index, so changing
        // the layout means changing these indexes too.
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
        // Makes this binding the container of the included app-bar binding, so the two are driven
        // as one unit; executeBindingsOn at the end of executeBindings runs the include's
        // bindings.
        setContainedBinding(this.appBarSecondary);
        // Clears the lookup tags that mapBindings used on the four tagged views.
        this.containerRoot.setTag(null);
        this.containerSalePerson.setTag(null);
        this.etReceiptNo.setTag(null);
        this.rvPartySelector.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full bind: mDirtyFlags starts as all ones, but invalidateAll replaces
        // it with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 lies inside every mask tested in
                // executeBindings (0x36, 0x32, 0x34, 0x28), so the next pass refreshes all three
                // views whatever older bits were set.
                mDirtyFlags = 0x20L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or the included app bar still has work.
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
     * Routes a variable by id: 38 goes to the adapter setter and 75 to the view-model setter, the
     * same ids those setters pass to notifyPropertyChanged. Any other id returns false and changes
     * nothing; an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XFormMoneyInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XFormMoneyInViewModel ViewModel) {
        // The field is written before the bit is set, so executeBindings, which reads mViewModel
        // after taking the bits, sees the new model. Bit 0x10 lies inside masks 0x32 and 0x34, so
        // both live-data values are read again, but not inside 0x28, so the adapter is not
        // reassigned.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter AdapterPartySelector) {
        // Bit 0x8 matches only mask 0x28, so a new adapter, null included, is set on
        // rvPartySelector without the view model being read again.
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the include as well, so live data registered by either binding is
        // observed under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNextMoneyInRecNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStaffListEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextMoneyInRecNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextMoneyInRecNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass read the live data again and reset etReceiptNo's
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStaffListEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStaffListEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the containerSalePerson visibility; the receipt text
                    // is left alone because 0x4 lies outside mask 0x32.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextMoneyInRecNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNextMoneyInRecNo = null;
        // Both variables are read once here, so a setter called during the pass affects only the
        // next pass.
        in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        java.lang.Boolean viewModelIsStaffListEnabledGetValue = null;
        in.co.cynotix.xapp.viewModel.XFormMoneyInViewModel viewModel = mViewModel;
        int viewModelIsStaffListEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsStaffListEnabledGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStaffListEnabled = null;

        // 0x36 is 0x2|0x4|0x10|0x20, so any live-data change, a new view model or a full
        // invalidate requires reading from the view model.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                // The object read is the view model's companyLogo, typed here as
                // MutableLiveData<String>. With a null view model it stays null, and the receipt
                // text is set to null.
                if (viewModel != null) {
                    // read viewModel.nextMoneyInRecNo
                    viewModelNextMoneyInRecNo = viewModel.companyLogo;
                }
                // Moves the observation in slot 1 to the current live data, or to none when it is
                // null, so later value changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelNextMoneyInRecNo);


                if (viewModelNextMoneyInRecNo != null) {
                    // read viewModel.nextMoneyInRecNo.getValue()
                    viewModelNextMoneyInRecNoGetValue = viewModelNextMoneyInRecNo.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // Here the object read is the view model's date field, a MutableLiveData<Boolean>.
                if (viewModel != null) {
                    // read viewModel.isStaffListEnabled
                    viewModelIsStaffListEnabled = viewModel.date;
                }
                updateLiveDataRegistration(2, viewModelIsStaffListEnabled);


                // A null live data or a null value leaves the Boolean null, which safeUnbox turns
                // into false, and that hides the container.
                if (viewModelIsStaffListEnabled != null) {
                    // read viewModel.isStaffListEnabled.getValue()
                    viewModelIsStaffListEnabledGetValue = viewModelIsStaffListEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue())
                viewModelIsStaffListEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStaffListEnabledGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsStaffListEnabledGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsStaffListEnabledViewVISIBLEViewGONE = ((viewModelIsStaffListEnabledGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: a date value of true gives View.VISIBLE, while false or null gives View.GONE,
        // which removes the staff container from the layout.
        if ((dirtyFlags & 0x34L) != 0) {

            this.containerSalePerson.setVisibility(viewModelIsStaffListEnabledViewVISIBLEViewGONE);
        }
        // 0x32 is 0x2|0x10|0x20, so a change only in the date live data (0x4) leaves the receipt
        // text untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            // The binding adapter's setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiptNo, viewModelNextMoneyInRecNoGetValue);
        }
        // 0x28 is 0x8|0x20, so the adapter is set only when it was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Runs the included app bar's own pending bindings last, after this binding's views are
        // updated.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout.appBarSecondary
        flag 1 (0x2L): viewModel.nextMoneyInRecNo
        flag 2 (0x4L): viewModel.isStaffListEnabled
        flag 3 (0x8L): adapterPartySelector
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStaffListEnabled.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
