/*
 * Concrete binding for one shortcut row: it holds the root LinearLayout and a TextView, keeps a
 * bit mask of changed inputs, and on executeBindings puts the String data into the TextView and
 * attaches one click listener to the root. The listener and data setters mark a bit, notify
 * observers and request a rebind; setAdapter only stores. executeBindings takes and clears the
 * mask under the lock and applies only flagged parts. A click calls back into
 * _internalCallbackOnClick, which hands the current String to the current listener.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class XViewItemCategoryShortcutBindingImpl extends XViewItemCategoryShortcutBinding implements in.co.cynotix.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public XViewItemCategoryShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views from the root: index 0 the LinearLayout, index 1 the
        // TextView, both kept in private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XViewItemCategoryShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new in.co.cynotix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means refresh everything: attach the click listener and set the text. Called
                // from the constructor, this overrides the all-ones initial value of the field.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 57 routes to the click listener, 1 to the adapter, 58 to the String data; any other id
        // is rejected with false.
        if (57 == variableId) {
            setClickListener((in.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter) variable);
        }
        else if (58 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable in.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is set, yet executeBindings never checks it; the listener is read at click
            // time, so replacing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter Adapter) {
        // Stores the adapter only; no bit, no notification, no rebind, and nothing in
        // executeBindings reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask, so the next pass sets the TextView to this String.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed together under the lock, so bits set by setters during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String data = mData;

        // The String is used as is, with no lookup. Example: setData("Snacks") gives flags 0x4, so
        // 0x4 & 0xc is nonzero and the TextView gets "Snacks", while the 0x8 branch is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                dataName = data;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        in.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener clickListener = mClickListener;
        // data
        java.lang.String data = mData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A click with no listener does nothing; the current String, possibly null, is passed as
        // it is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onShortcutSelected(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
