package in.co.cynotix.util.pdf.library.custom;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import in.co.cynotix.xapp.util.pdf.library.custom.XTouchImageView;

/**
 * Touch handling of a zoomable page image: the pinch and double-tap detectors get every event, and
 * one finger drags the zoomed image, kept within the view. Kind 1, the only kind, is XTouchImageView.
 */
public class TouchImageViewTouchListener implements View.OnTouchListener {
    private final XTouchImageView view;
    private final int kind;

    public TouchImageViewTouchListener(XTouchImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.scaleDetector.onTouchEvent(event);
        view.gestureDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.lastTouch.set(current);
                view.startTouch.set(current);
                view.touchMode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                // touchMode 1 drags; the scale listener sets 2 while pinching.
                if (view.touchMode == 1) {
                    view.matrix.postTranslate(current.x - view.lastTouch.x, current.y - view.lastTouch.y);
                    view.clampTranslation();
                    view.lastTouch.set(current.x, current.y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                view.touchMode = 0;
                break;
            default:
                break;
        }
        view.setImageMatrix(view.matrix);
        view.invalidate();
        return true;
    }
}
