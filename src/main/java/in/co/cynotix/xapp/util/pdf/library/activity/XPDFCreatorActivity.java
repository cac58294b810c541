/*
 * Base screen that previews a generated PDF page by page and hosts download, print, share and
 * new-invoice buttons. onCreate binds the views and makes the activity the click listener of every
 * button. XPDFCreatorActivity$1 later fills pages and shows the first one, after which onClick
 * moves bitmapIndex through pages. Subclasses supply what download, print and share do; onCreate
 * is final, so they cannot override it.
 */
package in.co.cynotix.xapp.util.pdf.library.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.activity.XFormSale;

import java.util.ArrayList;
import java.util.Locale;

public abstract class XPDFCreatorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Page bitmaps in display order, shared with the render listener, which replaces them on each
     * successful render.
     */
    public final ArrayList<Bitmap> pages = new ArrayList<>();
    public LinearLayout printPreviewLayout;
    public LinearLayout previewContainer;
    public AppCompatImageView previewImage;
    public TextView pageNumberText, generatingText;
    public ImageButton nextButton, previousButton, downloadButton, shareButton, printButton;
    public MaterialButton newInvoiceButton;
    /**
     * Zero-based index of the page on screen; the label shows it plus one.
     */
    public int bitmapIndex = 0;
    public TextView notSupportedText;
    public LinearLayout containerBottom;

    @Override
    public void onClick(View v) {
        ArrayList<Bitmap> pages = this.pages;
        // Buttons are told apart by identity, since one listener serves them all.
        if (v == nextButton) {
            // Stops at the last page: with 3 pages and index 2, a next click does nothing.
            if (bitmapIndex == pages.size() - 1) return;
            bitmapIndex++;
            previewImage.setImageBitmap(pages.get(bitmapIndex));
            pageNumberText.setText(String.format(Locale.getDefault(), "%d of %d", bitmapIndex + 1, pages.size()));
        } else if (v == previousButton) {
            // Stops at the first page, so the index never goes below zero.
            if (bitmapIndex == 0) return;
            bitmapIndex--;
            previewImage.setImageBitmap(pages.get(bitmapIndex));
            pageNumberText.setText(String.format(Locale.getDefault(), "%d of %d", bitmapIndex + 1, pages.size()));
        } else if (v == downloadButton) {
            this.onDownloadPdf();
        } else if (v == printButton) {
            this.onPrintPdf();
        } else if (v == shareButton) {
            this.onSharePdf();
        } else if (v == newInvoiceButton) {
            // Opens a new sale form and finishes this screen, so going back does not return to the
            // preview.
            startActivity(new Intent(this, XFormSale.class));
            finish();
        }
    }

    public abstract void onDownloadPdf();

    public abstract void onPrintPdf();

    public abstract void onSharePdf();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x_pdf_creator);

        containerBottom = findViewById(R.id.containerBottom);
        previewContainer = findViewById(R.id.layoutPdfPreview);
        generatingText = findViewById(R.id.textViewPdfGeneratingHolder);
        printPreviewLayout = findViewById(R.id.layoutPrintPreview);
        previewImage = printPreviewLayout.findViewById(R.id.imagePreviewPdf);
        pageNumberText = printPreviewLayout.findViewById(R.id.textViewPreviewPageNumber);
        notSupportedText = printPreviewLayout.findViewById(R.id.textViewPreviewPDFNotSupported);

        // Clears any views the inflated layout placed in the preview container.
        previewContainer.removeAllViews();

        nextButton = printPreviewLayout.findViewById(R.id.buttonNextPage);
        // Every button routes to onClick. A button id missing from the layout makes findViewById
        // return null, and this setOnClickListener call would throw.
        nextButton.setOnClickListener(this);
        previousButton = printPreviewLayout.findViewById(R.id.buttonPreviousPage);
        previousButton.setOnClickListener(this);

        downloadButton = printPreviewLayout.findViewById(R.id.btnDownloadPDF);
        downloadButton.setOnClickListener(this);
        printButton = printPreviewLayout.findViewById(R.id.btnPrintPDF);
        printButton.setOnClickListener(this);
        shareButton = printPreviewLayout.findViewById(R.id.btnSharePDF);
        shareButton.setOnClickListener(this);
        newInvoiceButton = printPreviewLayout.findViewById(R.id.btnNewInvoice);
        newInvoiceButton.setOnClickListener(this);
    }
}
