/*
 * Binds the activity_x_pro layout's views and drives one expression: the visibility of
 * containerSkip from a nullable Boolean skip flag. setIsSkipActive, or setVariable with id 67,
 * stores the flag, sets a dirty bit and requests a rebind. executeBindings later snapshots the
 * bits and applies VISIBLE or GONE. The dirty bits, read and written only inside
 * synchronized(this), and the stored flag are the state shared between the setters and the binding
 * pass.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXProBindingImpl extends ActivityXProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not listed here, so mapBindings fills them from the root and from
        // tagged views rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTimer, 2);
        sViewsWithIds.put(R.id.btnSkip, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvSubHeader, 5);
        sViewsWithIds.put(R.id.tvProStatus, 6);
        sViewsWithIds.put(R.id.containerPhone, 7);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags= -1L;

    public ActivityXProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, one more view at 1 and the six id views at 2 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityXProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag records this binding on the
        // root view.
        this.containerSkip.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout)
            bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so containerSkip gets a visibility even if the flag is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask checked in executeBindings, so a full
                // invalidation reapplies the visibility.
                mDirtyFlags = 4L;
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
        // Dispatches on the variable id; 67 is the same id that setIsSkipActive passes to
        // notifyPropertyChanged. Any other id returns false.
        if (63 == variableId) {
            setIsOfferActive((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setIsSkipActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOfferActive(@Nullable java.lang.Boolean IsOfferActive) {
        this.mIsOfferActive = IsOfferActive;
    }
    @Override
    public void setIsSkipActive(@Nullable java.lang.Boolean IsSkipActive) {
        this.mIsSkipActive = IsSkipActive;
        synchronized(this) {
            // Bit 0x2 is the other half of the 0x6 mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSkipActive = mIsSkipActive;
        int isSkipActiveVisibilityContainerSkip = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                    // read isSkipActive, null counts as false
                    boolean isSkipActive_ = ViewDataBinding.safeUnbox(isSkipActive);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(isSkipActive_) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // Example: after invalidateAll the flags are 0x4, 0x4 & 0x6 is 4, and a
                        // null flag unboxes to false, so containerSkip becomes GONE.
                        isSkipActiveVisibilityContainerSkip = (isSkipActive_) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.containerSkip.setVisibility(isSkipActiveVisibilityContainerSkip);
        }
    }
}
