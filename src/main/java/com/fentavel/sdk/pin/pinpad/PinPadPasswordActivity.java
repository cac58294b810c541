/*
 * Full-screen PIN entry screen built in code. onCreate takes the pending entry settings from
 * PinPadManager.instance and lays out a background view and a keypad built from the manager's
 * randNum. Unless the view mode is NO_INPUTVIEW, it also stacks an input view and a title above
 * the keypad. After the content is set, it starts a Timer that fires PinPadTimeoutTask once the
 * manager's timeout in seconds has passed, then attaches PinPadKeyListener to the keypad. It
 * relies on one of the manager's input methods having stored its settings before launch.
 */
package com.fentavel.sdk.pin.pinpad;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;

public class PinPadPasswordActivity extends Activity {

    /**
     * Back is ignored, so the entry screen cannot be closed with the back key.
     */
    @Override
    public void onBackPressed() {
    }

    private RealmHelper callback;
    PinPadManager manager;
    private PinPadKeyBoard keyBoard;
    StringBuffer inputBuffer = new StringBuffer();
    TextView titleView;
    Timer timer;
    byte[] randNum;

    /**
     * Static accessor for the input view; it returns null when the view mode is NO_INPUTVIEW,
     * because the view is then never created.
     */
    public static RealmHelper getCallback(PinPadPasswordActivity paramActivity) {
        return paramActivity.callback;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Reads the singleton directly; randNum, limits, timeout and the offline flag are whatever
        // the last input method stored.
        this.manager = PinPadManager.instance;
        this.randNum = this.manager.randNum;
        RelativeLayout.LayoutParams localLayoutParams1;
        requestWindowFeature(1);
        Display localDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams localLayoutParams2 = getWindow().getAttributes();
        localLayoutParams2.format = -3;
        localLayoutParams2.flags = 2;
        localLayoutParams2.gravity = 53;
        localLayoutParams2.x = 0;
        localLayoutParams2.y = 0;
        localLayoutParams2.alpha = 1.0F;
        localLayoutParams2.width = localDisplay.getWidth();
        localLayoutParams2.height = localDisplay.getHeight();
        localLayoutParams2.dimAmount = 1.0F;
        getWindow().setAttributes(localLayoutParams2);
        // Clears FLAG_DIM_BEHIND from the window flags after the attributes are applied.
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        RelativeLayout localRelativeLayout = new RelativeLayout(this);
        localRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(localLayoutParams2.width, RelativeLayout.LayoutParams.WRAP_CONTENT));
        PinPadLayoutView localLayoutView = new PinPadLayoutView(this);
        localLayoutView.setId(1);

        // The background view takes 55% of the screen height when the input view is shown and 40%
        // when it is not, e.g. 704 or 512 px on a 1280 px screen.
        if (PinPadManager.keyBoardViewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW)
            localLayoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (localLayoutParams2.height * 0.55));
        else
            localLayoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (localLayoutParams2.height * 0.4));
        localLayoutParams1.addRule(14);
        localLayoutParams1.addRule(12);
        localRelativeLayout.addView(localLayoutView, localLayoutParams1);
        this.keyBoard = new PinPadKeyBoard(this, this.randNum);
        this.keyBoard.setId(2);
        // The keypad takes 36% of the height, e.g. 460 px on a 1280 px screen, and sits 20 dp
        // above the bottom edge.
        RelativeLayout.LayoutParams localLayoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (localLayoutParams2.height * 0.36));
        localLayoutParams4.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        localLayoutParams4.addRule(12);
        localRelativeLayout.addView(this.keyBoard, localLayoutParams4);
        if (PinPadManager.keyBoardViewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
            int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
            // The input view is sized by the manager's maxLength and placed directly above the
            // keypad; the title is then placed above the input view.
            this.callback = new RealmHelper(this, this.manager.maxLength);
            this.callback.setId(3);
            this.callback.setWidth(i);
            RelativeLayout.LayoutParams localLayoutParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (localLayoutParams2.height * 0.085));
            localLayoutParams5.addRule(2, this.keyBoard.getId());
            localLayoutParams5.setMargins(10, 0, 10, (int) (localLayoutParams2.height * 0.01));
            localRelativeLayout.addView(this.callback, localLayoutParams5);
            this.titleView = new TextView(this);
            this.titleView.setId(4);
            // Offline entry shows offlinePinTitle and online entry shows pinTitle, both static on
            // the manager.
            if (this.manager.offline) {
                this.titleView.setText(PinPadManager.offlinePinTitle);
            } else {
                this.titleView.setText(PinPadManager.pinTitle);
            }
            this.titleView.setGravity(16);
            this.titleView.setWidth(i);
            this.titleView.setTextSize(18.0F);
            this.titleView.setTextColor(-1154246145);

            RelativeLayout.LayoutParams localLayoutParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (localLayoutParams2.height * 0.065));
            localLayoutParams6.addRule(2, this.callback.getId());
            localLayoutParams6.setMargins(10, 0, 10, 0);
            localRelativeLayout.addView(this.titleView, localLayoutParams6);
        }
        setContentView(localRelativeLayout);
        // Width and height are applied again after setContentView, so the window still spans the
        // full display.
        localLayoutParams2.width = localDisplay.getWidth();
        localLayoutParams2.height = localDisplay.getHeight();
        getWindow().setAttributes(localLayoutParams2);
        this.timer = new Timer();
        // The timeout is in seconds, e.g. 30 schedules PinPadTimeoutTask after 30000 ms; key
        // handling is attached only after the timer is running.
        this.timer.schedule(new PinPadTimeoutTask(this), 1000 * this.manager.timeout);
        this.keyBoard.setKeyListener(new PinPadKeyListener(this));
    }
}
