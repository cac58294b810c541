/*
 * View binding for item_pdf_viewer, holding the RelativeLayout root, a TouchImageViewFling and a
 * page-number text view. inflate never attaches during inflation; it calls addView afterwards if
 * requested, then hands the root to bind. bind looks up each required child by id and returns a
 * binding only when both are found; otherwise it reports which view was missing.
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
import in.co.cynotix.util.pdf.library.custom.TouchImageViewFling;

public final class ItemPdfViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageViewFling imageViewItemPdfViewer;

  @NonNull
  public final AppCompatTextView textViewPdfViewerPageNumber;

  private ItemPdfViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageViewFling imageViewItemPdfViewer,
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
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfViewerBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failure reports the missing one
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control only
    // reaches the code after the block when a view is missing.
    missingId: {
      id = R.id.imageViewItemPdfViewer;
      TouchImageViewFling imageViewItemPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemPdfViewer == null) {
        break missingId;
      }

      id = R.id.textViewPdfViewerPageNumber;
      AppCompatTextView textViewPdfViewerPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPdfViewerPageNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; calling bind on a root of another
      // type throws ClassCastException.
      return new ItemPdfViewerBinding((RelativeLayout) rootView, imageViewItemPdfViewer,
          textViewPdfViewerPageNumber);
    }
    // getResourceName turns the int id into its readable resource name, such as one ending in
    // textViewPdfViewerPageNumber, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
