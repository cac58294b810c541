/*
 * Gives typed access to the views of the activity_pdf_creator layout, whose root must be a
 * FrameLayout. Both inflate overloads build the view tree and then pass it to bind. bind looks up
 * each required child by its id, in a fixed order. The first child it cannot find stops the
 * lookup, and bind throws a NullPointerException that names that resource. When every lookup
 * succeeds, the private constructor stores the views. The root is stored twice: once as rootView
 * and once as layoutPDFVisitActivity.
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

/**
 * The fields are final and set only by the constructor, so an instance always refers to the same
 * view tree it was bound to.
 */
public final class ActivityPdfCreatorBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns to callers; it is the FrameLayout at the top of
   * the layout.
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
   * bind does not look this view up by id; it casts the root, so this field and rootView refer to
   * the same object.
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
   * The constructor is private, so instances come only from bind, which checks every view for null
   * before passing it here.
   */
  private ActivityPdfCreatorBinding(@NonNull FrameLayout rootView,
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

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the
   * layout_ attributes on the root element have no effect until the view is added somewhere.
   */
  @NonNull
  public static ActivityPdfCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent is used only to build layout params.
    // Attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_pdf_creator, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is found with ViewBindings.findChildViewById under rootView; a null result
   * means the layout lacks that id or that type.
   */
  @NonNull
  public static ActivityPdfCreatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before every lookup, so when a break leaves this block, id still holds the id
    // that failed.
    missingId: {
      // Because the lookups run in this order, the first missing view is the one reported. For
      // example, if btnPrintPDF and textViewPreviewPageNumber are both absent, only btnPrintPDF is
      // named.
      id = R.id.btnDownloadPDF;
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

      // The root is cast instead of searched for. A root that is not a FrameLayout fails here with
      // a ClassCastException, not with the missing-view error.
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

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityPdfCreatorBinding((FrameLayout) rootView, btnDownloadPDF, btnNewInvoice,
          btnPrintPDF, btnSharePDF, buttonNextPage, buttonPreviousPage, containerBottom,
          imagePreviewPdf, layoutPDFVisitActivity, layoutPdfPreview, layoutPrintPreview,
          textViewPdfGeneratingHolder, textViewPreviewPDFNotSupported, textViewPreviewPageNumber);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
