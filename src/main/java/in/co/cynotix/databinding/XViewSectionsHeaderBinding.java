/*
 * Abstract data-binding base for the section header layout. It holds the container and header text
 * views plus a bindable header string. Its static factories inflate or bind the layout through
 * ViewDataBinding, which returns the subclass that implements setHeader.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class XViewSectionsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSectionHeader;

  @NonNull
  public final TextView tvHeader;

  /**
   * Backing field for the header text. The subclass writes it in setHeader, and getHeader reads it
   * back.
   */
  @Bindable
  protected String mHeader;

  public XViewSectionsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerSectionHeader, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSectionHeader = containerSectionHeader;
    this.tvHeader = tvHeader;
  }

  /**
   * The implementation stores the text and schedules a rebind, rather than writing the view at
   * once.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static XViewSectionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewSectionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewSectionsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewSectionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates x_view_sections_header and returns its binding. attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<XViewSectionsHeaderBinding>inflateInternal(inflater, R.layout.x_view_sections_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XViewSectionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewSectionsHeaderBinding>inflateInternal(inflater, R.layout.x_view_sections_header, null, false, component);
  }

  @Deprecated
  public static XViewSectionsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must have been inflated from
    // x_view_sections_header.
    return (XViewSectionsHeaderBinding)bind(component, view, R.layout.x_view_sections_header);
  }
}
