/*
 * Implements the item selector binding: five view slots are mapped once, then each setter stores
 * its variable, sets one dirty bit and asks for a rebind. executeBindings snapshots and clears the
 * mask under the lock, then does only the work the bits call for: 0x2 reinstalls the category
 * shortcut adapter, 0x4 the item adapter, and 0x8 recomputes the category list's visibility from
 * the view model's showHeaders. The invalidate-all bit 0x10 is part of every one of those checks,
 * and the included app bar is executed last.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XItemAdapter;
import in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter;

public class ActivityXSelectorItemBindingImpl extends ActivityXSelectorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 are the two RecyclerViews found through their binding tags,
        // 3 is the included app bar and 4 is containerIS, the only view that needs an id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {3},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerIS, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // every binding is dirty until the first execution
    private long mDirtyFlags = -1L;

    public ActivityXSelectorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityXSelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the app bar at local id 0.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings used to find the two RecyclerViews.
        this.rvItemCategory.setTag(null);
        this.rvItemSelectorDefault.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every check in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // These ids are the ones each setter passes to notifyPropertyChanged: 20, 18 and 75. An
        // unknown id returns false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setAdapterItemCategoryShortcut((XItemCategoryShortcutAdapter) variable);
        }
        else if (18 == variableId) {
            setAdapterItem((XItemAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XSelectorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapterItemCategoryShortcut(@Nullable XItemCategoryShortcutAdapter AdapterItemCategoryShortcut) {
        // Stores the value first, then sets 0x2 under the lock, notifies observers of property 20
        // and schedules the rebind that reads the field.
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterItem(@Nullable XItemAdapter AdapterItem) {
        // Same pattern as the shortcut adapter, with bit 0x4 and property 18.
        this.mAdapterItem = AdapterItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XSelectorItemViewModel ViewModel) {
        // Same pattern again, with bit 0x8 and property 75; this bit drives both the showHeaders
        // read and the visibility update.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a setter called mid-execution sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowHeadersVisibility = 0;
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        in.co.cynotix.xapp.view.adapter.XItemAdapter adapterItem = mAdapterItem;
        in.co.cynotix.xapp.viewModel.XSelectorItemViewModel viewModel = mViewModel;
        boolean viewModelShowHeaders = false;

        // 0x18 is the view model bit plus invalidate all. A null view model leaves showHeaders
        // false, so the category list ends up GONE.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showHeaders
                    viewModelShowHeaders = viewModel.showHeaders;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelShowHeaders) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showHeaders ? View.VISIBLE : View.GONE
                viewModelShowHeadersVisibility = ((viewModelShowHeaders) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // 0x12 means the shortcut adapter changed or everything was invalidated; a null adapter
        // clears the list.
        if ((dirtyFlags & 0x12L) != 0) {

            this.rvItemCategory.setAdapter(adapterItemCategoryShortcut);
        }
        // Example: setViewModel with showHeaders true sets 0x8, so View.VISIBLE is applied here.
        // With false, View.GONE is applied and the list also gives up its space in the layout.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rvItemCategory.setVisibility(viewModelShowHeadersVisibility);
        }
        // 0x14 means the item adapter changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvItemSelectorDefault.setAdapter(adapterItem);
        }
        // The app bar's pending bindings run after this layout's own.
        executeBindingsOn(appBarSecondary);
    }
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): adapterItemCategoryShortcut
        flag 2 (0x4L): adapterItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showHeaders ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showHeaders ? View.VISIBLE : View.GONE
    flag mapping end*/
}
