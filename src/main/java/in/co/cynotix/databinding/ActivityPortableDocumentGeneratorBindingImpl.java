/*
 * Concrete binding for the activity_portable_document_generator layout. The static tables give
 * each view id, and the included app bar, a fixed slot in a 19-entry array. mapBindings fills that
 * array in one walk of the view tree, and the constructor passes the slots to the base class
 * fields. mDirtyFlags records pending work under synchronized(this): onChangeAppBarSecondary sets
 * bit 0 and invalidateAll sets bit 1. This binding has no variables or expressions of its own, so
 * executeBindings only clears the flags and runs the included binding.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityPortableDocumentGeneratorBindingImpl extends ActivityPortableDocumentGeneratorBinding {

    /**
     * Tells mapBindings that the view in slot 0 contains an include of layout_app_bar_secondary,
     * and that the binding of that include goes in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers slots 0 to 18, which matches the highest slot, 18, used for btnNew
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        // Maps each view id to its slot in the bindings array. The constructor reads the array by
        // these numbers; for example, tvPageNumber is at bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerRaw, 2);
        sViewsWithIds.put(R.id.ivPortableDocument, 3);
        sViewsWithIds.put(R.id.boxHeader, 4);
        sViewsWithIds.put(R.id.btnCustomiseTemplate, 5);
        sViewsWithIds.put(R.id.btnPrintView, 6);
        sViewsWithIds.put(R.id.btnPrintViewDivider, 7);
        sViewsWithIds.put(R.id.boxFooter, 8);
        sViewsWithIds.put(R.id.btnActionTwo, 9);
        sViewsWithIds.put(R.id.btnActionOne, 10);
        sViewsWithIds.put(R.id.btnDownload, 11);
        sViewsWithIds.put(R.id.btnShare, 12);
        sViewsWithIds.put(R.id.boxNavigation, 13);
        sViewsWithIds.put(R.id.boxScroller, 14);
        sViewsWithIds.put(R.id.btnPrevious, 15);
        sViewsWithIds.put(R.id.tvPageNumber, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
        sViewsWithIds.put(R.id.btnNew, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPortableDocumentGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array of 19 slots that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPortableDocumentGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and it matches localFieldId 0 in
        // onFieldChange. The casts follow the order of the base constructor's parameters, not the
        // slot order: for example, boxFooter comes from slot 8 before boxHeader from slot 4.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root CoordinatorLayout. Its tag is cleared after mapping, since the tag is
        // not needed once the views are bound.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks appBarSecondary as contained by this binding, so it is treated as a child of this
        // one.
        setContainedBinding(this.appBarSecondary);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it sets only bit 1. For example, flags
                // of 0x1 become 0x2. The value stays non-zero, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        appBarSecondary.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example, 0x1 after an app bar change is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the method stores nothing and returns true
        // for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding as well, so both bindings share the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, appBarSecondary, is observed; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                        // OR keeps any bit already set; for example, 0x2 | 0x1 gives 0x3.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports the change as handled; any other fieldId falls through
                // and returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first. There are no expressions of its own to evaluate, so the
            // only work left is the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
