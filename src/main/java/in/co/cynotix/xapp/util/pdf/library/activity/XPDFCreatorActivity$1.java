/*
 * Listener wrapper that fills the creator activity's page preview once a PDF file is ready, then
 * passes the result on to the wrapped listener.
 */
package in.co.cynotix.xapp.util.pdf.library.activity;

import android.view.View;

import in.co.cynotix.xapp.util.pdf.library.utils.XPDFUtil;

import java.io.File;
import java.util.Locale;

class XPDFCreatorActivity$1 implements XPDFUtil.PDFUtilListener {
    public final XPDFCreatorActivity activity;
    public final XPDFUtil.PDFUtilListener listener;

    public XPDFCreatorActivity$1(XPDFCreatorActivity activity, XPDFUtil.PDFUtilListener pDFUtilListener) {
        this.activity = activity;
        this.listener = pDFUtilListener;
    }

    @Override
    public final void onSuccess(File f) {
        XPDFCreatorActivity xpdfCreatorActivity = this.activity;
        try {
            // Cleared first so pages from an earlier render do not mix with this file's pages.
            xpdfCreatorActivity.pages.clear();
            xpdfCreatorActivity.pages.addAll(XPDFUtil.renderPageBitmaps(f));
            xpdfCreatorActivity.generatingText.setVisibility(View.GONE);
            xpdfCreatorActivity.printPreviewLayout.setVisibility(View.VISIBLE);
            xpdfCreatorActivity.bitmapIndex = 0;
            // With no rendered pages, get(0) throws and the catch below shows the not-supported
            // message instead.
            xpdfCreatorActivity.previewImage.setImageBitmap(xpdfCreatorActivity.pages.get(0));
            xpdfCreatorActivity.pageNumberText.setText(String.format(Locale.getDefault(), "%d OF %d", xpdfCreatorActivity.bitmapIndex + 1, xpdfCreatorActivity.pages.size()));
        } catch (Exception e) {
            // Any failure while rendering or showing pages hides the page viewer and its
            // navigation buttons.
            e.printStackTrace();
            xpdfCreatorActivity.previewImage.setVisibility(View.GONE);
            xpdfCreatorActivity.pageNumberText.setVisibility(View.GONE);
            xpdfCreatorActivity.nextButton.setVisibility(View.GONE);
            xpdfCreatorActivity.previousButton.setVisibility(View.GONE);
            xpdfCreatorActivity.notSupportedText.setVisibility(View.VISIBLE);
        }
        // Runs whether or not the preview worked. On failure, onFailure only forwards the
        // exception and leaves the bottom bar untouched.
        listener.onSuccess(f);
        this.activity.containerBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(Exception e) {
        listener.onFailure(e);
    }
}
