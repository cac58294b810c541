/*
 * Draws a 4x4 PIN keypad on a canvas and turns touches into key indices. onMeasure stores the view
 * size and configures the paints. onDraw uses those sizes to lay out a 3x3 digit grid, a wide
 * bottom key, a red bottom-left button and two right-column buttons that each span two rows, with
 * digit labels taken from KEYCODE. onTouchEvent maps the pressed point to an index with
 * keySelectedIndex and stores it in selected_Position so that onDraw highlights it. On release it
 * posts that index as a message to the handler.
 */
package com.fentavel.sdk.pin.pinpad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

class PinPadKeyBoard extends View {

    private Paint paint = new Paint();

    private Paint paint_FILL = new Paint();

    private Paint paint_mark = new Paint();

    private Paint paint_buttonline = new Paint();

    private Paint paint_buttontext = new Paint();

    public OnKeyBoardClickLitener listener;

    private int width = 0;
    private int height = 0;

    /**
     * Digit labels by key index. onDraw reads entries 0 to 9, so at least ten values must be set
     * before the first draw. The two attribute-set constructors leave it null.
     */
    byte[] KEYCODE = null;

    /**
     * Receives one message per finger release, carrying the index chosen at press time.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PinKeyBoardHandler(this);

    /**
     * -2 matches no key and neither highlight branch in onDraw, so nothing is marked until the
     * first press.
     */
    private static final int NO_KEY_SELECTED = -2;

    private int selected_Position = NO_KEY_SELECTED;

    /**
     * Used in onDraw as a one-pixel inset for the button rectangles and as the +1 step to a cell's
     * far edge.
     */
    private static final int DEFAULT_VALUE = 1;

    public PinPadKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinPadKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Writes the highlight index without invalidating, so the change shows only on the next draw.
     * Returns the position it was given.
     */
    public static int setSelectedPosition(PinPadKeyBoard board, int position) {
        board.selected_Position = position;
        return position;
    }

    public PinPadKeyBoard(Context context, byte[] KEYCODE) {
        super(context);
        this.KEYCODE = KEYCODE;
    }

    public void setOnKeyBoardClickLitener(OnKeyBoardClickLitener listener) {
        this.listener = listener;
    }

    public interface OnKeyBoardClickLitener {
        void getNumber(int position);
    }

    /**
     * 测量尺寸并初始化各画笔
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first, because getMeasuredWidth and getMeasuredHeight below return the size it
        // sets. Every coordinate in onDraw and keySelectedIndex derives from the width and height
        // stored here. Text sizes scale with height, so for a height of 900 digits get 100 px and
        // button text gets 81 px by integer division.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设定宽度测试
        width = this.getMeasuredWidth();
        //设定高度测试
        height = this.getMeasuredHeight();
        /* 设置画笔的颜色 */
        //设定字的颜色
        paint.setColor(Color.BLACK);
        //设定字的大小
        paint.setTextSize(height / 9);
        //设定抗锯齿处理
        paint.setAntiAlias(true);
        paint_FILL.setAntiAlias(true);
        paint_FILL.setStrokeWidth(0.6f);
        paint_FILL.setStyle(Paint.Style.FILL);
        paint_mark.setStrokeWidth(4);
        paint_mark.setColor(Color.BLACK);
        paint_mark.setStyle(Paint.Style.FILL);
        paint_mark.setAntiAlias(true);
        paint_buttonline.setStrokeWidth(2f);
        paint_buttonline.setColor(Color.WHITE);
        paint_buttonline.setStyle(Paint.Style.FILL);
        paint_buttonline.setAntiAlias(true);
        paint_buttontext.setColor(Color.WHITE);
        paint_buttontext.setTextSize(height / 11);
        paint_buttontext.setAntiAlias(true);
    }

    //判断滑动当前事件位置
    private int keySelectedIndex(float x, float y) {
        // Splits the view into quarter columns and quarter rows. Indices 0-8 are the 3x3 cells of
        // the left three columns and top three rows, read left to right, then downward. In a
        // 400x400 view, a touch at (150, 250) lies in column [100,200) and row [200,300), so it
        // returns 7.
        if (x >= 0 && x < ((width) * 0.25F) && y >= 0 && y < ((height) * 0.25F)) {
            return 0;
        } else if (x >= ((width) * 0.25F) && x < ((width) * 0.5F) && y >=
                0 && y < ((height) * 0.25F)) {
            return 1;
        } else if (x >= ((width) * 0.5F) && x < ((width) * 0.75F) && y >=
                0 && y < ((height) * 0.25F)) {
            return 2;
        } else if (x >= 0 && x < ((width) * 0.25F) && y >=
                ((height) * 0.25F) && y < ((height) * 0.5F)) {
            return 3;
        } else if (x >= ((width) * 0.25F) && x < ((width) * 0.5F) && y >=
                ((height) * 0.25F) && y < ((height) * 0.5F)) {
            return 4;
        } else if (x >= ((width) * 0.5F) && x < ((width) * 0.75F) && y >=
                ((height) * 0.25F) && y < ((height) * 0.5F)) {
            return 5;
        } else if (x >= 0 && x < ((width) * 0.25F) && y >=
                ((height) * 0.5F) && y < ((height) * 0.75F)) {
            return 6;
        } else if (x >= ((width) * 0.25F) && x < ((width) * 0.5F) && y >=
                ((height) * 0.5F) && y < ((height) * 0.75F)) {
            return 7;
        } else if (x >= ((width) * 0.5F) && x < ((width) * 0.75F) && y >=
                ((height) * 0.5F) && y < ((height) * 0.75F)) {
            return 8;
        } else if (x >= ((width) * 0.25F) && x < ((width) * 0.75F) && y >=
                ((height) * 0.75F) && y < (height)) {
            // The bottom row's middle key spans two columns, from 0.25 to 0.75 of the width.
            return 9;
        } else if (x >= 0 && x < ((width) * 0.25F) && y >=
                ((height) * 0.75F) && y < (height)) {
            // Bottom-left cell, drawn as the red button.
            return 10;
        } else if (x >= ((width) * 0.75F) && x < (width) && y >=
                ((height) * 0.5F) && y < (height)) {
            // Lower half of the right column, drawn blue with the confirm label.
            return 11;
        } else if (x >= ((width) * 0.75F) && x < (width) && y >=
                0 && y < ((height) * 0.5F)) {
            // Upper half of the right column, drawn yellow with the delete glyph. Being negative,
            // it gets no highlight.
            return -1;
        } else {
            // Points outside the view, such as a negative x or an x at or beyond the width.
            return -4;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The index is fixed at press time, and later moves do not change it.
                this.selected_Position = keySelectedIndex(event.getX(), event.getY());
                this.postInvalidate();//调用自身（重画）
                // Returning true here makes Android deliver the later events of the gesture,
                // including ACTION_UP.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                Message msg = new Message();
                msg.what = 1;
                // Sends the index stored at ACTION_DOWN, not the key where the finger lifted, so a
                // drag onto another key still reports the first key. selected_Position is left
                // unchanged.
                msg.arg1 = selected_Position;
                handler.sendMessage(msg);
                return true;
            }
            default:
                break;
        }
        // Moves and other actions fall through to the default View handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.WHITE);//设置背景

        paint_FILL.setColor(Color.parseColor("#d2d6db"));//标记颜色

        if ((selected_Position < 9) && (selected_Position >= 0)) {//前9个键的标记
            // The +DEFAULT_VALUE-DEFAULT_VALUE terms cancel, so the column is p%3 and the row is
            // p/3. For p=4 in a 400x400 view, the fill covers x 101-200 and y 101-200, leaving one
            // pixel free for the grid line.
            canvas.drawRect(1 + width * (float) ((selected_Position + DEFAULT_VALUE - DEFAULT_VALUE) % 3) / 4, 1 + height * (float) ((selected_Position + DEFAULT_VALUE - DEFAULT_VALUE) / 3) / 4, width * (float) ((selected_Position + DEFAULT_VALUE - DEFAULT_VALUE) % 3 + DEFAULT_VALUE) / 4, height * (float) ((selected_Position + DEFAULT_VALUE - DEFAULT_VALUE) / 3 + DEFAULT_VALUE) / 4, paint_FILL);
        } else if (selected_Position == 9) {//最后一行按键的标记
            // Covers the left three quarters of the bottom row. The red cancel rectangle drawn
            // later paints over the first quarter, leaving the highlight on the wide middle key.
            canvas.drawRect(width * 0f, height * 3f / 4f + 1f, width * 3f / 4f, height, paint_FILL);
        }
        paint_FILL.setColor(Color.parseColor("#8c8c8c"));
        canvas.drawLine(width - 1, 0, width - 1, height, paint_FILL);
        canvas.drawLine(0, height - 1, width, height - 1, paint_FILL);
        for (int i = 0; i < 9; i++) {
            if (i < 4) {
                // Vertical lines at each quarter of the width. The line at half width stops at
                // three quarters of the height so that the bottom middle key reads as one cell.
                canvas.drawLine(width * i / 4, 0,
                        width * i / 4, (i != 2) ? height : height * 3 / 4,
                        paint_FILL);
            }

            if (i < 4) {
                // Horizontal lines at each quarter of the height. The lines at one and three
                // quarters stop at three quarters of the width so that each right-hand button
                // spans two rows.
                canvas.drawLine(0, (i != 1 && i != 3) ? height * i / 4 : height * i / 4, (i != 1 && i != 3) ? width : width * 3 / 4,
                        height * i / 4, paint_FILL);
            }

            String str = String.valueOf(KEYCODE[i]);
            // x is the cell centre, width*(2*col+1)/8, minus width/48. y is the row centre plus
            // height/24 for the baseline. For i=4 in a 480x480 view this gives (170, 200).
            canvas.drawText(str, width * (float) (((i % 3)) * 2 + DEFAULT_VALUE) / 8 - width * 1 / 48, height * (float) (i / 3 * 2 + DEFAULT_VALUE) / 8 + height / 24, paint);//绘制数值
        }

        String str = String.valueOf(KEYCODE[9]);
        // Centred on the merged bottom key at half the width.
        canvas.drawText(str, width / 2 - width * 1 / 64, height * 7 / 8 + height / 24, paint);//绘制数值

        paint_FILL.setColor(0xFFFF0000);
        // Drawn after the grid and highlight and inset by one pixel, so it covers them in the
        // bottom-left cell.
        canvas.drawRect(DEFAULT_VALUE , height * 3 / 4 + DEFAULT_VALUE, width / 4 , height - DEFAULT_VALUE, paint_FILL);//按钮的绘制

        paint_FILL.setColor(0xFFFFCC33);
        canvas.drawRect(width * 3 / 4 + DEFAULT_VALUE, DEFAULT_VALUE, width - DEFAULT_VALUE, height / 2 - DEFAULT_VALUE, paint_FILL);//按钮的绘制

        paint_FILL.setColor(0xFF0066FF);
        canvas.drawRect(width * 3 / 4 + DEFAULT_VALUE, height / 2 + DEFAULT_VALUE, width - DEFAULT_VALUE, height - DEFAULT_VALUE, paint_FILL);//按钮的绘制

        // If the default locale string contains the Chinese language code, the escaped labels are
        // drawn. Other locales get English text.
        if (Locale.getDefault().toString().contains(Locale.CHINESE.getLanguage())) {
            canvas.drawText("\u786e\u8ba4", width * 13 / 16 + 5, height * 13 / 16 - height * 1 / 24, paint_buttontext);//绘制按钮文字
            canvas.drawText("\u53d6\u6d88", width * 1 / 16, height / 24 + height * 7 / 8, paint_buttontext);//绘制按钮文字
        } else {
            // The English labels use a smaller size. It is restored to height/11 afterwards, so
            // later frames start from the onMeasure value.
            paint_buttontext.setTextSize(height / 13);
            canvas.drawText("CONFIRM", width * 13 / 16 - width * 1 / 24, height * 13 / 16 - height * 1 / 24, paint_buttontext);//绘制按钮文字
            canvas.drawText("CANCEL", width * 1 / 16 - width * 1 / 24, height / 24 + height * 7 / 8, paint_buttontext);//绘制按钮文字
            paint_buttontext.setTextSize(height / 11);
        }

        // This line and the four after it trace a left-pointing outline inside the yellow button.
        // Its tip sits at 54/63 of the width and a quarter of the height, and its flat side at
        // about 0.929 of the width.
        canvas.drawLine(width * 54f / 63f, height * 2 / 8, width * 0.8809524f, height * 0.21527778f, paint_buttonline);
        canvas.drawLine(width * 0.8809524f, height * 0.21527778f, width * 0.92857146f, height * 0.21527778f, paint_buttonline);

        canvas.drawLine(width * 54f / 63f, height * 2 / 8, width * 0.8809524f, height * 0.2847222f, paint_buttonline);
        canvas.drawLine(width * 0.8809524f, height * 0.2847222f, width * 0.92857146f, height * 0.2847222f, paint_buttonline);

        canvas.drawLine(width * 0.92857146f, height * 0.21527778f, width * 0.92857146f, height * 0.2847222f, paint_buttonline);

        // Two diagonals, pulled inward by width/84 at each end, cross inside that outline to form
        // an X.
        canvas.drawLine(width * 0.8928572f, height * 0.21527778f + width * 1f / 84f, width * 0.9166667f, height * 0.2847222f - width * 1f / 84f, paint_buttonline);
        canvas.drawLine(width * 0.8928572f, height * 0.2847222f - width * 1f / 84f, width * 0.9166667f, width * 1f / 84f + height * 0.21527778f, paint_buttonline);//绘制删除键

    }
}
