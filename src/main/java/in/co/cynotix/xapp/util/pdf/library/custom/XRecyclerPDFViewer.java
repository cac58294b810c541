/*
 * A RecyclerView subclass that adds no behaviour of its own; its three constructors pass straight
 * to RecyclerView, so it can be created in code or inflated from XML with attributes and a default
 * style.
 */
package in.co.cynotix.xapp.util.pdf.library.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerPDFViewer extends RecyclerView {

    public XRecyclerPDFViewer(@NonNull Context context) {
        super(context);
    }

    public XRecyclerPDFViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerPDFViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
