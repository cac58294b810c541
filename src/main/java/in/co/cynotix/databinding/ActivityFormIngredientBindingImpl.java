/*
 * Keeps the ingredient form's five text fields and the view model's five MutableLiveData strings
 * in step in both directions. Setters and LiveData callbacks only OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings then copies and clears those flags under the lock, reads only the
 * dirty sources, re-registers each LiveData it reads, and pushes text and adapters into the views.
 * Edits flow back through five InverseBindingListeners, attached as text watchers only on a full
 * rebind, which write the typed text into the matching LiveData. The included app bar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormIngredientVM;

public class ActivityFormIngredientBindingImpl extends ActivityFormIngredientBinding  {

    /**
     * Describes the one included layout: the app bar include sits in binding slot 6, under the
     * root view at index 0; 9 is the total number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 9 must match the count passed to mapBindings in the public constructor
        // and the highest index read there, which is 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {6},
            new int[] {R.layout.layout_app_bar_secondary});
        // Views that carry ids but no bound expressions get the last two slots, 7 and 8, so
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilStaffName, 7);
        sViewsWithIds.put(R.id.fabSave, 8);
    }
    // Inverse Binding Event Handlers: write the edited text back into the view model
    private InverseBindingListener etIngredientCategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is written back only when both the view model and its LiveData are
            // non-null, so edits made before setVm are dropped.
            String text = TextViewBindingAdapter.getTextString(etIngredientCategory);
            FormIngredientVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmCategory = vm.getCategoryData();
                if (vmCategory != null) {
                    // Writing here can come back through onFieldChange as a category change;
                    // TextViewBindingAdapter.setText skips text that has not changed, so the round
                    // trip does not loop.
                    vmCategory.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etIngredientUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the category listener, targeting the unit LiveData.
            String text = TextViewBindingAdapter.getTextString(etIngredientUnit);
            FormIngredientVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmUnit = vm.getUnitData();
                if (vmUnit != null) {
                    vmUnit.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etItemDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etItemDescription);
            FormIngredientVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmDescription = vm.getDescriptionData();
                if (vmDescription != null) {
                    vmDescription.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etLowStockAlertandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLowStockAlert);
            FormIngredientVM vm = mVm;
            if (vm != null) {
                // The low-stock field feeds the minStock LiveData as raw text; nothing is parsed
                // here, so an empty or non-numeric string is stored as is.
                MutableLiveData<String> vmMinStock = vm.getMinStockData();
                if (vmMinStock != null) {
                    vmMinStock.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Name edits follow the same null checks; with no view model set, the text stays only
            // in the view.
            String text = TextViewBindingAdapter.getTextString(etName);
            FormIngredientVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmName = vm.getNameData();
                if (vmName != null) {
                    vmName.setValue(text);
                }
            }
        }
    };

    public ActivityFormIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 9-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFormIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: slot 0 for the app bar binding and slots 1 to 5 for the five LiveData,
        // matching the cases in onFieldChange. Array indexes 1 to 5 are the edit views, 6 is the
        // include, 7 and 8 are the id-only views.
        super(bindingComponent, root, 6
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Ties the included binding to this one so its changes and pending work are tracked here.
        this.setContainedBinding(this.appBarSecondary);
        // The tags used to locate bound views are cleared, and setRootTag stores this binding on
        // the root view.
        this.containerRoot.setTag(null);
        this.etIngredientCategory.setTag(null);
        this.etIngredientUnit.setTag(null);
        this.etItemDescription.setTag(null);
        this.etLowStockAlert.setTag(null);
        this.etName.setTag(null);
        setRootTag(root);
        // Sets up the first bind, so every view gets its value and watchers before the screen is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and every mask in executeBindings includes it, so
                // a full rebind sets all text, both adapters and all five text watchers.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so its views refresh on the same pass.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own flags or the included binding's pending work counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three listed ids are handled; any other id sets nothing and returns false.
        boolean variableSet = true;
        // 76: vm, 8: adapterCategory, 53: adapterUnit
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormIngredientVM) variable);
        }
        else if (8 == variableId) {
            setAdapterCategory((android.widget.ArrayAdapter) variable);
        }
        else if (53 == variableId) {
            setAdapterUnit((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormIngredientVM Vm) {
        // Flag 0x40 is in all five LiveData masks, so a new view model makes every LiveData be
        // re-read and re-registered from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAdapterCategory(@Nullable android.widget.ArrayAdapter AdapterCategory) {
        this.mAdapterCategory = AdapterCategory;
        synchronized(this) {
            // 0x80 reaches only the category setAdapter step (mask 0x280), so the text fields are
            // left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapterUnit(@Nullable android.widget.ArrayAdapter AdapterUnit) {
        this.mAdapterUnit = AdapterUnit;
        synchronized(this) {
            // 0x100 reaches only the unit setAdapter step (mask 0x300).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData are observed on the same
        // lifecycle as this layout's.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under, 0 for the app bar and 1 to 5
        // from updateLiveDataRegistration; each maps to one dirty bit, from 0x1 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMinStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, which means no rebind is requested.
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0, meaning all properties, counts as a change; other property ids of the
        // app bar return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        // A change reported with fieldId 0 marks 0x2; returning true asks the base class to
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMinStock(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinStock, int fieldId) {
        // Marks 0x4, which only the low-stock mask 0x244 and the outer 0x27e check pick up.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnit, int fieldId) {
        // Marks 0x8 for the unit field's mask 0x248.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCategory(androidx.lifecycle.MutableLiveData<java.lang.String> VmCategory, int fieldId) {
        // Marks 0x10 for the category field's mask 0x250.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Marks 0x20 for the name field's mask 0x260.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset inside the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescriptionGetValue = null;
        // Locals start null; a value is only read under the same mask that later writes it, so a
        // skipped block never pushes a stale null into a view.
        java.lang.String vmDescriptionString = null;
        java.lang.String vmMinStockGetValue = null;
        java.lang.String vmUnitString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        // mVm and both adapters are read once into locals, so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        in.co.cynotix.ui.viewModel.FormIngredientVM vm = mVm;
        java.lang.String vmMinStockString = null;
        java.lang.String vmCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinStock = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnit = null;
        android.widget.ArrayAdapter adapterCategory = mAdapterCategory;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCategory = null;
        java.lang.String vmUnitGetValue = null;
        java.lang.String vmCategoryString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        android.widget.ArrayAdapter adapterUnit = mAdapterUnit;
        java.lang.String vmNameString = null;

        // 0x27e is the union of the five LiveData bits, the vm bit and full rebind; all reads are
        // skipped when only adapters or the app bar changed.
        if ((dirtyFlags & 0x27eL) != 0) {

                // Example: a description change sets 0x2, and 0x2 & 0x242 is non-zero, so only
                // this read block runs; a new vm (0x40) matches all five blocks.
                if ((dirtyFlags & 0x242L) != 0) {

                        if (vm != null) {
                            // read vm.description
                            vmDescription = vm.getDescriptionData();
                        }
                        // Called even when vmDescription is null, so a LiveData from a previous
                        // view model stops being observed; slot 1 routes its changes to
                        // onChangeVmDescription.
                        updateLiveDataRegistration(1, vmDescription);

                        if (vmDescription != null) {
                            // read vm.description.getValue()
                            vmDescriptionGetValue = vmDescription.getValue();
                        }


                        // read (vm.description.getValue())
                        vmDescriptionString = (vmDescriptionGetValue);
                }
                if ((dirtyFlags & 0x244L) != 0) {

                        if (vm != null) {
                            // read vm.minStock
                            vmMinStock = vm.getMinStockData();
                        }
                        // Slot 2 must stay in step with case 2 in onFieldChange.
                        updateLiveDataRegistration(2, vmMinStock);

                        if (vmMinStock != null) {
                            // read vm.minStock.getValue()
                            vmMinStockGetValue = vmMinStock.getValue();
                        }


                        // read (vm.minStock.getValue())
                        vmMinStockString = (vmMinStockGetValue);
                }
                if ((dirtyFlags & 0x248L) != 0) {

                        if (vm != null) {
                            // read vm.unit
                            vmUnit = vm.getUnitData();
                        }
                        updateLiveDataRegistration(3, vmUnit);

                        if (vmUnit != null) {
                            // read vm.unit.getValue()
                            vmUnitGetValue = vmUnit.getValue();
                        }


                        // read (vm.unit.getValue())
                        vmUnitString = (vmUnitGetValue);
                }
                if ((dirtyFlags & 0x250L) != 0) {

                        if (vm != null) {
                            // read vm.category
                            vmCategory = vm.getCategoryData();
                        }
                        // Slot 4 is the category source; re-registering the same LiveData keeps
                        // the existing observer.
                        updateLiveDataRegistration(4, vmCategory);

                        if (vmCategory != null) {
                            // read vm.category.getValue()
                            vmCategoryGetValue = vmCategory.getValue();
                        }


                        // read (vm.category.getValue())
                        vmCategoryString = (vmCategoryGetValue);
                }
                if ((dirtyFlags & 0x260L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getNameData();
                        }
                        updateLiveDataRegistration(5, vmName);

                        if (vmName != null) {
                            // read vm.name.getValue()
                            vmNameGetValue = vmName.getValue();
                        }


                        // read (vm.name.getValue())
                        vmNameString = (vmNameGetValue);
                }
        }
        // Text is pushed only after all reads and only for fields whose bits are set, so unchanged
        // fields keep the cursor and text the user is editing.
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIngredientCategory, vmCategoryString);
        }
        // 0x280 is adapterCategory plus full rebind; the adapter, including null, is passed
        // straight to the dropdown.
        if ((dirtyFlags & 0x280L) != 0) {

            this.etIngredientCategory.setAdapter(adapterCategory);
        }
        // Text watchers are attached only on a full rebind; the listener fields read mVm on each
        // change, so a later setVm needs no new watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIngredientCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIngredientCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIngredientUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIngredientUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etItemDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etItemDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLowStockAlert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLowStockAlertandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIngredientUnit, vmUnitString);
        }
        // 0x300 is adapterUnit plus full rebind.
        if ((dirtyFlags & 0x300L) != 0) {

            this.etIngredientUnit.setAdapter(adapterUnit);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemDescription, vmDescriptionString);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLowStockAlert, vmMinStockString);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameString);
        }
        // The included app bar binding applies its own pending bindings after this layout's views
        // are set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.minStock
        flag 3 (0x8L): vm.unit
        flag 4 (0x10L): vm.category
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapterCategory
        flag 8 (0x100L): adapterUnit
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
