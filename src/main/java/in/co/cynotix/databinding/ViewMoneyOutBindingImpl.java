/*
 * Concrete binding for the money-out row, built the same way as its money-in counterpart.
 * mapBindings fills a six-slot array from the inflated root and the id table, and the constructor
 * hands those views to ViewMoneyOutBinding in that class's parameter order. Because the layout
 * declares no variables, rebinding consists only of setting and clearing the dirty flag.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public class ViewMoneyOutBindingImpl extends ViewMoneyOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 5 index the array that mapBindings returns; slot 0 is reserved for the
        // root and is absent from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPartyName, 1);
        sViewsWithIds.put(R.id.tvTotalAmount, 2);
        sViewsWithIds.put(R.id.tvDetails, 3);
        sViewsWithIds.put(R.id.tvTxnMode, 4);
        sViewsWithIds.put(R.id.ivSyncStatus, 5);
    }

    public ViewMoneyOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMoneyOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 5, 3, 1, 2, 4 to match the parent's parameters (sync icon, details,
        // party name, total, mode), and a mismatch would only show up at runtime as a
        // ClassCastException or as wrong views.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.containerRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
