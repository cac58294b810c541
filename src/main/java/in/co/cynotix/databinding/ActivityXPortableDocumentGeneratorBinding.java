/*
 * Declares the typed view references for the activity_x_portable_document_generator layout, built
 * on the data binding runtime. The inflate and bind overloads resolve a binding component and ask
 * ViewDataBinding to inflate or bind the layout; the runtime creates the concrete subclass and
 * passes the located views to this constructor. Overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent(), so they act like the deprecated ones called with that
 * default.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivityXPortableDocumentGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActionOne;

  @NonNull
  public final TextView btnActionTwo;

  @NonNull
  public final TextView btnCustomiseTemplate;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final TextView btnNewBill;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final TextView btnPrintView;

  @NonNull
  public final RelativeLayout btnPrintViewDivider;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerNavigation;

  @NonNull
  public final LinearLayout containerRaw;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final AppCompatImageView ivPortableDocument;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Public so the concrete binding can call it. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the view arguments must arrive in the declared field order.
   */
  public ActivityXPortableDocumentGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnActionOne, TextView btnActionTwo,
      TextView btnCustomiseTemplate, ImageButton btnDownload, TextView btnNewBill, ImageButton btnNext,
      ImageButton btnPrevious, TextView btnPrintView, RelativeLayout btnPrintViewDivider,
      ImageButton btnShare, LinearLayout containerBottom, LinearLayout containerNavigation,
      LinearLayout containerRaw, LinearLayout containerView, AppCompatImageView ivPortableDocument,
      TextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnCustomiseTemplate = btnCustomiseTemplate;
    this.btnDownload = btnDownload;
    this.btnNewBill = btnNewBill;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnPrintView = btnPrintView;
    this.btnPrintViewDivider = btnPrintViewDivider;
    this.btnShare = btnShare;
    this.containerBottom = containerBottom;
    this.containerNavigation = containerNavigation;
    this.containerRaw = containerRaw;
    this.containerView = containerView;
    this.ivPortableDocument = ivPortableDocument;
    this.tvPageNumber = tvPageNumber;
  }

  @NonNull
  public static ActivityXPortableDocumentGeneratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXPortableDocumentGeneratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the runtime creates for it; the type argument fixes the return type.
    return ViewDataBinding.<ActivityXPortableDocumentGeneratorBinding>inflateInternal(inflater, R.layout.activity_x_portable_document_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXPortableDocumentGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same detached inflation as the deprecated overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXPortableDocumentGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach
    // getRoot itself.
    return ViewDataBinding.<ActivityXPortableDocumentGeneratorBinding>inflateInternal(inflater, R.layout.activity_x_portable_document_generator, null, false, component);
  }

  public static ActivityXPortableDocumentGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXPortableDocumentGeneratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the runtime, which builds the binding for view; the result is cast to
    // this type.
    return (ActivityXPortableDocumentGeneratorBinding)bind(component, view, R.layout.activity_x_portable_document_generator);
  }
}
