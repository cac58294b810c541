/*
 * Gives code typed access to the views of the activity_form_greeting layout, and holds three
 * ArrayAdapter data variables that feed its dropdowns. The constructor receives every view and
 * each included binding, and stores them in final public fields, so callers reach views without
 * lookups. The static inflate and bind factories pass the layout resource to ViewDataBinding and
 * cast the result to this type. The three-argument inflate, the one-argument inflate and the
 * one-argument bind supply DataBindingUtil's default component. The adapter setters are abstract,
 * so storing a variable and refreshing the views is left to a subclass, while the getters here
 * only return the stored fields.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * Layout : activity_form_greeting
 */
public abstract class ActivityFormGreetingBinding extends ViewDataBinding {
  @Bindable
  protected ArrayAdapter mLogoAdapter;

  /**
   * Adapter shown by ddSelectPositionOfBusinessName once the subclass's setNameAdapter stores it
   * and the next binding pass runs; it is null before that.
   */
  @Bindable
  protected ArrayAdapter mNameAdapter;

  /**
   * Adapter shown by ddSelectFontSizeOfBusinessName. The field is protected so the subclass setter
   * can write it directly, while the public getter only reads it.
   */
  @Bindable
  protected ArrayAdapter mTextSizeAdapter;

  /**
   * ViewFlipper : flFinalImage
   */
  public final @androidx.annotation.NonNull
  ViewFlipper flFinalImage;

  /**
   * FrameLayout : containerGreeting
   */
  public final @androidx.annotation.NonNull
  FrameLayout containerGreeting;

  /**
   * MaterialCardView : containerGreetingItem
   */
  public final @androidx.annotation.NonNull
  MaterialCardView containerGreetingItem;

  /**
   * LinearLayout : ContainerOfEditor
   */
  public final @androidx.annotation.NonNull
  LinearLayout ContainerOfEditor;

  /**
   * ExtendedFloatingActionButton : fabShare
   */
  public final @androidx.annotation.NonNull
  ExtendedFloatingActionButton fabShare;

  /**
   * ImageView : ivGreeting
   */
  public final @androidx.annotation.NonNull
  androidx.appcompat.widget.AppCompatImageView ivGreeting;

  /**
   * include : view_greetings_business_ui
   */
  public final @androidx.annotation.NonNull
  in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiBottomCenter;

  /**
   * include : view_greetings_business_ui
   */
  public final @androidx.annotation.NonNull
  in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiBottomLeft;

  /**
   * include : view_greetings_business_ui
   */
  public final @androidx.annotation.NonNull
  in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiBottomRight;

  /**
   * include : view_greetings_business_ui
   */
  public final @androidx.annotation.NonNull
  in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiTopLeft;

  /**
   * include : view_greetings_business_ui
   */
  public final @androidx.annotation.NonNull
  in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiTopRight;

  /**
   * include : layout_app_bar_secondary
   */
  public final @androidx.annotation.NonNull
  in.co.cynotix.databinding.LayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * Button : btnEditor
   */
  public final @androidx.annotation.NonNull
  com.google.android.material.button.MaterialButton btnEditor;

  /**
   * AutoCompleteTextView : ddSelectFontSizeOfBusinessName
   */
  public final @androidx.annotation.NonNull
  androidx.appcompat.widget.AppCompatAutoCompleteTextView ddSelectFontSizeOfBusinessName;

  /**
   * AutoCompleteTextView : ddSelectPositionOfBusinessLogo
   */
  public final @androidx.annotation.NonNull
  androidx.appcompat.widget.AppCompatAutoCompleteTextView ddSelectPositionOfBusinessLogo;

  /**
   * AutoCompleteTextView : ddSelectPositionOfBusinessName
   */
  public final @androidx.annotation.NonNull
  androidx.appcompat.widget.AppCompatAutoCompleteTextView ddSelectPositionOfBusinessName;

  /**
   * EditText : etBusinessName
   */
  public final @androidx.annotation.NonNull
  com.google.android.material.textfield.TextInputEditText etBusinessName;

  /**
   * EditText : etMessageText
   */
  public final @androidx.annotation.NonNull
  com.google.android.material.textfield.TextInputEditText etMessageText;

  /**
   * RadioButton : rbSelectFontAclonica
   */
  public final @androidx.annotation.NonNull
  RadioButton rbSelectFontAclonica;

  /**
   * RadioButton : rbSelectFontFiraSans
   */
  public final @androidx.annotation.NonNull
  RadioButton rbSelectFontFiraSans;

  /**
   * RadioButton : rbSelectFontMontserrat
   */
  public final @androidx.annotation.NonNull
  RadioButton rbSelectFontMontserrat;

  /**
   * RadioButton : rbSelectFontPoppins
   */
  public final @androidx.annotation.NonNull
  RadioButton rbSelectFontPoppins;

  /**
   * RadioButton : rbSelectFontRoboto
   */
  public final @androidx.annotation.NonNull
  RadioButton rbSelectFontRoboto;

  /**
   * RelativeLayout : containerLogoBackGroundColor
   */
  public final @androidx.annotation.NonNull
  android.widget.RelativeLayout containerLogoBackGroundColor;

  /**
   * RelativeLayout : containerNameBackGroundColor
   */
  public final @androidx.annotation.NonNull
  android.widget.RelativeLayout containerNameBackGroundColor;

  /**
   * RelativeLayout : containerTextBackGroundColor
   */
  public final @androidx.annotation.NonNull
  android.widget.RelativeLayout containerTextBackGroundColor;

  /**
   * TextInputLayout : tilBusinessName
   */
  public final @androidx.annotation.NonNull
  TextInputLayout tilBusinessName;

  /**
   * TextInputLayout : tilMessageText
   */
  public final @androidx.annotation.NonNull
  TextInputLayout tilMessageText;

  /**
   * TextView : tvBusinessDomain
   */
  public final @androidx.annotation.NonNull
  TextView tvBusinessDomain;

  /**
   * Arguments are matched by position, and several share a type: five
   * ViewGreetingsBusinessUiBinding, five RadioButton, three RelativeLayout and three
   * AppCompatAutoCompleteTextView. Swapping two of the same type still compiles but wires the
   * wrong view to a field. The caller's argument order must therefore follow this list exactly.
   */
  public ActivityFormGreetingBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout ContainerOfEditor, LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnEditor,
      FrameLayout containerGreeting, MaterialCardView containerGreetingItem,
      RelativeLayout containerLogoBackGroundColor, RelativeLayout containerNameBackGroundColor,
      RelativeLayout containerTextBackGroundColor, AppCompatAutoCompleteTextView ddSelectFontSizeOfBusinessName,
      AppCompatAutoCompleteTextView ddSelectPositionOfBusinessLogo,
      AppCompatAutoCompleteTextView ddSelectPositionOfBusinessName, TextInputEditText etBusinessName,
      TextInputEditText etMessageText, ExtendedFloatingActionButton fabShare, ViewFlipper flFinalImage,
      AppCompatImageView ivGreeting,
      RadioButton rbSelectFontAclonica, RadioButton rbSelectFontFiraSans, RadioButton rbSelectFontMontserrat,
      RadioButton rbSelectFontPoppins, RadioButton rbSelectFontRoboto, TextInputLayout tilBusinessName,
      TextInputLayout tilMessageText, TextView tvBusinessDomain,
      ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiBottomCenter,
      ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiBottomLeft,
      ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiBottomRight,
      ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiTopLeft,
      ViewGreetingsBusinessUiBinding viewGreetingsBusinessUiTopRight) {
    // ViewDataBinding keeps bindingComponent and root, and uses localFieldCount to size its table
    // of observed objects. The subclass passes 6, one for each included binding it watches.
    super(bindingComponent, root, localFieldCount);
    // The fields are final, so each must be set exactly once here. The assignment order differs
    // from the parameter list, but every field takes the parameter of the same name.
    this.ContainerOfEditor = ContainerOfEditor;
    this.appBarSecondary = appBarSecondary;
    this.btnEditor = btnEditor;
    this.containerGreeting = containerGreeting;
    this.flFinalImage = flFinalImage;
    this.containerGreetingItem = containerGreetingItem;
    this.containerLogoBackGroundColor = containerLogoBackGroundColor;
    this.containerNameBackGroundColor = containerNameBackGroundColor;
    this.containerTextBackGroundColor = containerTextBackGroundColor;
    this.ddSelectFontSizeOfBusinessName = ddSelectFontSizeOfBusinessName;
    this.ddSelectPositionOfBusinessLogo = ddSelectPositionOfBusinessLogo;
    this.ddSelectPositionOfBusinessName = ddSelectPositionOfBusinessName;
    this.etBusinessName = etBusinessName;
    this.etMessageText = etMessageText;
    this.fabShare = fabShare;
    this.ivGreeting = ivGreeting;
    this.rbSelectFontAclonica = rbSelectFontAclonica;
    this.rbSelectFontFiraSans = rbSelectFontFiraSans;
    this.rbSelectFontMontserrat = rbSelectFontMontserrat;
    this.rbSelectFontPoppins = rbSelectFontPoppins;
    this.rbSelectFontRoboto = rbSelectFontRoboto;
    this.tilBusinessName = tilBusinessName;
    this.tilMessageText = tilMessageText;
    this.tvBusinessDomain = tvBusinessDomain;
    // All five included bindings come from the same layout and differ only by the argument they
    // arrived in. These lines alone decide which copy each field refers to.
    this.viewGreetingsBusinessUiBottomCenter = viewGreetingsBusinessUiBottomCenter;
    this.viewGreetingsBusinessUiBottomLeft = viewGreetingsBusinessUiBottomLeft;
    this.viewGreetingsBusinessUiBottomRight = viewGreetingsBusinessUiBottomRight;
    this.viewGreetingsBusinessUiTopLeft = viewGreetingsBusinessUiTopLeft;
    this.viewGreetingsBusinessUiTopRight = viewGreetingsBusinessUiTopRight;
  }

  /**
   * Data Variable : nameAdapter
   */
  public abstract void setNameAdapter(@androidx.annotation.Nullable
  ArrayAdapter variable);

  /**
   * Data Variable : logoAdapter
   */
  public abstract void setLogoAdapter(@androidx.annotation.Nullable
  ArrayAdapter variable);

  /**
   * Data Variable : textSizeAdapter
   */
  public abstract void setTextSizeAdapter(@androidx.annotation.Nullable
  ArrayAdapter variable);

  /**
   * Data Variable getter : nameAdapter
   */
  @Nullable
  public ArrayAdapter getNameAdapter() {
    // Returns whatever the last setNameAdapter call stored, including null; reading it does not
    // trigger a binding pass.
    return mNameAdapter;
  }

  /**
   * Data Variable getter : logoAdapter
   */
  @Nullable
  public ArrayAdapter getLogoAdapter() {
    // Reads the field directly. A value set moments ago is not yet shown by the dropdown until
    // executeBindings runs.
    return mLogoAdapter;
  }

  /**
   * Data Variable getter : textSizeAdapter
   */
  @Nullable
  public ArrayAdapter getTextSizeAdapter() {
    // Null until setTextSizeAdapter has been called with an adapter.
    return mTextSizeAdapter;
  }

  /**
   * Inflates object for the layout -- activity_form_greeting
   */
  @NonNull
  public static ActivityFormGreetingBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root,
      boolean attachToRoot
  ) {
    // DataBindingUtil's default component is null unless one has been set. It is passed along
    // unchanged to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates object for the layout -- activity_form_greeting
   */
  @NonNull
  public static ActivityFormGreetingBinding inflate(
      @NonNull
      LayoutInflater inflater
  ) {
    // Inflates with no parent and without attaching. The layout root's layout parameters are
    // therefore not resolved against any container, and the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view to a new object
   */
  public static ActivityFormGreetingBinding bind(
      @NonNull
      View view
  ) {
    // Meant for a view tree already inflated from activity_form_greeting. It returns a binding
    // wired to those existing views rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates object for the layout -- activity_form_greeting
   */
  @Deprecated
  @NonNull
  public static ActivityFormGreetingBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root,
      boolean attachToRoot,
      @Nullable
      Object component
  ) {
    // inflateInternal inflates R.layout.activity_form_greeting and builds its binding. The cast
    // holds because that layout's binding is ActivityFormGreetingBindingImpl, a subclass of this
    // type.
    return (ActivityFormGreetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_greeting, root, attachToRoot, component);
  }

  /**
   * Inflates object for the layout -- activity_form_greeting
   */
  @Deprecated
  @NonNull
  public static ActivityFormGreetingBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      Object component
  ) {
    // Passes a null parent and false, as the one-argument inflate does, but with an explicit
    // component.
    return (ActivityFormGreetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_greeting, null, false, component);
  }

  /**
   * Binds a view to a new object
   */
  @Deprecated
  public static ActivityFormGreetingBinding bind(
      @NonNull
      View view,
      @Nullable
      Object component
  ) {
    // ViewDataBinding.bind is given the layout id so it can create the binding for that layout.
    // This factory assumes the view came from activity_form_greeting.
    return (ActivityFormGreetingBinding) ViewDataBinding.bind(component, view, R.layout.activity_form_greeting);
  }
}
