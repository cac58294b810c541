/*
 * Implements the party list binding by recording pending work as bits in mDirtyFlags and applying
 * it in executeBindings. Setters and change callbacks only OR bits into mDirtyFlags under a lock
 * and then request a rebind. executeBindings takes and clears those bits, reads vm.title and the
 * two adapters, and updates only those of rbPartyList, filterDropdown and rvPartyList whose bits
 * are set. The included app bar binding is registered as a contained binding, receives the same
 * lifecycle owner and is rebound at the end of every pass.
 */
package in.co.cynotix.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.PartyAdapter;
import in.co.cynotix.ui.viewModel.ListPartyVM;

public class ActivityListPartyBindingImpl extends ActivityListPartyBinding {

    /**
     * Describes the nine-slot view array: slot 0, the root, contains the included app bar layout,
     * whose binding is placed in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone, without binding expressions, which fill slots 5 to 8. Slots 0 to 3
     * are the views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_app_bar_secondary"}, new int[]{4}, new int[]{R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnImportFromContact, 5);
        sViewsWithIds.put(R.id.rbPartyCategoryList, 6);
        sViewsWithIds.put(R.id.containerFilter, 7);
        sViewsWithIds.put(R.id.fabNewParty, 8);
    }

    /**
     * Maps the root's view tree into an array of nine slots and passes it to the private
     * constructor, which picks views out of it by index.
     */
    public ActivityListPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityListPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means slot 0 observes the included app bar binding and slot 1
        // observes the vm.title LiveData, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Registers appBarSecondary as local field 0, so its changes arrive through
        // onChangeAppBarSecondary.
        setContainedBinding(this.appBarSecondary);
        // Clears the tags that mapBindings read to place these views in the array.
        this.containerRoot.setTag(null);
        this.filterDropdown.setTag(null);
        this.rbPartyList.setTag(null);
        this.rvPartyList.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, the views show only what the
        // layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask in executeBindings (0x2a, 0x24
            // and 0x30), so this one bit forces all three view updates.
            mDirtyFlags = 0x20L;
        }
        // The nested binding is also invalidated, so the next pass rebinds the app bar too.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the numeric variable id to its setter. An unknown id returns false without
        // storing anything.
        if (15 == variableId) {
            setAdapterFilterPartyList((ArrayAdapter) variable);
        } else if (76 == variableId) {
            setVm((ListPartyVM) variable);
        } else if (35 == variableId) {
            setAdapterParty((PartyAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterFilterPartyList(@Nullable ArrayAdapter AdapterFilterPartyList) {
        this.mAdapterFilterPartyList = AdapterFilterPartyList;
        synchronized (this) {
            // Bit 0x4 is tested only by mask 0x24, so this setter changes only filterDropdown on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ListPartyVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 is in mask 0x2a, so a new vm makes the next pass read its title again and
            // observe that LiveData instead of the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setAdapterParty(@Nullable PartyAdapter AdapterParty) {
        this.mAdapterParty = AdapterParty;
        synchronized (this) {
            // Bit 0x10 is tested only by mask 0x30, which sets the RecyclerView adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed under the same lifecycle
        // owner as this one.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots numbered in the constructor. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1:
                return onChangeVmPartiesHeader((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 marks the app bar dirty, and any other id returns false, which causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartiesHeader(androidx.lifecycle.MutableLiveData<String> VmPartiesHeader, int fieldId) {
        // A change in the title LiveData sets 0x2, which mask 0x2a turns into a new text on
        // rbPartyList.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock as the setters, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field once, so every step of this pass uses the same values.
        ArrayAdapter adapterFilterPartyList = mAdapterFilterPartyList;
        androidx.lifecycle.LiveData<java.lang.String> vmPartiesHeader = null;
        ListPartyVM vm = mVm;
        java.lang.String vmPartiesHeaderGetValue = null;
        PartyAdapter adapterParty = mAdapterParty;

        // For example, after setVm the flags are 0x8. 0x8 & 0x2a is nonzero, so the title is read
        // again, while 0x8 & 0x24 and 0x8 & 0x30 are zero, so neither adapter is set again.
        if ((dirtyFlags & 0x2aL) != 0) {

            if (vm != null) {
                // read vm.title
                vmPartiesHeader = vm.title;
            }
            // Points slot 1 at the current title LiveData. When vm is null this passes null, which
            // removes the old observer, so the previous title no longer triggers rebinds.
            updateLiveDataRegistration(1, vmPartiesHeader);


            // With no vm or no LiveData, the text stays null.
            if (vmPartiesHeader != null) {
                // read vm.title.getValue()
                vmPartiesHeaderGetValue = vmPartiesHeader.getValue();
            }
        }
        
        if ((dirtyFlags & 0x24L) != 0) {

            // Null is passed through, which removes the dropdown's adapter.
            this.filterDropdown.setAdapter(adapterFilterPartyList);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbPartyList, vmPartiesHeaderGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvPartyList.setAdapter(adapterParty);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): adapterFilterPartyList
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapterParty
        flag 5 (0x20L): null
    flag mapping end*/
}
