package in.co.cynotix.util.pdf.library.views.basic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * PDFView is a base class which could contain any view
 * All other classes must extend this PDFView class
 * When a PDFView object is created the content is set to null
 * all PDFView objects must set their content
 */
public class PDFView implements Serializable {
    /*
     * this arraylist is used for making this class act like a tree of hierarchy
     */
    public final ArrayList children = new ArrayList<>();

    /**
     * Set by addChild; nothing shown here sets it back to false.
     */
    public boolean attached = false;

    public View content = null;

    @SuppressWarnings("unused")
    public PDFView(Context context) {
    }


    /*
     * Should only be called by parent Views(like PDFVerticalView etc.,) to add child to themselves.
     */
    public final void addChild(PDFView child) {
        if (child.attached) {
            throw new IllegalStateException("View already has parent");
        }

        child.attached = true;
        children.add(child);
    }

    public View getContent(){
        return content;
    }

    /**
     * Needs content to be set first, as do setBackground and setLayoutParams.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        content.setPadding(left, top, right, bottom);
    }

    public final void setBackgroundColor(int color) {
        content.setBackgroundColor(color);
    }

    public void setLayoutParams(LinearLayout.LayoutParams params){
        this.content.setLayoutParams(params);
    }
}
