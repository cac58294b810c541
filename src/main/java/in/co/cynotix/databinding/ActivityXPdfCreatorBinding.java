/*
 * Holds typed references to the views of the activity_x_pdf_creator layout so callers skip
 * repeated id lookups. The inflate overloads inflate the layout and hand its root to bind. bind
 * finds each child by id in a fixed order and throws on the first one absent; otherwise it passes
 * every reference to the private constructor. The root FrameLayout is stored twice, as rootView
 * (returned by getRoot) and as layoutPDFVisitActivity. All fields are final and set once, so a
 * binding only reflects the view tree it was built from and must be rebuilt if that tree is
 * inflated again.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public final class ActivityXPdfCreatorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so that the ViewBinding contract can
   * return the concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDownloadPDF;

  @NonNull
  public final MaterialButton btnNewInvoice;

  @NonNull
  public final ImageButton btnPrintPDF;

  @NonNull
  public final ImageButton btnSharePDF;

  @NonNull
  public final ImageButton buttonNextPage;

  @NonNull
  public final ImageButton buttonPreviousPage;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final AppCompatImageView imagePreviewPdf;

  /**
   * Same object as rootView: bind casts the root rather than looking it up, so this field can
   * never cause the missing-view error.
   */
  @NonNull
  public final FrameLayout layoutPDFVisitActivity;

  @NonNull
  public final LinearLayout layoutPdfPreview;

  @NonNull
  public final LinearLayout layoutPrintPreview;

  @NonNull
  public final TextView textViewPdfGeneratingHolder;

  @NonNull
  public final TextView textViewPreviewPDFNotSupported;

  @NonNull
  public final TextView textViewPreviewPageNumber;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityXPdfCreatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDownloadPDF, @NonNull MaterialButton btnNewInvoice,
      @NonNull ImageButton btnPrintPDF, @NonNull ImageButton btnSharePDF,
      @NonNull ImageButton buttonNextPage, @NonNull ImageButton buttonPreviousPage,
      @NonNull LinearLayout containerBottom, @NonNull AppCompatImageView imagePreviewPdf,
      @NonNull FrameLayout layoutPDFVisitActivity, @NonNull LinearLayout layoutPdfPreview,
      @NonNull LinearLayout layoutPrintPreview, @NonNull TextView textViewPdfGeneratingHolder,
      @NonNull TextView textViewPreviewPDFNotSupported,
      @NonNull TextView textViewPreviewPageNumber) {
    this.rootView = rootView;
    this.btnDownloadPDF = btnDownloadPDF;
    this.btnNewInvoice = btnNewInvoice;
    this.btnPrintPDF = btnPrintPDF;
    this.btnSharePDF = btnSharePDF;
    this.buttonNextPage = buttonNextPage;
    this.buttonPreviousPage = buttonPreviousPage;
    this.containerBottom = containerBottom;
    this.imagePreviewPdf = imagePreviewPdf;
    this.layoutPDFVisitActivity = layoutPDFVisitActivity;
    this.layoutPdfPreview = layoutPdfPreview;
    this.layoutPrintPreview = layoutPrintPreview;
    this.textViewPdfGeneratingHolder = textViewPdfGeneratingHolder;
    this.textViewPreviewPDFNotSupported = textViewPreviewPDFNotSupported;
    this.textViewPreviewPageNumber = textViewPreviewPageNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXPdfCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree; the caller must put getRoot
    // into a window itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXPdfCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes inflate return the
    // layout's own root rather than parent, which is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_x_pdf_creator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_x_pdf_creator whose root is a FrameLayout; any other
   * root type fails the cast for layoutPDFVisitActivity with ClassCastException.
   */
  @NonNull
  public static ActivityXPdfCreatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every break skips the return and lands on the throw below, so reaching the
    // code after the block always means a lookup failed.
    missingId: {
      id = R.id.btnDownloadPDF;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // generic result is cast to the local's type, so a view of another class would throw
      // ClassCastException rather than break out.
      ImageButton btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPDF == null) {
        break missingId;
      }

      id = R.id.btnNewInvoice;
      MaterialButton btnNewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnNewInvoice == null) {
        break missingId;
      }

      id = R.id.btnPrintPDF;
      ImageButton btnPrintPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintPDF == null) {
        break missingId;
      }

      id = R.id.btnSharePDF;
      ImageButton btnSharePDF = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePDF == null) {
        break missingId;
      }

      id = R.id.buttonNextPage;
      ImageButton buttonNextPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextPage == null) {
        break missingId;
      }

      id = R.id.buttonPreviousPage;
      ImageButton buttonPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousPage == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.imagePreviewPdf;
      AppCompatImageView imagePreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewPdf == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this slot, and the cast assumes the layout's top
      // element is a FrameLayout.
      FrameLayout layoutPDFVisitActivity = (FrameLayout) rootView;

      id = R.id.layoutPdfPreview;
      LinearLayout layoutPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfPreview == null) {
        break missingId;
      }

      id = R.id.layoutPrintPreview;
      LinearLayout layoutPrintPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintPreview == null) {
        break missingId;
      }

      id = R.id.textViewPdfGeneratingHolder;
      TextView textViewPdfGeneratingHolder = ViewBindings.findChildViewById(rootView, id);
      if (textViewPdfGeneratingHolder == null) {
        break missingId;
      }

      id = R.id.textViewPreviewPDFNotSupported;
      TextView textViewPreviewPDFNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviewPDFNotSupported == null) {
        break missingId;
      }

      id = R.id.textViewPreviewPageNumber;
      TextView textViewPreviewPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviewPageNumber == null) {
        break missingId;
      }

      return new ActivityXPdfCreatorBinding((FrameLayout) rootView, btnDownloadPDF, btnNewInvoice,
          btnPrintPDF, btnSharePDF, buttonNextPage, buttonPreviousPage, containerBottom,
          imagePreviewPdf, layoutPDFVisitActivity, layoutPdfPreview, layoutPrintPreview,
          textViewPdfGeneratingHolder, textViewPreviewPDFNotSupported, textViewPreviewPageNumber);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // an id with no resource name would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. For example, if btnPrintPDF and
    // textViewPreviewPageNumber are both absent, the message names btnPrintPDF, because lookups
    // stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
