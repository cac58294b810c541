/*
 * Concrete binding for the money-out ledger row: it maps nine views from the inflated tree, keeps
 * three bindable variables, and turns them into text when the adapter or data changes. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings later copies the flags and resets them to zero under the lock, then refreshes
 * only what those bits require. Text comes from XLedgerPartyAdapter helpers applied to the data
 * record, and a tap on the card goes through clickCallback into _internalCallbackOnClick, which
 * hands the current data to the listener with an OPEN action.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.generated.callback.OnClickListener;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.util.enums.XClickAction;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

public class XViewMoneyOutLedgerBindingImpl extends XViewMoneyOutLedgerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nodeTypeView;
    @NonNull
    private final TextView balanceView;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final TextView partyNameView;
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bit 0x1 marks the click listener, 0x2 the adapter, 0x4 the data and 0x8 a full refresh; the
     * starting -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public XViewMoneyOutLedgerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the view array that the private constructor indexes from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private XViewMoneyOutLedgerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 6, 5 and 7 become tvCreator, tvDetails, tvInvoiceAmount and tvTxnMode in the
        // parent; slots 0 to 4 are kept in private fields below.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nodeTypeView = (TextView) bindings[1];
        this.nodeTypeView.setTag(null);
        this.balanceView = (TextView) bindings[2];
        this.balanceView.setTag(null);
        this.cardView = (MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.partyNameView = (TextView) bindings[4];
        this.partyNameView.setTag(null);
        this.tvCreator.setTag(null);
        this.tvDetails.setTag(null);
        this.tvInvoiceAmount.setTag(null);
        this.tvTxnMode.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; the card is given this
        // callback only on a full refresh.
        clickCallback = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every label and attaches
        // the card click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false without touching any state.
        if (57 == variableId) {
            setClickListener((XLedgerPartyAdapterListener) variable);
        } else if (1 == variableId) {
            setAdapter((XLedgerPartyAdapter) variable);
        } else if (58 == variableId) {
            setData((XLedgerPartyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable XLedgerPartyAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        // Only bit 0x1 is set, and because executeBindings tests text work against 0xe, replacing
        // the listener alone refreshes no text; the card keeps the same clickCallback, which reads
        // mClickListener at tap time.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable XLedgerPartyModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        XLedgerPartyAdapterListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;
        XLedgerPartyModel data = mData;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener the tap is dropped; data is passed as it is and is null when no record
        // has been set.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onLedgerPartyAction(XClickAction.OPEN, data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XLedgerPartyAdapter adapter = mAdapter;
        XLedgerPartyModel data = mData;
        String adapterGetCreatedByData = null;
        String adapterGetReferenceData = null;
        String adapterGetBalanceData = null;
        String adapterGetPartyNameData = null;
        String adapterGetAmountData = null;
        String adapterGetNodeTypeData = null;
        String adapterGetTxnModeData = null;

        // 0xe covers adapter, data and full refresh. After only setData the flags are 0x4, and 0x4
        // & 0xe is nonzero, so every label is recomputed; after only setClickListener they are 0x1
        // and nothing is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            // Without an adapter every string stays null, so all seven text views below are
            // cleared even when data is present.
            if (adapter != null) {
                adapterGetCreatedByData = adapter.createdByLabel(data);
                adapterGetReferenceData = XLedgerPartyAdapter.referenceLabel(data);
                adapterGetBalanceData = XLedgerPartyAdapter.balanceText(data);
                adapterGetPartyNameData = XLedgerPartyAdapter.partyName(data);
                adapterGetTxnModeData = XLedgerPartyAdapter.txnModeLabel(data);
                adapterGetAmountData = XLedgerPartyAdapter.amountText(data);
                adapterGetNodeTypeData = XLedgerPartyAdapter.nodeTypeLabel(data);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nodeTypeView, adapterGetNodeTypeData);
            TextViewBindingAdapter.setText(this.balanceView, adapterGetBalanceData);
            TextViewBindingAdapter.setText(this.partyNameView, adapterGetPartyNameData);
            TextViewBindingAdapter.setText(this.tvCreator, adapterGetCreatedByData);
            TextViewBindingAdapter.setText(this.tvDetails, adapterGetReferenceData);
            TextViewBindingAdapter.setText(this.tvInvoiceAmount, adapterGetAmountData);
            TextViewBindingAdapter.setText(this.tvTxnMode, adapterGetTxnModeData);
        }
        // The click listener is attached only under 0x8, so it is set on the first pass and after
        // invalidateAll, not by the ordinary setters.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }
}
