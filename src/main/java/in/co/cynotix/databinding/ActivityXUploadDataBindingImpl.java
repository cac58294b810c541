/*
 * Concrete binding for activity_x_upload_data that also owns the binding of an included app bar
 * layout. mapBindings fills a 12-slot array from the id table and the include table. The private
 * constructor passes those slots to the parent class, then links the included binding so its
 * updates pass through this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding. A replaced included binding sets dirty
 * bit 0x1 through onFieldChange.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXUploadDataBindingImpl extends ActivityXUploadDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 matches the bindings array size. setIncludes(0, ...) says the root in slot 0 directly
        // contains the include named x_layout_app_bar_secondary, whose binding goes into slot 1
        // and is inflated from R.layout.x_layout_app_bar_secondary.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {(int) R.layout.x_layout_app_bar_secondary});
        // Plain views take slots 2 through 11, after the root at 0 and the include at 1. Each slot
        // must match the index the private constructor reads; for example, btnUploadDatabaseFile
        // is at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDownloadItemsFile, 2);
        sViewsWithIds.put(R.id.btnUploadItemsFile, 3);
        sViewsWithIds.put(R.id.tvSuccessItemsUpload, 4);
        sViewsWithIds.put(R.id.btnDownloadPartiesFile, 5);
        sViewsWithIds.put(R.id.btnUploadPartiesFile, 6);
        sViewsWithIds.put(R.id.tvSuccessPartiesUpload, 7);
        sViewsWithIds.put(R.id.tilDatabaseType, 8);
        sViewsWithIds.put(R.id.etDatabaseType, 9);
        sViewsWithIds.put(R.id.btnUploadDatabaseFile, 10);
        sViewsWithIds.put(R.id.tvSuccessDatabaseUpload, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRootView;

    public ActivityXUploadDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityXUploadDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, and that is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.boundRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRootView.setTag(null);
        // Registers appBarSecondary as contained in this binding, so a rebind it requests is
        // routed through this one.
        setContainedBinding(this.appBarSecondary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for changes to the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind on the next pass.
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
        // Pending work in the included binding also counts, so executePendingBindings is not
        // skipped while that binding still needs to run.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with the same lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the include-changed bit, and returning true tells ViewDataBinding to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so its only work is running the included
        // binding's pending bindings.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
