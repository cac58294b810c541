/*
 * Concrete binding for x_view_money_in_ledger. It maps nine views, writes seven strings derived
 * from an XLedgerPartyModel into text views, and forwards clicks on a card to an
 * XLedgerPartyAdapterListener. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and redraws only what they
 * select. Text values come from XLedgerPartyAdapter and are computed only while an adapter is
 * bound. The click path reads the listener and data at click time, so a listener change needs no
 * redraw.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;

public class XViewMoneyInLedgerBindingImpl extends XViewMoneyInLedgerBinding implements in.co.cynotix.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings works without included-layout or extra id tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Card click handler built once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public XViewMoneyInLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array; the private constructor reads slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private XViewMoneyInLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the view carried so mapBindings could locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCreator.setTag(null);
        this.tvDetails.setTag(null);
        this.tvInvoiceAmount.setTag(null);
        this.tvTxnMode.setTag(null);
        // Marks the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback64 = new in.co.cynotix.generated.callback.OnClickListener(this, 1);
        // Must follow creation of mCallback64, because the first pass attaches it under flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only 0x8. Since the 0xe mask includes 0x8, the
                // next pass still redraws every text and reattaches the card listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has marked work that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to typed setters: 57 to the click listener, 1 to the adapter and 58 to
        // the data. Any other id returns false and stores nothing. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (57 == variableId) {
            setClickListener((in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter) variable);
        }
        else if (58 == variableId) {
            setData((in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 lies outside the 0xe mask, so a new listener alone redraws nothing. It still
            // takes effect because the click path reads mClickListener when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is inside 0xe, so new data recomputes all seven strings on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is inside 0xe as well; swapping adapters reruns createdByLabel and the six
            // static helpers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter running during this pass sets
        // fresh bits and schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter adapter = mAdapter;
        // data
        in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        java.lang.String adapterDataLedgerLabel = null;
        java.lang.String adapterDataNodeTypeLabel = null;
        java.lang.String adapterDataAmountText = null;
        java.lang.String adapterDataRemarkLabel = null;
        java.lang.String adapterDataBalanceText = null;
        java.lang.String adapterDataPartyName = null;
        java.lang.String adapterCreatedByLabelData = null;

        // Example: after only setData, dirtyFlags is 0x4. Since 0x4 & 0xe is non-zero the texts
        // are rebuilt, but 0x4 & 0x8 is zero so the card listener is not set again.
        if ((dirtyFlags & 0xeL) != 0) {
            adapterJavaLangObjectNull = (adapter) != (null);
            // Gates even the static helpers. With a null adapter every string stays null and each
            // text view below is cleared.
            if (adapterJavaLangObjectNull) {
                adapterDataLedgerLabel = XLedgerPartyAdapter.txnModeLabel(data);
                adapterDataNodeTypeLabel = XLedgerPartyAdapter.referenceLabel(data);
                adapterDataAmountText = XLedgerPartyAdapter.balanceText(data);
                adapterDataRemarkLabel = XLedgerPartyAdapter.partyName(data);
                adapterDataBalanceText = XLedgerPartyAdapter.amountText(data);
                adapterDataPartyName = XLedgerPartyAdapter.nodeTypeLabel(data);
                adapterCreatedByLabelData = adapter.createdByLabel(data);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each view gets the helper result computed above, whatever its local's name says.
            // mboundView1 gets referenceLabel, mboundView2 gets balanceText and mboundView4 gets
            // partyName; tvDetails gets nodeTypeLabel, tvInvoiceAmount gets amountText and
            // tvTxnMode gets txnModeLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adapterDataNodeTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adapterDataAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, adapterDataRemarkLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, adapterCreatedByLabelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, adapterDataPartyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceAmount, adapterDataBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxnMode, adapterDataLedgerLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full pass (flag 0x8), since mCallback64 is fixed after construction.
            this.mboundView3.setOnClickListener(mCallback64);
        }
    }
    /**
     * sourceId and the view are not consulted. With no listener the click is dropped; otherwise
     * onLedgerPartyAction receives OPEN and whatever mData holds at click time, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // If clickListener not null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull_1 = false;
        // data
        in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListenerJavaLangObjectNull_1 = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull_1) {



                clickListener.onLedgerPartyAction(in.co.cynotix.xapp.util.enums.XClickAction.OPEN, data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
