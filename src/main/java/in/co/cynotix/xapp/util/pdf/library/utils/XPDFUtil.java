package in.co.cynotix.xapp.util.pdf.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.List;

import in.co.cynotix.util.pdf.library.utils.PDFUtil;
import in.co.cynotix.xapp.util.pdf.library.model.XPortableDocumentConfig;

/*
 * Turns laid-out views into a PDF file and a PDF file back into page bitmaps; the page work is
 * PDFUtil's.
 */
public class XPDFUtil {
    public interface PDFUtilListener {
        void onSuccess(File portableDocument);

        void onFailure(Exception exception);
    }

    private static XPDFUtil instance;

    public static synchronized XPDFUtil getInstance() {
        if (instance == null) {
            instance = new XPDFUtil();
        }
        return instance;
    }

    /**
     * Writes the body views onto pages into documentName.pdf in the app's cache folder. A header or
     * footer that is shown (added to the screen's container) heads, or stands at the foot of, every
     * page. Must run on the main thread, as it lays the views out.
     */
    public void generateDocument(PDFUtilListener listener, Context context, XPortableDocumentConfig config,
                                 View headerView, View footerView, List<View> bodyViews) {
        try {
            File file = new File(context.getCacheDir(), config.getDocumentName() + ".pdf");
            PDFUtil.writePages(file, config.getDocumentWidth(), config.getDocumentHeight(), config.getDocumentMargin(),
                    headerView.getParent() != null ? headerView : null, footerView.getParent() != null ? footerView : null, bodyViews);
            listener.onSuccess(file);
        } catch (Exception e) {
            listener.onFailure(e);
        }
    }

    public static List<Bitmap> renderPageBitmaps(File portableDocument) throws IOException {
        return PDFUtil.toBitmaps(portableDocument);
    }
}
