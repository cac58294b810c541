/*
 * Abstract binding for the onboarding profile setup layout that holds nine views. It also has
 * three bindable adapter fields, one each for the owner, partner and sales profile lists. The
 * getters return the protected fields directly, while the setters are abstract. In
 * ActivityXOnBoardingProfileSetupBindingImpl each setter stores its field and queues a rebind that
 * sets the matching RecyclerView adapter. The static inflate and bind overloads all resolve
 * against R.layout.activity_x_on_boarding_profile_setup, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter;

public abstract class ActivityXOnBoardingProfileSetupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerOwnerProfiles;

    @NonNull
    public final LinearLayout containerPartnerProfiles;

    @NonNull
    public final LinearLayout containerRoot;

    @NonNull
    public final LinearLayout containerSalesProfiles;

    @NonNull
    public final ExtendedFloatingActionButton fabAddProfile;

    @NonNull
    public final ExtendedFloatingActionButton fabBuyProfile;

    @NonNull
    public final RecyclerView rvOwnerProfiles;

    @NonNull
    public final RecyclerView rvPartnerProfiles;

    @NonNull
    public final RecyclerView rvSalesProfiles;

    /**
     * Written only through setAdapterOwnerProfiles in the subclass. executeBindings copies it onto
     * rvOwnerProfiles.
     */
    @Bindable
    protected XProfileSelectorAdapter mAdapterOwnerProfiles;

    /**
     * Written only through setAdapterPartnerProfiles. executeBindings copies it onto
     * rvPartnerProfiles.
     */
    @Bindable
    protected XProfileSelectorAdapter mAdapterPartnerProfiles;

    /**
     * Written only through setAdapterSalesProfiles. executeBindings copies it onto
     * rvSalesProfiles.
     */
    @Bindable
    protected XProfileSelectorAdapter mAdapterSalesProfiles;

    /**
     * The view references are final and set here once. Only the three adapter fields change later.
     */
    public ActivityXOnBoardingProfileSetupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout containerOwnerProfiles,
        LinearLayout containerPartnerProfiles, LinearLayout containerRoot,
        LinearLayout containerSalesProfiles, ExtendedFloatingActionButton fabAddProfile,
        ExtendedFloatingActionButton fabBuyProfile, RecyclerView rvOwnerProfiles,
        RecyclerView rvPartnerProfiles, RecyclerView rvSalesProfiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerOwnerProfiles = containerOwnerProfiles;
        this.containerPartnerProfiles = containerPartnerProfiles;
        this.containerRoot = containerRoot;
        this.containerSalesProfiles = containerSalesProfiles;
        this.fabAddProfile = fabAddProfile;
        this.fabBuyProfile = fabBuyProfile;
        this.rvOwnerProfiles = rvOwnerProfiles;
        this.rvPartnerProfiles = rvPartnerProfiles;
        this.rvSalesProfiles = rvSalesProfiles;
    }

    /**
     * A null adapter is allowed and is later set on the list as is.
     */
    public abstract void setAdapterOwnerProfiles(
            @Nullable XProfileSelectorAdapter adapterOwnerProfiles);

    /**
     * Returns the last value given to the setter, or null before any call.
     */
    @Nullable
    public XProfileSelectorAdapter getAdapterOwnerProfiles() {
        return mAdapterOwnerProfiles;
    }

    /**
     * Like setAdapterOwnerProfiles, but for the partner list.
     */
    public abstract void setAdapterPartnerProfiles(
            @Nullable XProfileSelectorAdapter adapterPartnerProfiles);

    @Nullable
    public XProfileSelectorAdapter getAdapterPartnerProfiles() {
        return mAdapterPartnerProfiles;
    }

    /**
     * Like setAdapterOwnerProfiles, but for the sales list.
     */
    public abstract void setAdapterSalesProfiles(
            @Nullable XProfileSelectorAdapter adapterSalesProfiles);

    @Nullable
    public XProfileSelectorAdapter getAdapterSalesProfiles() {
        return mAdapterSalesProfiles;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes layout
     * parameters from it.
     */
    @NonNull
    public static ActivityXOnBoardingProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXOnBoardingProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_x_on_boarding_profile_setup for bind to return this
     * binding.
     */
    public static ActivityXOnBoardingProfileSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and is passed straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityXOnBoardingProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityXOnBoardingProfileSetupBinding>inflateInternal(inflater, R.layout.activity_x_on_boarding_profile_setup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityXOnBoardingProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityXOnBoardingProfileSetupBinding>inflateInternal(inflater, R.layout.activity_x_on_boarding_profile_setup, null, false, component);
    }

    @Deprecated
    public static ActivityXOnBoardingProfileSetupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on bind producing a binding for this layout.
        return (ActivityXOnBoardingProfileSetupBinding)bind(component, view, R.layout.activity_x_on_boarding_profile_setup);
    }
}
