/*
 * Connects the views of the view-report screen layout to fields of its binding superclass and
 * keeps one included app bar binding in step with it. A static table of 36 slots is filled once:
 * slot 0 is the root, slot 1 holds the included app bar layout, and slots 2 to 35 map plain view
 * ids. The constructor has mapBindings find every view, casts them into the superclass, then sets
 * a dirty bit and asks for a rebind. executeBindings clears the dirty bits under this object's
 * lock and then rebinds only the app bar, because it writes nothing to this layout's own views.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityViewReportBindingImpl extends ActivityViewReportBinding {

    /**
     * Describes the one include tag: the view in slot 0 holds layout_app_bar_secondary, and that
     * layout's binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array; a view neither listed here nor
     * included is not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 must equal the slot count passed to mapBindings, so adding a view means a new slot
        // here, a new entry below and a new cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.fragmentFilter is stored at bindings[2] and later cast to
        // FragmentContainerView; if the slot and the cast disagree, construction throws
        // ClassCastException.
        sViewsWithIds.put(in.co.cynotix.R.id.fragmentFilter, 2);
        sViewsWithIds.put(in.co.cynotix.R.id.containerReportView, 3);
        sViewsWithIds.put(in.co.cynotix.R.id.containerSummary, 4);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTitle, 5);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDuration, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.containerReportHeader, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.tvHeader, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.containerKeyValue1, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.tvKey1, 10);
        sViewsWithIds.put(in.co.cynotix.R.id.tvValue1, 11);
        sViewsWithIds.put(in.co.cynotix.R.id.containerKeyValue2, 12);
        sViewsWithIds.put(in.co.cynotix.R.id.tvKey2, 13);
        sViewsWithIds.put(in.co.cynotix.R.id.tvValue2, 14);
        sViewsWithIds.put(in.co.cynotix.R.id.containerKeyValue3, 15);
        sViewsWithIds.put(in.co.cynotix.R.id.tvKey3, 16);
        sViewsWithIds.put(in.co.cynotix.R.id.tvValue3, 17);
        sViewsWithIds.put(in.co.cynotix.R.id.containerKeyValue4, 18);
        sViewsWithIds.put(in.co.cynotix.R.id.tvKey4, 19);
        sViewsWithIds.put(in.co.cynotix.R.id.tvValue4, 20);
        sViewsWithIds.put(in.co.cynotix.R.id.containerKeyValue5, 21);
        sViewsWithIds.put(in.co.cynotix.R.id.tvKey5, 22);
        sViewsWithIds.put(in.co.cynotix.R.id.tvValue5, 23);
        sViewsWithIds.put(in.co.cynotix.R.id.containerKeyValue6, 24);
        sViewsWithIds.put(in.co.cynotix.R.id.tvKey6, 25);
        sViewsWithIds.put(in.co.cynotix.R.id.tvValue6, 26);
        sViewsWithIds.put(in.co.cynotix.R.id.wvReport, 27);
        sViewsWithIds.put(in.co.cynotix.R.id.tvNoRecord, 28);
        sViewsWithIds.put(in.co.cynotix.R.id.containerReportAntiView, 29);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTitleAntiView, 30);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDurationAntiView, 31);
        sViewsWithIds.put(in.co.cynotix.R.id.fabPrv, 32);
        sViewsWithIds.put(in.co.cynotix.R.id.fabNext, 33);
        sViewsWithIds.put(in.co.cynotix.R.id.fabDownload, 34);
        sViewsWithIds.put(in.co.cynotix.R.id.fabShare, 35);
    }

    public ActivityViewReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 36-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityViewReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the app bar at local id 0. Arguments
        // follow the superclass parameter order, not slot order, which is why slot 0, the root,
        // appears as the eleventh view argument.
        super(bindingComponent, root, 1
            , (LayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[35]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.webkit.WebView) bindings[27]
            );
        // Registers the included binding as a child, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.appBarSecondary);
        // Clears the tag that inflation left on the root once mapBindings has read it.
        this.containerRoot.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this same
        // binding.
        setRootTag(root);
        // Sets the dirty bits and schedules the first bind; without it the app bar would not bind
        // until something else changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 covers the whole layout; bit 0x1 is set only by onChangeAppBarSecondary.
                mDirtyFlags = 0x4l;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, counts as pending until
            // executeBindings clears it.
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
        // Variable id 76 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.ViewReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.ViewReportVM Vm) {
        // Only stores the reference; executeBindings does not read mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle as this
        // one.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 counts as a change; other field ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child rebinds, so a change arriving during
            // executeBindingsOn sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
    executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
