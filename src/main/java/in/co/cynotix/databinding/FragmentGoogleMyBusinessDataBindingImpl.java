/*
 * Builds the business-data binding from an inflated view tree. A static table gives each of
 * fifteen view ids an array slot. mapBindings fills those slots in one walk of the tree, and the
 * private constructor reorders the slots into the parent class's alphabetical parameter list.
 * After construction the views are fixed. The only changing state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class FragmentGoogleMyBusinessDataBindingImpl extends FragmentGoogleMyBusinessDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the position of each view in the layout rather than alphabetical
        // order. For example, btnReplyWithAI is given slot 8.
        sViewsWithIds.put(R.id.btnConnectGoogleMyBusiness, 1);
        sViewsWithIds.put(R.id.ivGetMoreCustomer, 2);
        sViewsWithIds.put(R.id.containerGoogleMyBusinessData, 3);
        sViewsWithIds.put(R.id.containerDataI, 4);
        sViewsWithIds.put(R.id.tvDataI, 5);
        sViewsWithIds.put(R.id.containerDataIV, 6);
        sViewsWithIds.put(R.id.tvDataIV, 7);
        sViewsWithIds.put(R.id.btnReplyWithAI, 8);
        sViewsWithIds.put(R.id.containerDataV, 9);
        sViewsWithIds.put(R.id.tvDataV, 10);
        sViewsWithIds.put(R.id.containerDataII, 11);
        sViewsWithIds.put(R.id.tvDataII, 12);
        sViewsWithIds.put(R.id.containerDataIII, 13);
        sViewsWithIds.put(R.id.tvDataIII, 14);
        sViewsWithIds.put(R.id.containerRefresh, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentGoogleMyBusinessDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots means slot 0 for the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleMyBusinessDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from its own slot so that it lines up with the parent's parameter
        // order. For example, slot 8 (btnReplyWithAI) is passed second and slot 7 (tvDataIV)
        // fourteenth. Changing the table without changing these indices would put the wrong view
        // in a field or fail on a cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (HorizontalScrollView) bindings[3]
            , (LinearLayout) bindings[15]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Slot 0 always holds the root, which this layout expects to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field and the root tag are set, so the first pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction or invalidateAll until executeBindings resets the
                // flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, any id is accepted and the value is dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed to the base constructor was 0), so a change never
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the pending state, since there are no
            // expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
