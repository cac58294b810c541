/*
 * Abstract data-binding type for the activity_portable_document_generator layout. It holds final
 * references to the layout's views and to the binding of its included app bar. The static inflate
 * and bind methods add the default binding component where none is given. They then hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data-binding
 * runtime creates the concrete binding for that layout, such as
 * ActivityPortableDocumentGeneratorBindingImpl. Subclasses supply every view through the
 * constructor.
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

public abstract class ActivityPortableDocumentGeneratorBinding extends ViewDataBinding {
  /**
   * This field is a nested binding for the included layout, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final LinearLayout boxFooter;

  @NonNull
  public final LinearLayout boxHeader;

  @NonNull
  public final LinearLayout boxNavigation;

  @NonNull
  public final LinearLayout boxScroller;

  @NonNull
  public final TextView btnActionOne;

  @NonNull
  public final TextView btnActionTwo;

  @NonNull
  public final TextView btnCustomiseTemplate;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final TextView btnPrintView;

  /**
   * Declared as a RelativeLayout, so callers get that container type rather than a button widget.
   */
  @NonNull
  public final RelativeLayout btnPrintViewDivider;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout containerRaw;

  @NonNull
  public final AppCompatImageView ivPortableDocument;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks.
   * ActivityPortableDocumentGeneratorBindingImpl passes 1, for appBarSecondary.
   */
  public ActivityPortableDocumentGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary, LinearLayout boxFooter,
      LinearLayout boxHeader, LinearLayout boxNavigation, LinearLayout boxScroller,
      TextView btnActionOne, TextView btnActionTwo, TextView btnCustomiseTemplate,
      ImageButton btnDownload, TextView btnNew, ImageButton btnNext, ImageButton btnPrevious,
      TextView btnPrintView, RelativeLayout btnPrintViewDivider, ImageButton btnShare,
      LinearLayout containerRaw, AppCompatImageView ivPortableDocument, TextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.boxFooter = boxFooter;
    this.boxHeader = boxHeader;
    this.boxNavigation = boxNavigation;
    this.boxScroller = boxScroller;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnCustomiseTemplate = btnCustomiseTemplate;
    this.btnDownload = btnDownload;
    this.btnNew = btnNew;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnPrintView = btnPrintView;
    this.btnPrintViewDivider = btnPrintViewDivider;
    this.btnShare = btnShare;
    this.containerRaw = containerRaw;
    this.ivPortableDocument = ivPortableDocument;
    this.tvPageNumber = tvPageNumber;
  }

  @NonNull
  public static ActivityPortableDocumentGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones below only in passing
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPortableDocumentGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPortableDocumentGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortableDocumentGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id lets the runtime pick the concrete subclass and fill in all the view
    // references at once.
    return ViewDataBinding.<ActivityPortableDocumentGeneratorBinding>inflateInternal(inflater, R.layout.activity_portable_document_generator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPortableDocumentGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a tree that is not attached, and the
    // root has no layout params from a parent.
    return ViewDataBinding.<ActivityPortableDocumentGeneratorBinding>inflateInternal(inflater, R.layout.activity_portable_document_generator, null, false, component);
  }

  @Deprecated
  public static ActivityPortableDocumentGeneratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(Object, View, int) inherited from ViewDataBinding returns the base type, so
    // the result is cast to this class.
    return (ActivityPortableDocumentGeneratorBinding)bind(component, view, R.layout.activity_portable_document_generator);
  }
}
