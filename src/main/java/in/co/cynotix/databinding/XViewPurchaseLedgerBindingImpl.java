/*
 * Fills one ledger-party row from an XLedgerPartyModel and sends two row clicks back to a
 * listener. Each setter stores its data, click listener or adapter, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits. When the data, the adapter
 * or a full invalidation changed, it reads every display value through XLedgerPartyAdapter and
 * writes it to the views, and the settled state picks visibility, label color and background. The
 * two click callbacks read the current listener and data only when a click happens, so replacing
 * the listener needs no rebind.
 */
package in.co.cynotix.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

/**
 * Implements the callback Listener so that both OnClickListener instances can call
 * _internalCallbackOnClick with their own source ids.
 */
public class XViewPurchaseLedgerBindingImpl extends XViewPurchaseLedgerBinding implements in.co.cynotix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This container is hidden whenever the balance is settled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Tapping this view sends the SEND_PAYMENT_REMINDER action.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Tapping this card sends the OPEN action.
     */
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
    private final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback39 (source id 2) goes on mboundView11 and mCallback38 (source id 1) goes on the
     * card mboundView3. Both are created once, in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public XViewPurchaseLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 12 bound views into an array indexed 0 to 11, which matches the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private XViewPurchaseLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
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
        setRootTag(root);
        // listeners
        mCallback39 = new in.co.cynotix.generated.callback.OnClickListener(this, 2);
        mCallback38 = new in.co.cynotix.generated.callback.OnClickListener(this, 1);
        // The all-ones initial mDirtyFlags is replaced with 0x8. That bit passes both masks in
        // executeBindings, so the first pass writes every text and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full invalidation, and it is the only bit that re-attaches the
                // click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the value its setter passes to notifyPropertyChanged. An unknown id
        // stores nothing and returns false, and a value of the wrong type fails at the cast.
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
            // Bit 0x1 lies inside the 0xd mask, so a new model rewrites every text, color and
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so no view is rewritten. The
            // click callbacks read mClickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask. Display values are read only while an adapter is
            // set, so setting one re-reads them all.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBalanceText = null;
        int balanceLabelTextColor = 0;
        android.graphics.drawable.Drawable balanceLabelBackground = null;
        java.lang.String dataPartyName = null;
        java.lang.String dataBalanceLabel = null;
        java.lang.String dataAmountText = null;
        int dataBalanceIsSettledViewGONEViewVISIBLE = 0;
        boolean dataBalanceIsSettled = false;
        java.lang.String dataReferenceLabel = null;
        in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter adapter = mAdapter;
        java.lang.String adapterCreatedByLabel = null;
        java.lang.String dataOverdueLabel = null;
        java.lang.String adapterNodeTypeLabel = null;
        in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;

        // 0xd combines data (0x1), adapter (0x4) and full invalidation (0x8). The click listener
        // bit 0x2 alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null adapter every string stays null and dataBalanceIsSettled stays false,
            // and the negation below turns that into the red drawable and color. Most values come
            // from static XLedgerPartyAdapter methods; only createdByLabel is called on the
            // adapter instance.
            if (adapter != null) {
                // read data.balanceText
                dataBalanceText = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.balanceText(data);
                // read data.partyName
                dataPartyName = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.partyName(data);
                // read data.balanceLabel
                dataBalanceLabel = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.balanceLabel(data);
                // read data.amountText
                dataAmountText = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.amountText(data);
                // read data.referenceLabel
                dataReferenceLabel = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.referenceLabel(data);
                // read adapter.overdueLabel(data)
                dataOverdueLabel = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.overdueLabel(data);
                // read data.balanceIsSettled
                dataBalanceIsSettled = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.isSettled(data);
                // read adapter.createdByLabel(data)
                adapterCreatedByLabel = adapter.createdByLabel(data);
                // read adapter.nodeTypeLabel(data)
                adapterNodeTypeLabel = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.nodeTypeLabel(data);
            }
            // A settled balance gives GONE and an unsettled one gives VISIBLE. After that, the
            // same variable is overwritten with its own negation, so from here on true means
            // unsettled.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataBalanceIsSettled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read data.balanceIsSettled ? View.GONE : View.VISIBLE
                dataBalanceIsSettledViewGONEViewVISIBLE = ((dataBalanceIsSettled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read !data.balanceIsSettled
                dataBalanceIsSettled = !dataBalanceIsSettled;
            // Example: settled false is negated to true, which picks the red box drawable and
            // #FF0000. Settled true is negated to false, which picks the green box and #008000.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataBalanceIsSettled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read AppCompatResources.getDrawable(mboundView6.getContext(), !data.balanceIsSettled ? R.drawable.custom_text_view_solid_box_red : R.drawable.custom_text_view_solid_box_green)
                balanceLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), ((dataBalanceIsSettled) ? (R.drawable.custom_text_view_solid_box_red) : (R.drawable.custom_text_view_solid_box_green)));


                // read !data.balanceIsSettled ? red : green
                balanceLabelTextColor = Color.parseColor((dataBalanceIsSettled) ? ("#FF0000") : ("#008000"));
        }
        // These writes sit outside the adapter check, so with no adapter the texts are set to null
        // instead of keeping their old values.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adapterNodeTypeLabel);
            // mboundView10 and mboundView9 share one visibility value, so both appear only for
            // unsettled balances.
            this.mboundView10.setVisibility(dataBalanceIsSettledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPartyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataBalanceLabel);
            // The balance label's text color and its background both follow the same unsettled
            // flag.
            this.mboundView6.setTextColor(balanceLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, balanceLabelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataReferenceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, adapterCreatedByLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataOverdueLabel);
            this.mboundView9.setVisibility(dataBalanceIsSettledViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation. They keep working after that because
        // they dispatch by source id and read the current fields.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setOnClickListener(mCallback39);
            this.mboundView3.setOnClickListener(mCallback38);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;
        // clickListener
        in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);



        // Source id 2 comes from mboundView11 and id 1 from the card. Each passes its action and
        // the current model, which may be null, and nothing happens when no listener is set.
        switch(sourceId) {
            case 2: {
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onLedgerPartyAction(in.co.cynotix.xapp.util.enums.XClickAction.SEND_PAYMENT_REMINDER, data);
                }
                break;
            }
            case 1: {
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onLedgerPartyAction(in.co.cynotix.xapp.util.enums.XClickAction.OPEN, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
