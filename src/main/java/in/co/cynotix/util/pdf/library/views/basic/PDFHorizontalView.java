/*
 * Builds a horizontal LinearLayout as its content, full width and as tall as its children, and
 * gathers child PDF views into it. addView places the child's content in the layout and records
 * the child in the inherited children list. It returns this, so calls can be chained.
 */
package in.co.cynotix.util.pdf.library.views.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/*
 * Parent View which needs to have linear layout as content
 * It lays out its child views horizontally
 */
public class PDFHorizontalView extends PDFView {
    public PDFHorizontalView(Context context) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.content = linearLayout;
    }

    public PDFHorizontalView(Context context, float weight) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // With a weight sum, children's weights are shares of this total: for a sum of 3, a child
        // of weight 1 gets a third of the free width.
        linearLayout.setWeightSum(weight);
        this.content = linearLayout;
    }

    /*
     * Returns the linear layout
     */
    @Override
    public final View getContent() {
        return (LinearLayout) content;
    }

    @Override
    public final void setLayoutParams(LinearLayout.LayoutParams params) {
        super.setLayoutParams(params);
    }

    public PDFHorizontalView addView(PDFView view) {
        ((LinearLayout) content).addView(view.getContent());
        // addChild throws IllegalStateException when the child already belongs to another parent
        // view.
        this.addChild(view);
        return this;
    }

    public final void applyLayoutParams(LinearLayout.LayoutParams params) {
        super.setLayoutParams(params);
    }
}
