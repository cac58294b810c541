/*
 * An image view that shows its drawable fitted and centred, then lets the user zoom and pan it
 * through a single Matrix. onMeasure computes the fit scale and the fitted content size, which
 * together count as zoom 1. onDoubleTap and ScaleListener.onScale multiply the matrix by a factor
 * while keeping currentZoom between minZoom and maxZoom. After each of these and after a refit,
 * clampTranslation reads the matrix translation back and shifts it so the zoomed content stays
 * within the view. init sets the touch listener to a TouchImageViewTouchListener built from this
 * view and 1.
 */
package in.co.cynotix.xapp.util.pdf.library.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import in.co.cynotix.util.pdf.library.custom.TouchImageViewTouchListener;

public class XTouchImageView extends AppCompatImageView implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public Matrix matrix;

    public int viewWidth;
    public int viewHeight;

    /**
     * Starts at 0 and is set to 2 by ScaleListener.onScaleBegin.
     */
    public int touchMode = 0;

    public final PointF lastTouch = new PointF();
    public final PointF startTouch = new PointF();

    /**
     * Scratch buffer of nine values that clampTranslation reads the matrix into.
     */
    public float[] matrixValues;

    public final float minZoom = 1f;
    public float maxZoom = 3f;

    /**
     * Size of the image at zoom 1 after the fit in onMeasure. Multiplied by currentZoom, it gives
     * the on-screen size that clampTranslation and onScale compare with the view.
     */
    public float contentWidth;
    public float contentHeight;

    /**
     * Only the height is stored here, but onMeasure compares it with both width and height, so the
     * fit block runs again unless both equal the stored value.
     */
    public int lastMeasuredSize;
    /**
     * Zoom relative to the fitted size, not the matrix's absolute scale.
     */
    public float currentZoom = 1f;

    public XTouchImageView(Context context) {
        super(context);
        init(context);
    }

    public XTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    // Keeps the scaled image inside the view bounds
    public final void clampTranslation() {
        matrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        float y = matrixValues[Matrix.MTRANS_Y];

        float dx = 0;
        float dy = 0;

        float scaleWidth = contentWidth * currentZoom;
        float scaleHeight = contentHeight * currentZoom;

        // When the content is wider than the view, its left edge must lie between viewWidth -
        // scaleWidth and 0 so no gap shows. When it is narrower, the edge must lie between 0 and
        // viewWidth - scaleWidth so the content stays fully visible. For example, viewWidth 1000,
        // scaleWidth 2000 and x 100 give maxX 0, so dx is -100.
        float minX = viewWidth - scaleWidth;
        float maxX = 0;
        if (scaleWidth <= viewWidth) {
            minX = 0;
            maxX = viewWidth - scaleWidth;
        }
        if (x < minX)
            dx = -x + minX;
        else if (x > maxX)
            dx = -x + maxX;

        // Same rule for the vertical axis.
        float minY = viewHeight - scaleHeight;
        float maxY = 0;
        if (scaleHeight <= viewHeight) {
            minY = 0;
            maxY = viewHeight - scaleHeight;
        }
        if (y < minY)
            dy = -y + minY;
        else if (y > maxY)
            dy = -y + maxY;

        // The matrix is only changed when a nonzero shift is needed.
        if (dx != 0 || dy != 0)
            matrix.postTranslate(dx, dy);
    }

    public final void init(Context context) {
        super.setClickable(true);

        // The view registers itself for both plain and double-tap gestures, but among those
        // callbacks only onDoubleTap changes any state.
        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setOnDoubleTapListener(this);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // The MATRIX scale type makes ImageView position the drawable by the image matrix rather
        // than by a built-in fit rule.
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener(new TouchImageViewTouchListener(this, 1));
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Toggles between the two limits: at maxZoom it returns to minZoom, otherwise it jumps to
        // maxZoom. The factor is the new zoom over the old, so from zoom 1.5 with maxZoom 3 the
        // matrix is scaled by 2 about the view centre and then clamped.
        float scale;
        float previousZoom = currentZoom;

        if (currentZoom == maxZoom)
            scale = (currentZoom = minZoom) / previousZoom;
        else
            scale = (currentZoom = maxZoom) / previousZoom;

        matrix.postScale(scale, scale, (float) viewWidth / 2f, (float) viewHeight / 2f);
        clampTranslation();
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {}

        @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on to deliver onScale calls for this gesture.
            touchMode = 2;
            return true;
        }

        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float previousZoom = currentZoom;
            currentZoom *= scaleFactor;

            // The accumulated zoom is clamped and the factor recomputed so the matrix lands
            // exactly on the limit. At zoom 2.8, a factor of 1.2 would give 3.36, so with maxZoom
            // 3 the factor is cut to 3 / 2.8, about 1.07.
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                scaleFactor = maxZoom / previousZoom;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                scaleFactor = minZoom / previousZoom;
            }
            // While either scaled dimension still fits in the view, scaling pivots on the view
            // centre; once both overflow, it pivots on the fingers' focus point.
            if (contentWidth * currentZoom <= viewWidth || contentHeight * currentZoom <= viewHeight)
                matrix.postScale(scaleFactor, scaleFactor, (float) viewWidth / 2f, (float) viewHeight / 2f);
            else
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

            clampTranslation();
            return true;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The sizes come from the measure specs rather than from the dimensions that
        // super.onMeasure set.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        if (((lastMeasuredSize != viewWidth) || (lastMeasuredSize != viewHeight)) && (viewWidth != 0) && (viewHeight != 0)) {
            lastMeasuredSize = viewHeight;

            // The fit is only redone at zoom 1, so a zoomed image keeps its matrix across
            // remeasures. A missing drawable, or one with zero intrinsic size, returns early
            // before anything is changed.
            if (currentZoom == 1f) {
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
                    return;
                int bWidth = drawable.getIntrinsicWidth();
                int bHeight = drawable.getIntrinsicHeight();

                // Fit-centre: the smaller ratio makes the whole image fit, and the leftover space
                // on the other axis is split evenly. A 500x500 image in a 1000x2000 view gets
                // scale 2 and is drawn 1000x1000 with 500 px above and below, so contentWidth and
                // contentHeight are both 1000.
                float scale = Math.min(viewWidth / (float) bWidth, viewHeight / (float) bHeight);
                matrix.setScale(scale, scale);

                float redundantYSpace = (viewHeight - (scale * bHeight));
                float redundantXSpace = (viewWidth - (scale * bWidth));
                redundantYSpace /= (float) 2.0;
                redundantXSpace /= (float) 2.0;

                matrix.postTranslate(redundantXSpace, redundantYSpace);

                contentWidth = viewWidth - (2 * redundantXSpace);
                contentHeight = viewHeight - (2 * redundantYSpace);
                setImageMatrix(matrix);
            }
            clampTranslation();
        }
    }
}
