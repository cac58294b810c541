/*
 * Binds one ledger party row: eleven views under a root LinearLayout get their text, visibility
 * and colours from an XLedgerPartyModel, using helpers on XLedgerPartyAdapter. Setters store a
 * value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only what the bits call for. Two click callbacks
 * are created once in the constructor. They route taps on the card and on the last text view
 * through _internalCallbackOnClick to the click listener. No text appears until an adapter is set,
 * because every label is computed only when the adapter is non-null.
 */
package in.co.cynotix.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.util.enums.XClickAction;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

/**
 * Implements OnClickListener.Listener so that both click callbacks share one dispatch method,
 * keyed by source id.
 */
public class XViewPurchaseReturnLedgerBindingImpl extends XViewPurchaseReturnLedgerBinding implements in.co.cynotix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no include or id-only view tables for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 data, 0x2 clickListener, 0x4 adapter, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public XViewPurchaseReturnLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the number of view slots, one for each index from 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private XViewPurchaseReturnLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, for every index from 0
        // through 11.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new in.co.cynotix.generated.callback.OnClickListener(this, 2);
        mCallback1 = new in.co.cynotix.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings pass
        // fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending partial bits are dropped because
                // 0x8 already enables every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or by invalidateAll counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setData((in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed under the lock. A setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterHeaderText = null;
        java.lang.String dataToStatusLedgerState = null;
        java.lang.String dataSSGetPartyName = null;
        java.lang.String adapterSFormatAmount = null;
        java.lang.String adapterSFormatStatusLEdgerState = null;
        java.lang.String dataGetReferenceId = null;
        java.lang.String dataToxSFormatName = null;
        java.lang.String dataToGetDateTime = null;
        boolean isAmountNegative = false;
        int amountNegativeVisibility = 0;
        Drawable amountBackground = null;
        int amountTextColor = 0;
        XLedgerPartyModel data = mData;
        XLedgerPartyAdapter adapter = mAdapter;

        // 0xd is 0x1 | 0x4 | 0x8, so a new model, a new adapter or a full rebind recomputes the
        // row. For example, after setClickListener alone the flags are 0x2, and 0x2 & 0xd is 0, so
        // no view is touched.
        if ((dirtyFlags & 0xdL) != 0) {

                // Every helper runs only when an adapter is present, although only createdByLabel
                // is called on the instance. Without an adapter, all strings stay null and
                // isAmountNegative stays false.
                if (adapter != null) {
                    dataToStatusLedgerState = XLedgerPartyAdapter.balanceText(data);
                    dataSSGetPartyName = XLedgerPartyAdapter.partyName(data);
                    adapterSFormatAmount = XLedgerPartyAdapter.balanceLabel(data);
                    adapterSFormatStatusLEdgerState = XLedgerPartyAdapter.amountText(data);
                    dataGetReferenceId = XLedgerPartyAdapter.referenceLabel(data);
                    dataToxSFormatName = XLedgerPartyAdapter.overdueLabel(data);
                    isAmountNegative = XLedgerPartyAdapter.isSettled(data);
                    dataToGetDateTime = adapter.createdByLabel(data);
                    adapterHeaderText = XLedgerPartyAdapter.nodeTypeLabel(data);
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isAmountNegative) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // rows 9 and 10 are hidden for a negative amount
                amountNegativeVisibility = isAmountNegative ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0xdL) != 0) {
                    if(!isAmountNegative) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }
                // isAmountNegative holds the result of isSettled. When it is false, including the
                // no-adapter case, mboundView6 gets the red box and #FF0000. When it is true, the
                // view gets the green box and #008000. The drawable is resolved from mboundView6's
                // context because that view receives it.
                amountBackground = AppCompatResources.getDrawable(mboundView6.getContext(), !isAmountNegative ? R.drawable.custom_text_view_solid_box_red : R.drawable.custom_text_view_solid_box_green);
                amountTextColor = Color.parseColor(!isAmountNegative ? "#FF0000" : "#008000");
        }
        // Listeners are attached only on a full rebind, because the two callbacks never change.
        // Later model or adapter passes keep the ones already set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Views do not follow the helper call order. mboundView2 shows balanceText,
            // mboundView5 shows amountText and mboundView6 shows balanceLabel, as traced through
            // the local variables above.
            TextViewBindingAdapter.setText(this.mboundView1, adapterHeaderText);
            this.mboundView10.setVisibility(amountNegativeVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, dataToStatusLedgerState);
            TextViewBindingAdapter.setText(this.mboundView4, dataSSGetPartyName);
            TextViewBindingAdapter.setText(this.mboundView5, adapterSFormatStatusLEdgerState);
            TextViewBindingAdapter.setText(this.mboundView6, adapterSFormatAmount);
            this.mboundView6.setTextColor(amountTextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, amountBackground);
            TextViewBindingAdapter.setText(this.mboundView7, dataGetReferenceId);
            TextViewBindingAdapter.setText(this.mboundView8, dataToGetDateTime);
            TextViewBindingAdapter.setText(this.mboundView9, dataToxSFormatName);
            this.mboundView9.setVisibility(amountNegativeVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 is mboundView11
        // and 1 is the card mboundView3.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                XLedgerPartyAdapterListener clickListener = mClickListener;
                XLedgerPartyModel data = mData;

                // A tap before any listener is set does nothing. The model is read at click time
                // and passed as is, even when it is null.
                if (clickListener != null) {
                    clickListener.onLedgerPartyAction(XClickAction.SEND_PAYMENT_REMINDER, data);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                XLedgerPartyAdapterListener clickListener = mClickListener;
                XLedgerPartyModel data = mData;

                if (clickListener != null) {
                    // A card tap reports OPEN with the model current at the moment of the click,
                    // not the model from the last bind.
                    clickListener.onLedgerPartyAction(XClickAction.OPEN, data);
                }
                break;
            }
        }
    }
}
