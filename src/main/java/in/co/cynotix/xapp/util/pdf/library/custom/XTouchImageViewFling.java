package in.co.cynotix.xapp.util.pdf.library.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The page image of the PDF viewer item: zooms by pinch or double tap and drags when zoomed.
 */
public class XTouchImageViewFling extends XTouchImageView {
    public XTouchImageViewFling(Context context) {
        super(context);
    }

    public XTouchImageViewFling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
