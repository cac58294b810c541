/*
 * Concrete binding for view_qr_payments. Its constructor maps the layout's views into an array by
 * id and passes them to ViewQrPaymentsBinding's fields. With no variables or expressions in the
 * layout, the dirty-flag methods only record whether a rebind is pending. invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance's lock.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ViewQrPaymentsBindingImpl extends ViewQrPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array mapBindings fills. Slot 0 holds the root card,
        // so ids use 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentFrom, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvPaymentId, 3);
        sViewsWithIds.put(R.id.tvSettlementId, 4);
        sViewsWithIds.put(R.id.tvPaymentStamp, 5);
        sViewsWithIds.put(R.id.tvSettlementStamp, 6);
        sViewsWithIds.put(R.id.tvReconcilePayment, 7);
    }

    public ViewQrPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewQrPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked. Slots are cast in the order of the
        // superclass constructor; for example, tvReconcilePayment takes slot 7, the number its id
        // was given above.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // containerRoot is slot 0, the root card. Its plain tag is cleared after mapping, and
        // setRootTag then records this binding on the root.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag used. Any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
            // With no expressions to evaluate, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, since the
     * initializer runs as soon as super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
