/*
 * Wraps a view built by the caller so it can sit in the PDF view tree, fixing its size through
 * layout params set at construction. The private constructor keeps a PDFCustomView from being made
 * without content.
 */
package in.co.cynotix.util.pdf.library.views.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/*
 * Child View for holding any content designed by the developer
 */
public class PDFCustomView extends PDFView {

    @SuppressWarnings("unused")
    private PDFCustomView(Context context){
        super(context);
    }

    public PDFCustomView(Context context, View view, int widthPX, int heightPX){
        super(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(widthPX, heightPX));
        this.content = view;
    }

    @SuppressWarnings("unused")
    public PDFCustomView(Context context, View view, int widthPX, int heightPX, int weight){
        super(context);
        // Weight only takes effect when the content sits in a LinearLayout parent, such as the
        // horizontal or vertical PDF views.
        view.setLayoutParams(new LinearLayout.LayoutParams(widthPX, heightPX, weight));
        this.content = view;
    }

    @Override
    public final View getContent() {
        return content;
    }
}
