/*
 * Wraps a layout whose root is a FrameLayout and exposes that same frame as layoutPDFParent. There
 * are no child lookups, so bind only rejects a null root and casts.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.co.cynotix.R;

public final class XItemPdfPageBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView, not a child view.
   */
  @NonNull
  public final FrameLayout layoutPDFParent;

  private XItemPdfPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPDFParent) {
    this.rootView = rootView;
    this.layoutPDFParent = layoutPDFParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent is honoured by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.x_item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XItemPdfPageBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and yield a binding whose root and
    // layoutPDFParent are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layoutPDFParent = (FrameLayout) rootView;

    return new XItemPdfPageBinding((FrameLayout) rootView, layoutPDFParent);
  }
}
