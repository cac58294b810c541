/*
 * Builds the report date-picker binding. A static table maps six view ids to slots 1 to 6, and
 * mapBindings fills those slots from the tree under a FrameLayout root. The private constructor
 * then feeds the slots to the parent constructor in its own parameter order. After that, only the
 * pending-rebind flag changes, set by invalidateAll and cleared by executeBindings.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public class FragmentReportDatePickerBindingImpl extends FragmentReportDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order. For example, ddTimeFilter takes slot 1 and btnOpenReport
        // takes slot 6.
        sViewsWithIds.put(R.id.ddTimeFilter, 1);
        sViewsWithIds.put(R.id.containerCustomDateFilter, 2);
        sViewsWithIds.put(R.id.ddStartDate, 3);
        sViewsWithIds.put(R.id.ddEndDate, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnOpenReport, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentReportDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices reorder the slots to fit the parent's parameters. For example, btnCancel
        // comes from slot 5 but is passed first, and ddTimeFilter comes from slot 1 but is passed
        // last.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[2]
            , (AppCompatAutoCompleteTextView) bindings[4]
            , (AppCompatAutoCompleteTextView) bindings[3]
            , (AppCompatAutoCompleteTextView) bindings[1]
            );
        // The cast requires the layout's root to be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending pass as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling is left to the base class, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets to 0, which ends the pending state started by the constructor or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
