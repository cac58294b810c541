/*
 * Typed view references for R.layout.activity_x_upload_data, with the same inflate and bind
 * factories as ActivityXSyncBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id. appBarSecondary is itself a binding
 * for an included layout rather than a view, so its views are reached through that object.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * Items and parties each get a download button, an upload button and a success TextView. The
 * database part has a TextInputLayout that wraps an AppCompatAutoCompleteTextView, plus an upload
 * button and a success TextView.
 */
public abstract class ActivityXUploadDataBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnDownloadItemsFile;

  @NonNull
  public final MaterialButton btnDownloadPartiesFile;

  @NonNull
  public final MaterialButton btnUploadDatabaseFile;

  @NonNull
  public final MaterialButton btnUploadItemsFile;

  @NonNull
  public final MaterialButton btnUploadPartiesFile;

  @NonNull
  public final AppCompatAutoCompleteTextView etDatabaseType;

  @NonNull
  public final TextInputLayout tilDatabaseType;

  @NonNull
  public final TextView tvSuccessDatabaseUpload;

  @NonNull
  public final TextView tvSuccessItemsUpload;

  @NonNull
  public final TextView tvSuccessPartiesUpload;

  /**
   * The parameters are positional and alphabetical and must match the order the subclass passes.
   * The included binding comes first, and the subclass passes a local field count of 1 so that
   * this binding can be watched.
   */
  public ActivityXUploadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnDownloadItemsFile,
      MaterialButton btnDownloadPartiesFile, MaterialButton btnUploadDatabaseFile,
      MaterialButton btnUploadItemsFile, MaterialButton btnUploadPartiesFile,
      AppCompatAutoCompleteTextView etDatabaseType, TextInputLayout tilDatabaseType,
      TextView tvSuccessDatabaseUpload, TextView tvSuccessItemsUpload,
      TextView tvSuccessPartiesUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnDownloadItemsFile = btnDownloadItemsFile;
    this.btnDownloadPartiesFile = btnDownloadPartiesFile;
    this.btnUploadDatabaseFile = btnUploadDatabaseFile;
    this.btnUploadItemsFile = btnUploadItemsFile;
    this.btnUploadPartiesFile = btnUploadPartiesFile;
    this.etDatabaseType = etDatabaseType;
    this.tilDatabaseType = tilDatabaseType;
    this.tvSuccessDatabaseUpload = tvSuccessDatabaseUpload;
    this.tvSuccessItemsUpload = tvSuccessItemsUpload;
    this.tvSuccessPartiesUpload = tvSuccessPartiesUpload;
  }

  @NonNull
  public static ActivityXUploadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the XML layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that the mapper builds for
    // it.
    return ViewDataBinding.<ActivityXUploadDataBinding>inflateInternal(inflater, R.layout.activity_x_upload_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityXUploadDataBinding>inflateInternal(inflater, R.layout.activity_x_upload_data, null, false, component);
  }

  public static ActivityXUploadDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXUploadDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_x_upload_data, or the mapper's binding cannot be
    // cast to this type.
    return (ActivityXUploadDataBinding)bind(component, view, R.layout.activity_x_upload_data);
  }
}
