/*
 * Gives typed access to the single pager view in activity_x_pdf_viewer. inflate creates a detached
 * root and optionally adds it to parent. bind then looks up viewPagerPdfViewer and throws with the
 * view's resource name if it is absent.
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
import in.co.cynotix.xapp.util.pdf.library.custom.XViewPagerForPhotoView;

public final class ActivityXPdfViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XViewPagerForPhotoView viewPagerPdfViewer;

  private ActivityXPdfViewerBinding(@NonNull FrameLayout rootView,
      @NonNull XViewPagerForPhotoView viewPagerPdfViewer) {
    this.rootView = rootView;
    this.viewPagerPdfViewer = viewPagerPdfViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_x_pdf_viewer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure here always names viewPagerPdfViewer in the exception
    // message.
    missingId: {
      id = R.id.viewPagerPdfViewer;
      XViewPagerForPhotoView viewPagerPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPdfViewer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new ActivityXPdfViewerBinding((FrameLayout) rootView, viewPagerPdfViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
