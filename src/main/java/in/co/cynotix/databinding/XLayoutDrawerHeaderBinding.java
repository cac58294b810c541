/*
 * Abstract binding for the drawer header layout, holding seventeen views: thirteen
 * MaterialButtons, three TextViews and one AppCompatImageView. The generated subclass finds these
 * views by id and passes them to the constructor, which stores each one in a final public field.
 * The static inflate and bind methods create the binding from R.layout.x_layout_drawer_header,
 * either by inflating a new tree or by attaching to an existing one. Overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

/**
 * Data binding base for the X drawer header: profile details and the menu entries.
 */
public abstract class XLayoutDrawerHeaderBinding extends ViewDataBinding {
  /**
   * Every field below is assigned once in the constructor and is final, so a binding always refers
   * to the views of the tree it was created for.
   */
  @NonNull
  public final MaterialButton btnChangeProfile;

  @NonNull
  public final MaterialButton drawerGreetings;

  @NonNull
  public final MaterialButton drawerHome;

  @NonNull
  public final MaterialButton drawerItemList;

  @NonNull
  public final MaterialButton drawerListEstimate;

  @NonNull
  public final MaterialButton drawerListExpense;

  @NonNull
  public final MaterialButton drawerListMoneyIn;

  @NonNull
  public final MaterialButton drawerListMoneyOut;

  @NonNull
  public final MaterialButton drawerListPurchase;

  @NonNull
  public final MaterialButton drawerListSale;

  @NonNull
  public final MaterialButton drawerLogout;

  @NonNull
  public final MaterialButton drawerPartyList;

  @NonNull
  public final TextView drawerProfileName;

  @NonNull
  public final TextView drawerProfilePhone;

  @NonNull
  public final AppCompatImageView drawerProfilePicture;

  @NonNull
  public final MaterialButton drawerReport;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Parameters arrive in the same alphabetical order as the fields. The subclass passes them by
   * slot position, so any change to this list must be mirrored in its cast list.
   */
  public XLayoutDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnChangeProfile, MaterialButton drawerGreetings, MaterialButton drawerHome, MaterialButton drawerItemList, MaterialButton drawerListEstimate, MaterialButton drawerListExpense, MaterialButton drawerListMoneyIn, MaterialButton drawerListMoneyOut, MaterialButton drawerListPurchase, MaterialButton drawerListSale, MaterialButton drawerLogout, MaterialButton drawerPartyList, TextView drawerProfileName, TextView drawerProfilePhone, AppCompatImageView drawerProfilePicture, MaterialButton drawerReport, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeProfile = btnChangeProfile;
    this.drawerGreetings = drawerGreetings;
    this.drawerHome = drawerHome;
    this.drawerItemList = drawerItemList;
    this.drawerListEstimate = drawerListEstimate;
    this.drawerListExpense = drawerListExpense;
    this.drawerListMoneyIn = drawerListMoneyIn;
    this.drawerListMoneyOut = drawerListMoneyOut;
    this.drawerListPurchase = drawerListPurchase;
    this.drawerListSale = drawerListSale;
    this.drawerLogout = drawerLogout;
    this.drawerPartyList = drawerPartyList;
    this.drawerProfileName = drawerProfileName;
    this.drawerProfilePhone = drawerProfilePhone;
    this.drawerProfilePicture = drawerProfilePicture;
    this.drawerReport = drawerReport;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static XLayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which inflates
    // through ViewDataBinding.inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XLayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<XLayoutDrawerHeaderBinding>inflateInternal(inflater, R.layout.x_layout_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static XLayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XLayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the header tree is returned detached.
    return ViewDataBinding.<XLayoutDrawerHeaderBinding>inflateInternal(inflater, R.layout.x_layout_drawer_header, null, false, component);
  }

  public static XLayoutDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XLayoutDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the header layout; the generic result is cast to this type.
    return (XLayoutDrawerHeaderBinding)bind(component, view, R.layout.x_layout_drawer_header);
  }
}
