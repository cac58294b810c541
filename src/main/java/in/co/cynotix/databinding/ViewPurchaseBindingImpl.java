/*
 * Concrete binding for view_purchase. Its constructor maps the layout's views into an array by id
 * and hands them to ViewPurchaseBinding's fields. The layout binds no variables or expressions, so
 * the dirty-flag methods only track whether a rebind is pending. invalidateAll marks one and
 * schedules it, executeBindings clears it, and hasPendingBindings reports it. These three touch
 * mDirtyFlags only under the instance's lock.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ViewPurchaseBindingImpl extends ViewPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array mapBindings fills. Slot 0 is the root, as the
        // constructor's bindings[0] cast shows, so ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPartyName, 1);
        sViewsWithIds.put(R.id.tvDetails, 2);
        sViewsWithIds.put(R.id.tvTotalAmount, 3);
        sViewsWithIds.put(R.id.tvBalanceAmount, 4);
        sViewsWithIds.put(R.id.tvDue, 5);
        sViewsWithIds.put(R.id.btnAddMoneyOut, 6);
        sViewsWithIds.put(R.id.ivSyncStatus, 7);
    }

    public ViewPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked. Each slot is cast in the order of
        // ViewPurchaseBinding's constructor; for example, btnAddMoneyOut comes from slot 6, the
        // number R.id.btnAddMoneyOut was given above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // containerRoot is slot 0, the root view. Its plain tag is cleared once mapping is done,
        // and setRootTag then records this binding on the root.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding uses. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Stores nothing: the layout has no variables, so every id is reported as set and the
        // value is dropped.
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
            // With no expressions to evaluate, running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, since the
     * initializer runs as soon as super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
