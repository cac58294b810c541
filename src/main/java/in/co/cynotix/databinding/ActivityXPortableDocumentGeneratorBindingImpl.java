/*
 * Implements the portable document generator binding for a layout whose views have ids but which
 * has no variables or observable fields. The public constructor calls mapBindings to gather the
 * root and 16 id'd views into a 17-slot array. The private constructor then hands those slots to
 * the parent in its parameter order and marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock: a rebind request sets it, and
 * executing bindings only clears it, as there are no expressions to evaluate.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXPortableDocumentGeneratorBindingImpl extends ActivityXPortableDocumentGeneratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerRaw, 1);
        sViewsWithIds.put(R.id.containerView, 2);
        sViewsWithIds.put(R.id.ivPortableDocument, 3);
        sViewsWithIds.put(R.id.btnActionTwo, 4);
        sViewsWithIds.put(R.id.btnActionOne, 5);
        sViewsWithIds.put(R.id.btnDownload, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.containerBottom, 8);
        sViewsWithIds.put(R.id.containerNavigation, 9);
        sViewsWithIds.put(R.id.btnPrevious, 10);
        sViewsWithIds.put(R.id.tvPageNumber, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
        sViewsWithIds.put(R.id.btnNewBill, 13);
        sViewsWithIds.put(R.id.btnCustomiseTemplate, 14);
        sViewsWithIds.put(R.id.btnPrintView, 15);
        sViewsWithIds.put(R.id.btnPrintViewDivider, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXPortableDocumentGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root plus the 16 entries in sViewsWithIds; sIncludes is null
        // because no other bound layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityXPortableDocumentGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments are picked by slot, not in
        // sequence: btnActionOne comes first in the parent's list but sits in slot 5, as
        // sViewsWithIds maps it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the layout's root, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so a later bind on the same view can find it;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending work.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind clears them
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
