/*
 * Binds one sale-return ledger row. A ledger party model and an adapter feed twelve views, and two
 * clickable views report actions to a listener. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits it checks. Text comes from XLedgerPartyAdapter helpers, and the
 * adapter's settled verdict picks the balance colour, its background and whether the details rows
 * show. Click listeners are attached once, after a full invalidation, and read the current
 * listener and model when a click arrives.
 */
package in.co.cynotix.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;
import in.co.cynotix.generated.callback.OnClickListener;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.util.enums.XClickAction;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

public class XViewSaleReturnLedgerBindingImpl extends XViewSaleReturnLedgerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the first pass counts as fully dirty. Bit 0x1 marks data, 0x2
     * the click listener, 0x4 the adapter and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final MaterialCardView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback51;

    /**
     * Maps the 12 views of the inflated layout, indexed 0 to 11, and hands the array to the
     * private constructor, which takes each view by its index.
     */
    public XViewSaleReturnLedgerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private XViewSaleReturnLedgerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag left on a view once that view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back in _internalCallbackOnClick to tell a click on the card (1)
        // from a click on mboundView11 (2).
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        // Requests the first rebind, so the views fill even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which matches both the 0xd mask and the 0x8 mask in
                // executeBindings, so one pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter that has not been bound yet, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to the same numbers each setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        if (58 == variableId) {
            setData((XLedgerPartyModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((XLedgerPartyAdapterListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((XLedgerPartyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable XLedgerPartyModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside the 0xd mask, so a new model refreshes all text, colours and
            // visibility on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable XLedgerPartyAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so no view changes here. The
            // new listener is read at the next click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so setting the adapter, even after the model,
            // recomputes every label.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XLedgerPartyModel data = mData;
        XLedgerPartyAdapter adapter = mAdapter;
        // 0 is View.VISIBLE, so the details rows show unless the entry is settled.
        int detailsVisibility = 0;
        String dataTitle = null;
        String dataLedgerStatus = null;
        String dataPartnerName = null;
        String dataLedgerType = null;
        String dataBalanceAmount = null;
        Drawable balanceBackground = null;
        int balanceTextColor = 0;
        String dataLedgerDescription = null;
        String dataLedgerDateTime = null;
        String dataPartnerOutstandingBalance = null;

        // Mask 0xd covers data (0x1), adapter (0x4) and full invalidation (0x8), but not the click
        // listener.
        if ((dirtyFlags & 0xdL) != 0) {
            boolean dataSettled = false;

                // Without an adapter every label stays null and dataSettled stays false. The row
                // then shows null text with the unsettled red styling and visible details.
                if (adapter != null) {
                    dataLedgerStatus = XLedgerPartyAdapter.balanceText(data);
                    dataPartnerName = XLedgerPartyAdapter.partyName(data);
                    dataBalanceAmount = XLedgerPartyAdapter.balanceLabel(data);
                    dataLedgerType = XLedgerPartyAdapter.amountText(data);
                    dataLedgerDescription = XLedgerPartyAdapter.referenceLabel(data);
                    dataPartnerOutstandingBalance = XLedgerPartyAdapter.overdueLabel(data);
                    dataSettled = XLedgerPartyAdapter.isSettled(data);
                    // createdByLabel is the only instance call here. The other helpers are static
                    // but still run only when an adapter is set.
                    dataLedgerDateTime = adapter.createdByLabel(data);
                    dataTitle = XLedgerPartyAdapter.nodeTypeLabel(data);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataSettled) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // settled entries hide the outstanding balance and the reminder row
            if (dataSettled) {
                detailsVisibility = View.GONE;
            }
            boolean notSettled = !dataSettled;
            if((dirtyFlags & 0xdL) != 0) {
                if(notSettled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: isSettled true gives notSettled false, so the balance gets the green box,
            // #008000 text, and views 9 and 10 become GONE. False gives the red box, #FF0000 text
            // and visible rows.
            balanceBackground = AppCompatResources.getDrawable(mboundView6.getContext(),
                    notSettled ? R.drawable.custom_text_view_solid_box_red : R.drawable.custom_text_view_solid_box_green);
            balanceTextColor = Color.parseColor(notSettled ? "#FF0000" : "#008000");
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
                    this.mboundView10.setVisibility(detailsVisibility);
                    TextViewBindingAdapter.setText(this.mboundView2, dataLedgerStatus);
                    TextViewBindingAdapter.setText(this.mboundView4, dataPartnerName);
                    TextViewBindingAdapter.setText(this.mboundView5, dataLedgerType);
                    TextViewBindingAdapter.setText(this.mboundView6, dataBalanceAmount);
                    // Text colour and background both follow notSettled, so they always agree for
                    // the balance view.
                    this.mboundView6.setTextColor(balanceTextColor);
                    ViewBindingAdapter.setBackground(this.mboundView6, balanceBackground);
                    TextViewBindingAdapter.setText(this.mboundView7, dataLedgerDescription);
                    TextViewBindingAdapter.setText(this.mboundView8, dataLedgerDateTime);
                    TextViewBindingAdapter.setText(this.mboundView9, dataPartnerOutstandingBalance);
                    this.mboundView9.setVisibility(detailsVisibility);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // need no reattaching because they read state at click time.
        if ((dirtyFlags & 0x8L) != 0) {
                    this.mboundView11.setOnClickListener(mCallback51);
                    this.mboundView3.setOnClickListener(mCallback50);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 1 comes from mCallback50 on the card mboundView3, and sourceId 2 from
        // mCallback51 on mboundView11.
        switch(sourceId) {
            case 1: {
                // Fields are read at click time, so the latest listener and model are used. With
                // no listener the click is dropped, while a null model is passed on as it is.
                XLedgerPartyAdapterListener clickListener = mClickListener;
                XLedgerPartyModel data = mData;
                if ((clickListener) != (null)) {
                    clickListener.onLedgerPartyAction(XClickAction.OPEN, data);
                }
                break;
            }
            case 2: {
                XLedgerPartyAdapterListener clickListener = mClickListener;
                XLedgerPartyModel data = mData;
                if ((clickListener) != (null)) {
                 clickListener.onLedgerPartyAction(XClickAction.SEND_PAYMENT_REMINDER, data);
                }
                break;
            }
        }
    }
}
