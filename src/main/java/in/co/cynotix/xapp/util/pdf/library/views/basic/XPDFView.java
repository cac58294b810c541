package in.co.cynotix.xapp.util.pdf.library.views.basic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/*
 * Base of every PDF view: one Android view as its content, and the child views it holds, so the
 * views form a tree. Each subclass sets contentView in its constructor.
 */
public class XPDFView {
    public final ArrayList<XPDFView> children = new ArrayList<>();
    public boolean attached = false;
    public View contentView = null;

    public XPDFView(Context context) {
    }

    public View getView() {
        return contentView;
    }

    /*
     * Records child as held by this view; a view can have only one holder.
     */
    public final void addChild(XPDFView child) {
        if (child.attached) {
            throw new IllegalStateException("View already has parent");
        }
        child.attached = true;
        children.add(child);
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        contentView.setPadding(left, top, right, bottom);
    }

    public final void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public void setLayout(LinearLayout.LayoutParams layoutParams) {
        contentView.setLayoutParams(layoutParams);
    }
}
