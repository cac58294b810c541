package in.co.cynotix.util.pdf.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import in.co.cynotix.util.pdf.library.model.PortableDocumentConfig;

/*
 * Turns laid-out views into a PDF file and a PDF file back into page bitmaps.
 */
public class PDFUtil {
    public interface GeneratorListener {
        void onSuccess(File portableDocument);

        void onError(Exception exception);
    }

    private static PDFUtil instance;

    public static synchronized PDFUtil getInstance() {
        if (instance == null) {
            instance = new PDFUtil();
        }
        return instance;
    }

    /**
     * Writes the views, in order, onto pages of the configured size, with the margin on every side,
     * into documentName.pdf in the app's cache folder. Must run on the main thread, as it lays the
     * views out.
     */
    public void generatePDF(Context context, List<View> views, PortableDocumentConfig config, GeneratorListener listener) {
        try {
            File file = new File(context.getCacheDir(), config.getDocumentName() + ".pdf");
            writePages(file, config.getDocumentWidth(), config.getDocumentHeight(), config.getDocumentMargin(), null, null, views);
            listener.onSuccess(file);
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Each view is measured at the page's inner width. A view that does not fit below the last one
     * starts a new page; a view taller than a page gets a page of its own and is cut at its foot.
     * The header, if given, heads every page after the first (the first page has it among the
     * views); the footer, if given, stands at the foot of every page.
     */
    public static void writePages(File file, int width, int height, int margin, View header, View footer, List<View> views) throws IOException {
        int innerWidth = width - 2 * margin;
        int headerHeight = header != null ? measure(header, innerWidth) : 0;
        int footerHeight = footer != null ? measure(footer, innerWidth) : 0;
        int bottom = height - margin - footerHeight;
        PdfDocument document = new PdfDocument();
        try {
            PdfDocument.Page page = null;
            int y = 0;
            boolean pageEmpty = true;
            for (View view : views) {
                int viewHeight = measure(view, innerWidth);
                if (page != null && !pageEmpty && y + viewHeight > bottom) {
                    finishPage(document, page, footer, margin, bottom);
                    page = null;
                }
                if (page == null) {
                    int number = document.getPages().size() + 1;
                    page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, number).create());
                    page.getCanvas().drawColor(Color.WHITE);
                    y = margin;
                    if (header != null && number > 1) {
                        draw(page.getCanvas(), header, margin, y);
                        y += headerHeight;
                    }
                    pageEmpty = true;
                }
                draw(page.getCanvas(), view, margin, y);
                y += viewHeight;
                pageEmpty = false;
            }
            if (page != null) {
                finishPage(document, page, footer, margin, bottom);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } finally {
            document.close();
        }
    }

    private static int measure(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view.getMeasuredHeight();
    }

    private static void draw(Canvas canvas, View view, int x, int y) {
        int saved = canvas.save();
        canvas.translate(x, y);
        view.draw(canvas);
        canvas.restoreToCount(saved);
    }

    private static void finishPage(PdfDocument document, PdfDocument.Page page, View footer, int margin, int bottom) {
        if (footer != null) {
            draw(page.getCanvas(), footer, margin, bottom);
        }
        document.finishPage(page);
    }

    /** One white-backed bitmap per page, at the page's size. */
    public static List<Bitmap> toBitmaps(File portableDocument) throws IOException {
        List<Bitmap> bitmaps = new ArrayList<>();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(portableDocument, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmaps.add(bitmap);
                }
            }
        }
        return bitmaps;
    }
}
