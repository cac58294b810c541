/*
 * Builds a vertical LinearLayout as its content, wrapping its children in both directions, and
 * stacks child PDF views into it from top to bottom. getContent and addView both go through
 * getLayout, which casts the content back to LinearLayout. addView adds the child's content to the
 * layout and then records the child in the inherited children list.
 */
package in.co.cynotix.util.pdf.library.views.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/*
 * Parent View which needs to have linear layout as content
 * It holds all vertical views
 */
public class PDFVerticalView extends PDFView {
    public PDFVerticalView(Context context) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams newparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        // Margins and padding are zeroed so stacked children touch the layout edges.
        newparams.setMargins(0, 0, 0, 0);
        linearLayout.setLayoutParams(newparams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(0, 0, 0, 0);
        this.content = linearLayout;
    }

    public PDFVerticalView(Context context, float weight) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Children's weights are shares of this sum when the free height is split.
        linearLayout.setWeightSum(weight);
        this.content = linearLayout;
    }

    @Override
    public View getContent() {
        return getLayout();
    }

    public LinearLayout getLayout(){
        return (LinearLayout) this.content;
    }

    @Override
    public final void setLayoutParams(LinearLayout.LayoutParams params) {
        super.setLayoutParams(params);
    }

    /*
     * Adds a child view
     */
    public void addView(PDFView view) {
        getLayout().addView(view.getContent());
        // Throws IllegalStateException if this child was already added to a parent.
        this.addChild(view);
    }

    public final void applyLayoutParams(LinearLayout.LayoutParams params) {
        super.setLayoutParams(params);
    }
}
