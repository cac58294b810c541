/*
 * Holds typed handles to the views of the business onboarding layout and two bindable variables, a
 * view model and an ArrayAdapter, and offers static ways to build a binding for that layout. Each
 * inflate overload and each bind call reaches ViewDataBinding with the fixed id
 * R.layout.activity_on_boarding_business. The concrete subclass's constructor passes every view
 * handle up to the constructor here. Callers then call setVm and setAdapterState, which the
 * subclass implements to store the value and schedule a rebind. getVm and getAdapterState read
 * back what was stored.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessVM;

/**
 * Abstract so that the layout's binding logic lives in a subclass; every view field is final and
 * set once in the constructor, so a handle stays fixed for the life of the binding.
 */
public abstract class ActivityOnBoardingBusinessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final MaterialButton btnNextAddress;
    @NonNull
    public final MaterialButton btnNextLogo;
    @NonNull
    public final MaterialButton btnNextName;
    @NonNull
    public final MaterialButton btnNextPhone;
    @NonNull
    public final MaterialButton btnNextUpi;
    @NonNull
    public final MaterialButton btnSkip1;
    @NonNull
    public final MaterialButton btnSkip2;
    @NonNull
    public final MaterialButton btnSkip3;
    @NonNull
    public final LinearLayout containerBusinessAddress;
    @NonNull
    public final LinearLayout containerBusinessLogo;
    @NonNull
    public final LinearLayout containerBusinessName;
    @NonNull
    public final LinearLayout containerBusinessPhone;
    @NonNull
    public final LinearLayout containerBusinessType;
    @NonNull
    public final LinearLayout containerBusinessUpi;
    @NonNull
    public final LinearLayout containerClothing;
    @NonNull
    public final LinearLayout containerKirana;
    @NonNull
    public final LinearLayout containerOthers;
    @NonNull
    public final LinearLayout containerRestaurant;
    @NonNull
    public final TextInputEditText etBusinessAddress;
    @NonNull
    public final TextInputEditText etBusinessName;
    @NonNull
    public final TextInputEditText etBusinessPhone;
    @NonNull
    public final TextInputEditText etBusinessUpi;
    @NonNull
    public final AppCompatAutoCompleteTextView etProvince;
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etCountry;
    @NonNull
    public final AppCompatImageView ivBusinessLogo;
    @NonNull
    public final AppCompatImageView ivCamera;
    @NonNull
    public final TextView tvHeader;
    /**
     * View model bound to the five text fields; it is protected so the subclass setter can store
     * it, and it is null until setVm runs.
     */
    @Bindable
    protected OnBoardingBusinessVM mVm;
    /**
     * Raw ArrayAdapter that the subclass hands to the province dropdown; it is null until
     * setAdapterState runs.
     */
    @Bindable
    protected ArrayAdapter mAdapterState;

    /**
     * Arguments are assigned by position and many share a type (eight MaterialButtons, ten
     * LinearLayouts), so a swapped pair still compiles but wires the wrong view. etCity and
     * etCountry come last, after tvHeader, which differs from the field order. _localFieldCount is
     * the number of observed fields the superclass tracks.
     */
    public ActivityOnBoardingBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack,
            MaterialButton btnNextAddress, MaterialButton btnNextLogo, MaterialButton btnNextName, MaterialButton btnNextPhone,
            MaterialButton btnNextUpi, MaterialButton btnSkip1, MaterialButton btnSkip2, MaterialButton btnSkip3,
            LinearLayout containerBusinessAddress, LinearLayout containerBusinessLogo, LinearLayout containerBusinessName,
            LinearLayout containerBusinessPhone, LinearLayout containerBusinessType, LinearLayout containerBusinessUpi,
            LinearLayout containerClothing, LinearLayout containerKirana, LinearLayout containerOthers, LinearLayout containerRestaurant,
            TextInputEditText etBusinessAddress, TextInputEditText etBusinessName, TextInputEditText etBusinessPhone,
            TextInputEditText etBusinessUpi, AppCompatAutoCompleteTextView etProvince, AppCompatImageView ivBusinessLogo,
            AppCompatImageView ivCamera, TextView tvHeader, EditText etCity, EditText etCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNextAddress = btnNextAddress;
        this.btnNextLogo = btnNextLogo;
        this.btnNextName = btnNextName;
        this.btnNextPhone = btnNextPhone;
        this.btnNextUpi = btnNextUpi;
        this.btnSkip1 = btnSkip1;
        this.btnSkip2 = btnSkip2;
        this.btnSkip3 = btnSkip3;
        this.containerBusinessAddress = containerBusinessAddress;
        this.containerBusinessLogo = containerBusinessLogo;
        this.containerBusinessName = containerBusinessName;
        this.containerBusinessPhone = containerBusinessPhone;
        this.containerBusinessType = containerBusinessType;
        this.containerBusinessUpi = containerBusinessUpi;
        this.containerClothing = containerClothing;
        this.containerKirana = containerKirana;
        this.containerOthers = containerOthers;
        this.containerRestaurant = containerRestaurant;
        this.etBusinessAddress = etBusinessAddress;
        this.etBusinessName = etBusinessName;
        this.etBusinessPhone = etBusinessPhone;
        this.etBusinessUpi = etBusinessUpi;
        this.etProvince = etProvince;
        this.ivBusinessLogo = ivBusinessLogo;
        this.ivCamera = ivCamera;
        this.tvHeader = tvHeader;
        this.etCity = etCity;
        this.etCountry = etCountry;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the text fields pick
     * up its values.
     */
    public abstract void setVm(@Nullable OnBoardingBusinessVM vm);

    /**
     * Returns the last model stored by setVm, or null before any call.
     */
    @Nullable
    public OnBoardingBusinessVM getVm() {
        return mVm;
    }

    /**
     * Implementations store the adapter and request a rebind that sets it on etProvince.
     */
    public abstract void setAdapterState(@Nullable ArrayAdapter adapterState);

    @Nullable
    public ArrayAdapter getAdapterState() {
        return mAdapterState;
    }

    /**
     * Uses the default binding component and follows LayoutInflater semantics: with attachToRoot
     * true, the new view is added to root.
     */
    @NonNull
    public static ActivityOnBoardingBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the fixed layout id to inflateInternal; component may be null, and the non-deprecated
     * overloads supply the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityOnBoardingBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnBoardingBusinessBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityOnBoardingBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component; root is null and attachToRoot is
     * false.
     */
    @Deprecated
    @NonNull
    public static ActivityOnBoardingBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnBoardingBusinessBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityOnBoardingBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The superclass bind returns a ViewDataBinding for the layout id, so the result is cast to
     * this type.
     */
    @Deprecated
    public static ActivityOnBoardingBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnBoardingBusinessBinding) bind(component, view, R.layout.activity_on_boarding_business);
    }
}
