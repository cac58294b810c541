/*
 * Handles keypad presses on the handler's thread: a message with what 1 passes the key in arg1 to
 * the keyboard's listener, then resets the selection to -2 and asks for a redraw 50 ms later.
 */
package com.fentavel.sdk.pin.pinpad;

import android.os.Handler;
import android.os.Message;

class PinKeyBoardHandler extends Handler {
    final PinPadKeyBoard keyBoard;

    public PinKeyBoardHandler(PinPadKeyBoard paramTkeyBoard) {
        this.keyBoard = paramTkeyBoard;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
        if (paramMessage.what == 1) {
            int i = paramMessage.arg1;
            // -2 means no key is pressed
            if (i != -2) {
                this.keyBoard.listener.getNumber(i);
            }
            // The selection is reset even when arg1 reported no key.
            PinPadKeyBoard.setSelectedPosition(this.keyBoard, -2);
            this.keyBoard.postInvalidateDelayed(50L);
        }
    }
}
