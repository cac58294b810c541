/*
 * Turns the date-picker layout into typed views: a static table maps four view ids to array slots,
 * mapBindings fills those slots from the inflated tree, and the private constructor passes them to
 * the parent binding class. The layout has no variables or watched fields. mDirtyFlags therefore
 * only records whether a rebind is pending, and executeBindings simply clears it.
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

import in.co.cynotix.R;

public class FragmentDatePickerViewBindingImpl extends FragmentDatePickerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each found view at the slot given here. Slot 0 is kept for the root, so
        // the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerFilter, 1);
        sViewsWithIds.put(R.id.ddTimeFilter, 2);
        sViewsWithIds.put(R.id.ddFromDate, 3);
        sViewsWithIds.put(R.id.ddToDate, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentDatePickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDatePickerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields. Each cast throws
        // ClassCastException if the view at that id in the layout has another type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatAutoCompleteTextView) bindings[3]
            , (AppCompatAutoCompleteTextView) bindings[2]
            , (AppCompatAutoCompleteTextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root layout's tag now that its views have been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending right away, so the new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 1. Any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and does not keep the value, because this class has no
            // variable fields to store it in.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables here, so the pass only resets the flag. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
