/*
 * Plain view binding for item_pdf_page, whose root is the only view it references: bind casts the
 * root FrameLayout and stores it both as rootView and as layoutPDFParent. inflate never attaches
 * during inflation; it adds the view to the parent afterwards when asked to.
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

public final class ItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutPDFParent;

  private ItemPdfPageBinding(@NonNull FrameLayout rootView,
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
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the explicit addView below attaches instead,
    // while the parent's layout parameters still apply.
    View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layoutPDFParent = (FrameLayout) rootView;
    return new ItemPdfPageBinding((FrameLayout) rootView, layoutPDFParent);
  }
}
