/*
 * Abstract data-binding type for the activity_portable_document_report_generator layout. It holds
 * final references to the layout's navigation, download and share views and to the binding of its
 * included app bar. The static factories supply the default binding component and then delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * data-binding runtime creates the concrete subclass. All references come in through the
 * constructor, which a subclass calls with the views it has mapped.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivityPortableDocumentReportGeneratorBinding extends ViewDataBinding {
  /**
   * This field is the binding of the included app bar layout, not a View; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout boxFooter;

  @NonNull
  public final LinearLayout boxScroller;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout containerRaw;

  @NonNull
  public final AppCompatImageView ivPortableDocument;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * register, and it is passed straight to super.
   */
  public ActivityPortableDocumentReportGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout boxFooter,
      LinearLayout boxScroller, ImageButton btnDownload, ImageButton btnNext, ImageButton btnPrevious,
      ImageButton btnShare, LinearLayout containerRaw, AppCompatImageView ivPortableDocument,
      TextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.boxFooter = boxFooter;
    this.boxScroller = boxScroller;
    this.btnDownload = btnDownload;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnShare = btnShare;
    this.containerRaw = containerRaw;
    this.ivPortableDocument = ivPortableDocument;
    this.tvPageNumber = tvPageNumber;
  }

  @NonNull
  public static ActivityPortableDocumentReportGeneratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPortableDocumentReportGeneratorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPortableDocumentReportGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortableDocumentReportGeneratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation by layout id, so the runtime can build the matching concrete binding and fill
    // every field.
    return ViewDataBinding.<ActivityPortableDocumentReportGeneratorBinding>inflateInternal(inflater, R.layout.activity_portable_document_report_generator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPortableDocumentReportGeneratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityPortableDocumentReportGeneratorBinding>inflateInternal(inflater, R.layout.activity_portable_document_report_generator, null, false, component);
  }

  @Deprecated
  public static ActivityPortableDocumentReportGeneratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns ViewDataBinding, so the result is cast to this class.
    return (ActivityPortableDocumentReportGeneratorBinding)bind(component, view, R.layout.activity_portable_document_report_generator);
  }
}
