package in.co.cynotix.util.pdf.library.views;

import java.util.ArrayList;

import in.co.cynotix.util.pdf.library.views.basic.PDFView;

/*
 * The body of a document: its top-level views in page order. The generator lays each one out and
 * breaks the pages between them.
 */
public class PDFBody {
    private final ArrayList<PDFView> children = new ArrayList<>();

    public PDFBody addView(PDFView view) {
        view.attached = true;
        children.add(view);
        return this;
    }

    public ArrayList<PDFView> getChildren() {
        return children;
    }
}
