/*
 * Binds a RelativeLayout-rooted item holding an XTouchImageViewFling and an AppCompatTextView for
 * a page number. inflate goes through the inflater unattached, optionally adds the root to the
 * parent, then calls bind. bind finds both children by id in order and throws a
 * NullPointerException naming the first missing id. Only when both are found does it cast the root
 * and return the binding.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;
import in.co.cynotix.xapp.util.pdf.library.custom.XTouchImageViewFling;

public final class XItemPdfViewerBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic result of findChildViewById is assigned to this custom type, so the view under
   * this id must be an XTouchImageViewFling.
   */
  @NonNull
  public final XTouchImageViewFling imageViewItemPdfViewer;

  @NonNull
  public final AppCompatTextView textViewPdfViewerPageNumber;

  private XItemPdfViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull XTouchImageViewFling imageViewItemPdfViewer,
      @NonNull AppCompatTextView textViewPdfViewerPageNumber) {
    this.rootView = rootView;
    this.imageViewItemPdfViewer = imageViewItemPdfViewer;
    this.textViewPdfViewerPageNumber = textViewPdfViewerPageNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.x_item_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XItemPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the page number, so if both are missing only
    // imageViewItemPdfViewer is reported.
    missingId: {
      id = R.id.imageViewItemPdfViewer;
      XTouchImageViewFling imageViewItemPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemPdfViewer == null) {
        break missingId;
      }

      id = R.id.textViewPdfViewerPageNumber;
      AppCompatTextView textViewPdfViewerPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPdfViewerPageNumber == null) {
        break missingId;
      }

      // The root cast comes last and is attempted only once both children were found.
      return new XItemPdfViewerBinding((RelativeLayout) rootView, imageViewItemPdfViewer,
          textViewPdfViewerPageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
