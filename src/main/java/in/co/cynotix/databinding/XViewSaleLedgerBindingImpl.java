/*
 * Binds one ledger party row. It holds the fourteen views of the row layout, copies text, colours
 * and visibility from an XLedgerPartyModel into them through XLedgerPartyAdapter helpers, and
 * turns taps on four of those views into XClickAction calls on an XLedgerPartyAdapterListener. The
 * three setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only what they cover. Click wrappers are made
 * once in the constructor and attached on the first pass, and each tap reads the listener and
 * model current at that moment.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class XViewSaleLedgerBindingImpl extends XViewSaleLedgerBinding implements in.co.cynotix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the row includes no other layouts and has no views kept only by
        // id, so mapBindings reaches every view through its binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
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
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public XViewSaleLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of bound views, so mapBindings returns an array indexed 0 to 13. The
        // private constructor casts each entry into its matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XViewSaleLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable fields are tracked; that is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        mCallback21 = new in.co.cynotix.generated.callback.OnClickListener(this, 3);
        // Each wrapper carries a source id that _internalCallbackOnClick switches on. Id 1 goes to
        // view 3, 2 to view 8, 3 to view 12 and 4 to view 13, matching where executeBindings
        // attaches them.
        mCallback19 = new in.co.cynotix.generated.callback.OnClickListener(this, 1);
        mCallback20 = new in.co.cynotix.generated.callback.OnClickListener(this, 2);
        mCallback22 = new in.co.cynotix.generated.callback.OnClickListener(this, 4);
        // Runs last so the first binding pass sees the full-rebind bit and sets every view and
        // listener, not only the parts a setter marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both the 0xd mask and the 0x8
                // test in executeBindings and so covers every other bit. Among the methods, only
                // invalidateAll sets 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to setters: 58 to setData, 57 to setClickListener, 1 to setAdapter. A value of
        // the wrong type throws ClassCastException at the cast, while null passes through to the
        // setter.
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
            // An unknown id leaves every field untouched and reports false, so the caller can tell
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 lies inside the 0xd mask, so a new model makes the next pass recompute all
            // texts, colours and visibility. Bits are ORed so earlier pending changes are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 lies outside the 0xd mask, so a new listener alone refreshes no view. It still
            // takes effect at once, because each click reads mClickListener when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 is inside the 0xd mask because every displayed value is read only when an
            // adapter is present. Changing the adapter must therefore redo the texts.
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
            // Taking and clearing the bits under the same lock the setters use means a setter
            // running during this pass sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCode = null;
        in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;
        java.lang.String dataName = null;
        in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter adapter = mAdapter;
        android.graphics.drawable.Drawable adapterGetDueBackground = null;
        boolean dataDueSettled = false;
        java.lang.String dataDueAmt = null;
        java.lang.String dueColorString = null;
        int dueColor = 0;
        java.lang.String dataDueDate = null;
        int MboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityGONE = 0;
        java.lang.String dataOverdue = null;
        java.lang.String adapterInfoText = null;
        java.lang.String dataTitle = null;
        java.lang.String dataRemarks = null;

        // 0xd is data 0x1, adapter 0x4 and full 0x8 combined. For example, after only setData the
        // flags are 0x1, and 0x1 & 0xd is 0x1, so the texts refresh while the 0x8 listener block
        // below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null adapter every value keeps its default: all texts are set to null and
                // dataDueSettled stays false, so the row takes the open-due look with views 10 and
                // 11 visible. Only createdByLabel runs on the adapter instance; the other helpers
                // are static and receive data as is, including null.
                if (adapter != null) {
                    // read adapter.getCode(data)
                    dataCode = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.balanceText(data);
                    // read adapter.getName(data)
                    dataName = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.partyName(data);
                    // read adapter.getDueAmount(data)
                    dataDueAmt = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.balanceLabel(data);
                    // read adapter.getDueDate(data)
                    dataDueDate = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.amountText(data);
                    // read adapter.getRemarks(data)
                    dataRemarks = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.referenceLabel(data);
                    // read adapter.getOverdue(data)
                    dataOverdue = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.overdueLabel(data);
                    // read adapter.isDueSettled(data)
                    dataDueSettled = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.isSettled(data);
                    // read adapter.getInfoText(data)
                    adapterInfoText = adapter.createdByLabel(data);
                    // read adapter.getTitle(data)
                    dataTitle = in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter.nodeTypeLabel(data);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataDueSettled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read adapter.isDueSettled(data) ? View.GONE : View.VISIBLE
            MboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityGONE = ((dataDueSettled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0xdL) != 0) {
                if(!dataDueSettled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // red box while a due is open, green once settled
            if(!dataDueSettled) {
                // Loaded through the context of view 6, so the drawable resolves against the theme
                // that view was inflated with.
                adapterGetDueBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.custom_text_view_solid_box_red);
            }
            else {
                adapterGetDueBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.custom_text_view_solid_box_green);
            }

                if(!dataDueSettled) {
                    dueColorString = "#FF0000";
                }
                else {
                    dueColorString = "#008000";
                }
            // parseColor reads a "#RRGGBB" string as an opaque colour. For example, "#FF0000"
            // becomes 0xFFFF0000 and "#008000" becomes 0xFF008000.
            dueColor = (android.graphics.Color.parseColor(dueColorString));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataOverdue);
            // The same value drives views 10 and 11, so both hide together when the due is settled
            // and show together otherwise.
            this.mboundView10.setVisibility(MboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityGONE);
            this.mboundView11.setVisibility(MboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDueAmt);
            // Text colour and background of view 6 both follow dataDueSettled, so the amount text
            // and its box always switch between the red and green styles together.
            this.mboundView6.setTextColor(dueColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, adapterGetDueBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, adapterInfoText);
        }
        // Only the full-rebind bit attaches listeners, so this runs on the first pass and after
        // any later invalidateAll. Setter-driven passes leave the wrappers in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView12.setOnClickListener(mCallback21);
            this.mboundView13.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickListener and mData at tap time, skips the call when no listener is
        // set, and passes the model even when it is null. Id 1 sends OPEN from the card, 2 PRINT
        // from view 8, 3 NEW_MONEY_IN from view 12 and 4 SEND_PAYMENT_REMINDER from view 13. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // Local copies make the null check and the call use one listener and one model,
                // even if a setter replaces a field in between.
                in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener clickListener = mClickListener;
                in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onLedgerPartyAction(in.co.cynotix.xapp.util.enums.XClickAction.OPEN, data);
                }
                break;
            }
            case 2: {
                in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener clickListener = mClickListener;
                in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onLedgerPartyAction(in.co.cynotix.xapp.util.enums.XClickAction.PRINT, data);
                }
                break;
            }
            case 3: {
                in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener clickListener = mClickListener;
                in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onLedgerPartyAction(in.co.cynotix.xapp.util.enums.XClickAction.NEW_MONEY_IN, data);
                }
                break;
            }
            case 4: {
                in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener clickListener = mClickListener;
                in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel data = mData;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onLedgerPartyAction(in.co.cynotix.xapp.util.enums.XClickAction.SEND_PAYMENT_REMINDER, data);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 data, 0x2 clickListener, 0x4 adapter, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
