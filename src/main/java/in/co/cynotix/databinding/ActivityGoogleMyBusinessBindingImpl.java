/*
 * Implements the Google My Business binding by mapping five view slots, pushing the adapter
 * variable into rvChooseLocations and driving the included app bar. mDirtyFlags is guarded by
 * synchronized(this): an app bar change sets 0x1, setAdapter sets 0x4 and invalidateAll sets 0x8.
 * executeBindings takes a snapshot of the flags, clears them, applies the adapter when 0x4 or 0x8
 * is set, and then runs the app bar's bindings. setVariable sends id 76 to setVm and id 1 to
 * setAdapter.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.GMBLocationAdapter;
import in.co.cynotix.ui.viewModel.GoogleMyBusinessVM;

public class ActivityGoogleMyBusinessBindingImpl extends ActivityGoogleMyBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the RecyclerView (not listed in these tables, so it is
        // reached by its tag), 2 the app bar include, and 3 and 4 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAuthenticateWithGoogle, 3);
        sViewsWithIds.put(R.id.containerChooseLocation, 4);
    }

    public ActivityGoogleMyBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleMyBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar binding, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
            , (LayoutAppBarSecondaryBinding) bindings[2]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.setContainedBinding(this.appBarSecondary);
        // Clears the tags that mapBindings used to find these views.
        this.containerRoot.setTag(null);
        this.rvChooseLocations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0xc mask in executeBindings includes 0x8, so a full invalidation reapplies
                // the adapter.
                mDirtyFlags = 0x8L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((GoogleMyBusinessVM) variable);
        }
        else if (1 == variableId) {
            setAdapter((GMBLocationAdapter) variable);
        }
        else {
            // An unrecognised id returns false so the caller can tell the variable did not belong
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GoogleMyBusinessVM Vm) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setAdapter(@Nullable GMBLocationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings call rvChooseLocations.setAdapter again.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable routes to setAdapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change made during binding sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GMBLocationAdapter adapter = mAdapter;
        // After setAdapter, dirty is 0x4 and 0x4 & 0xc = 0x4, so the adapter is applied. After
        // only an app bar change, dirty is 0x1 and 0x1 & 0xc = 0, so it is skipped. A null adapter
        // is passed on as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvChooseLocations.setAdapter(adapter);
        }
        // Runs on every pass regardless of the flags, so app bar updates follow this binding's
        // execution.
        executeBindingsOn(appBarSecondary);
    }
    /**
     * The initializer runs before the constructor body, whose invalidateAll then replaces this
     * with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
