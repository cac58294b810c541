/*
 * Declares the typed view-binding base for the activity_marketing_tools layout: three final
 * MaterialButton fields plus static factories. Each inflate overload without a component fills in
 * DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_marketing_tools. The bind overloads do the same for a view that is already
 * inflated. A concrete subclass passes the found buttons up through the constructor, so each field
 * is set once, at construction.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

/**
 * Data binding base for the marketing tools screen and its three links.
 */
public abstract class ActivityMarketingToolsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInfluencerMarketing;

  @NonNull
  public final MaterialButton btnMarketingChat;

  @NonNull
  public final MaterialButton btnOrderReviewCard;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields;
   * the buttons are stored in the order the subclass passes them.
   */
  public ActivityMarketingToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnInfluencerMarketing, MaterialButton btnMarketingChat, MaterialButton btnOrderReviewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfluencerMarketing = btnInfluencerMarketing;
    this.btnMarketingChat = btnMarketingChat;
    this.btnOrderReviewCard = btnOrderReviewCard;
  }

  @NonNull
  public static ActivityMarketingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not hold one; root and attachToRoot follow the
    // usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always built from activity_marketing_tools.
    return ViewDataBinding.<ActivityMarketingToolsBinding>inflateInternal(inflater, R.layout.activity_marketing_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is left detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityMarketingToolsBinding>inflateInternal(inflater, R.layout.activity_marketing_tools, null, false, component);
  }

  public static ActivityMarketingToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_marketing_tools layout.
    return (ActivityMarketingToolsBinding)bind(component, view, R.layout.activity_marketing_tools);
  }
}
