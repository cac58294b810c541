/*
 * Keeps the party ledger screen's views in step with a LedgerPartyVM and a
 * LedgerPartyPagingAdapter. It does this through a dirty-flag mask that setters and LiveData
 * callbacks fill and executeBindings drains. The party name and credit LiveData are watched in
 * local slots 0 and 2, and the included app bar is slot 1. When a slot's value changes,
 * onFieldChange sets the matching bit, and the next executeBindings rewrites only the views tied
 * to set bits. The app-bar include shares invalidation, lifecycle owner and execution with this
 * binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;

public class ActivityLedgerPartyBindingImpl extends ActivityLedgerPartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root coordinator, 1 to 3 are bound views, 4 is the included app
        // bar, and 5 and 6 are views with an id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerSummary, 5);
        sViewsWithIds.put(R.id.loadingProgress, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLedgerPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed by the slot numbers set up in the static block,
        // and the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLedgerPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass parameter order, slot 2 becomes tvPartyCredit and slot 1 becomes
        // tvPartyName, the reverse of their position in the argument list.
        super(bindingComponent, root, 3
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registering the include makes its changes reach this binding and lets this binding run
        // it.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPartyLedger.setTag(null);
        this.tvPartyCredit.setTag(null);
        this.tvPartyName.setTag(null);
        // Bound-view tags are cleared after mapping. The root tag is then set so the root view can
        // be traced back to this binding.
        setRootTag(root);
        // Everything is marked pending, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since every mask in executeBindings includes it: 0x29,
                // 0x2c, 0x2d and 0x30.
                mDirtyFlags = 0x20L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still pending in the included app bar.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 selects the view model and id 1 the adapter. Any other id leaves state untouched
        // and returns false.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.LedgerPartyVM) variable);
        }
        else if (1 == variableId) {
            setAdapter((in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.LedgerPartyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls in both text masks, so replacing the view model makes both the name and
            // the credit LiveData be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 only reaches the 0x30 mask, so a new adapter refreshes the RecyclerView and
            // leaves the text views alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observation follows this screen.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the LiveData registered in executeBindings, and slot 1 is the
        // contained app bar. A return of true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPartyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeVmPartyCredit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPartyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyName, int fieldId) {
        // Only field id 0 marks the name dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartyCredit(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyCredit, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing together under the lock means a flag set during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmPartyCreditVmPartyName = null;
        androidx.lifecycle.LiveData<java.lang.String> VmPartyCredit = null;
        androidx.lifecycle.LiveData<java.lang.String> VmPartyName = null;
        in.co.cynotix.ui.viewModel.LedgerPartyVM Vm = mVm;
        in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter adapter = mAdapter;
        java.lang.String VmPartyCreditGet = null;
        java.lang.String VmPartyNameGet = null;

        // For example, a credit-only change sets 0x4: it passes 0x2d and 0x2c but not 0x29, so
        // only tvPartyCredit is updated.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (Vm != null) {
                        // read Vm.partyName
                        VmPartyName = Vm.partyName;
                    }
                    // With no view model, null is registered and the name text becomes null.
                    // Otherwise slot 0 now follows the current view model's LiveData.
                    updateLiveDataRegistration(0, VmPartyName);


                    if (VmPartyName != null) {
                        // read Vm.partyName.getValue()
                        VmPartyNameGet = VmPartyName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Vm != null) {
                        // read Vm.partyCredit
                        VmPartyCredit = Vm.partyCredit;
                    }
                    // Slot 2 tracks the credit LiveData in the same way, so its later changes come
                    // back as localFieldId 2.
                    updateLiveDataRegistration(2, VmPartyCredit);


                    if (VmPartyCredit != null) {
                        // read Vm.partyCredit.getValue()
                        VmPartyCreditGet = VmPartyCredit.getValue();
                    }
            }
                VmPartyCreditVmPartyName = VmPartyCreditGet;
        }
        // 0x30 is invalidateAll plus the adapter bit, so text changes never reset the adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvPartyLedger.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyCredit, VmPartyCreditVmPartyName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyName, VmPartyNameGet);
        }
        // The included app bar runs after this layout's own views.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.partyName
        flag 1 (0x2L): appBarSecondary
        flag 2 (0x4L): vm.partyCredit
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
