/*
 * Draws an empty white box with a thin grey outline that matches the view size. onMeasure stores
 * the size, and onDraw paints the outline from it. A password listener can be registered, and the
 * black fill paint is prepared in the constructor.
 */
package com.fentavel.sdk.pin.pinpad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

class PinPadLayoutView extends View {
    private int width;
    private int height;

    // 空白边框画笔
    private Paint borderPaint = new Paint();
    // 黑色填充画笔
    private Paint fillPaint = new Paint();

    // 边框宽度
    private int strokeWidth = 1;

    // 密码输入回调
    protected OnPasswordSixListener listener;


    /**
     * 输入密码后回调接口
     */
    public interface OnPasswordSixListener {
        void isSix(String str);
    }

    /**
     * 初始化黑色填充画笔
     */
    private void initPaint() {
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public PinPadLayoutView(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so initPaint
        // runs on every construction path.
        this(context, null);
    }

    public PinPadLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 绘制空白边框
    private void drawBorder(Canvas canvas) {
        canvas.drawColor(Color.WHITE); //设置背景
        borderPaint.setColor(Color.parseColor("#a2a6ab"));
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        // Lines at width and height sit one past the last pixel column and row. The rectangle to
        // width-1 and height-1 keeps the right and bottom edges inside the view.
        canvas.drawLine(0, 0, 0, height, borderPaint);
        canvas.drawLine(width, 0, width, height, borderPaint);
        canvas.drawLine(0, 0, width, 0, borderPaint);
        canvas.drawLine(0, height, width, height, borderPaint);
        canvas.drawRect(0, 0, width - 1, height - 1, borderPaint);
    }

    public PinPadLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void setOnPasswordSixListener(OnPasswordSixListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBorder(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read by drawBorder, and zero until the first measure.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
    }
}
