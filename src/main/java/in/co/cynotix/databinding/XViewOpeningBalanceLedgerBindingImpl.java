/*
 * Concrete binding for the opening-balance ledger row: it maps three views, stores the adapter and
 * data variables, and shows two labels derived from them. Each setter marks a dirty bit and
 * requests a rebind. executeBindings copies and clears the flags under the lock and, when any bit
 * is set, writes the amount text into tvDetails and the node-type label into tvType.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;

public class XViewOpeningBalanceLedgerBindingImpl extends XViewOpeningBalanceLedgerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView rootCard;

    /**
     * Bit 0x1 marks the adapter, 0x2 the data and 0x4 a full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public XViewOpeningBalanceLedgerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private XViewOpeningBalanceLedgerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvDetails and slot 1 tvType; slot 0 is the root card.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvDetails.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 58 are the same ones the setters notify with; any other id leaves state
        // untouched and returns false.
        if (1 == variableId) {
            setAdapter((XLedgerPartyAdapter) variable);
        } else if (58 == variableId) {
            setData((XLedgerPartyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable XLedgerPartyModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XLedgerPartyAdapter adapter = mAdapter;
        XLedgerPartyModel data = mData;
        String adapterGetNodeTypeData = null;
        String adapterGetAmountData = null;

        // 0x7 covers all three bits, so any setter call or invalidateAll recomputes both labels;
        // flags of 0x2 after setData give 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // Both helpers are static, but they run only when an adapter is set; with none, both
            // strings stay null and both text views are cleared.
            if (adapter != null) {
                adapterGetNodeTypeData = XLedgerPartyAdapter.nodeTypeLabel(data);
                adapterGetAmountData = XLedgerPartyAdapter.amountText(data);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // tvDetails receives the amount text and tvType the node-type label.
            TextViewBindingAdapter.setText(this.tvDetails, adapterGetAmountData);
            TextViewBindingAdapter.setText(this.tvType, adapterGetNodeTypeData);
        }
    }
}
