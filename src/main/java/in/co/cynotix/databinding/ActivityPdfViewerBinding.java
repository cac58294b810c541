/*
 * Gives typed access to the activity_pdf_viewer layout: a FrameLayout root that holds one required
 * ViewPagerForPhotoView. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the id if the pager is missing.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;
import in.co.cynotix.util.pdf.library.custom.ViewPagerForPhotoView;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPagerForPhotoView viewPagerPdfViewer;

  private ActivityPdfViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPagerForPhotoView viewPagerPdfViewer) {
    this.rootView = rootView;
    this.viewPagerPdfViewer = viewPagerPdfViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. A non-null parent only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.viewPagerPdfViewer;
      ViewPagerForPhotoView viewPagerPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPdfViewer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws a ClassCastException
      // here.
      return new ActivityPdfViewerBinding((FrameLayout) rootView, viewPagerPdfViewer);
    }
    // Runs only after the break; the message carries the resource name of viewPagerPdfViewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
