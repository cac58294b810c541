package in.co.cynotix.util.pdf.library.custom;

import android.content.Context;
import android.util.AttributeSet;

import in.co.cynotix.xapp.util.pdf.library.custom.XTouchImageView;

/**
 * The page image of the PDF viewer item: zooms by pinch or double tap and drags when zoomed.
 */
public class TouchImageViewFling extends XTouchImageView {
    public TouchImageViewFling(Context context) {
        super(context);
    }

    public TouchImageViewFling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
