package in.co.cynotix.xapp.util.pdf.library.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the PDF viewer's pages. A pinch on a zoomable page can end with a pointer the pager
 * no longer tracks; that event is not taken as a swipe instead of failing.
 */
public class XViewPagerForPhotoView extends ViewPager {
    public XViewPagerForPhotoView(Context context) {
        super(context);
    }

    public XViewPagerForPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
