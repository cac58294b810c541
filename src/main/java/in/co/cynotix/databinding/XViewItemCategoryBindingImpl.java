/*
 * Concrete binding for the category row: it holds the root LinearLayout and the name TextView,
 * records which inputs changed in a bit mask, and on executeBindings writes the category name and
 * attaches one click listener to the root. Each setter except setAdapter stores its value, sets a
 * dirty bit, notifies observers and requests a rebind. executeBindings takes and clears the mask
 * under the lock, then applies only the parts whose bits are set. Clicks go through
 * _internalCallbackOnClick, which reads the listener and data at click time, not at bind time.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class XViewItemCategoryBindingImpl extends XViewItemCategoryBinding implements in.co.cynotix.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public XViewItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root into an array, index 0 the root layout and
        // index 1 the name TextView; no includes or extra ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new in.co.cynotix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit: it both attaches the click listener and
                // refreshes the text on the next executeBindings. Called from the constructor,
                // this replaces the all-ones initial value of the field with just 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is still set, including a setter bit that
            // executeBindings never acts on, such as 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to setters: 57 to the click listener, 1 to the adapter, 58 to the data; any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (57 == variableId) {
            setClickListener((in.co.cynotix.xapp.view.listener.XItemCategoryAdapterListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XItemCategoryAdapter) variable);
        }
        else if (58 == variableId) {
            setData((in.co.cynotix.xapp.data.remote.model.XItemCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable in.co.cynotix.xapp.view.listener.XItemCategoryAdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings has no branch for it: the
            // click callback reads mClickListener when the click happens, so a new listener takes
            // effect without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XItemCategoryAdapter Adapter) {
        // Only stores the field: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads the adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable in.co.cynotix.xapp.data.remote.model.XItemCategory Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the data as changed; it is part of the 0xc mask that refreshes the
            // name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so every change
        // reports false.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        in.co.cynotix.xapp.data.remote.model.XItemCategory data = mData;

        // 0xc is 0x4 (data) or 0x8 (full refresh). Example: after only setData, the flags are 0x4,
        // so the name is read and set again but the click listener is not attached again.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data, dataName stays null and that null is still passed to setText
                // below.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCategoryName, dataName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        in.co.cynotix.xapp.view.listener.XItemCategoryAdapterListener clickListener = mClickListener;
        // data
        in.co.cynotix.xapp.data.remote.model.XItemCategory data = mData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Without a listener the click is ignored; data may still be null and is passed on as it
        // is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemCategorySelected(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
