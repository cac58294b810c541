/*
 * Handles each key press on the PIN keyboard: key 10 cancels, key 11 confirms, and other keys
 * either go to the activity's callback view or, in NO_INPUTVIEW mode, edit the activity's own
 * pinBuffer and redraw editText as asterisks. On confirm, the PIN text is length-checked against
 * the manager's limits and turned into one byte per digit. It is then passed to the manager
 * callback's onSuccess2 before the timer is cancelled and the activity closed.
 */
package com.fentavel.sdk.pin.pinpad;

import brisato.ccid.StringUtils2;

class PinPadKeyListener implements PinPadKeyBoard.OnKeyBoardClickLitener {

    final PinPadPasswordActivity activity;

    public PinPadKeyListener(PinPadPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getNumber(int number) {
        // Cancel stops the timeout timer before finishing, so the timer's own error is not
        // reported as well, then reports -1511.
        if (number == 10) {
            activity.timer.cancel();
            activity.finish();
            activity.manager.callback.onError2(-1511);
        } else if (number == 11) {
            String pinStr = "";
            if (PinPadManager.keyBoardViewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
                pinStr = PinPadPasswordActivity.getCallback(activity).getPinText();
            } else {
                pinStr = activity.pinBuffer.toString();
            }

            // With randomFlag 1, an empty PIN or one of minLength to maxLength digits is accepted;
            // with randomFlag 0, only the minimum is checked. E.g. with min 4, max 6 and
            // randomFlag 1, "" and "1234" pass, while "12" does nothing and leaves the keyboard
            // open.
            if ((activity.manager.randomFlag == 1 && (pinStr.length() == 0 || (pinStr.length() >= activity.manager.minLength && pinStr.length() <= activity.manager.maxLength)))
                    || ((activity.manager.randomFlag == 0 && pinStr.length() >= activity.manager.minLength))) {
                // Each character becomes a byte equal to its digit value, so "407" gives {4, 0,
                // 7}; a non-digit character makes Integer.valueOf throw, and that is not caught
                // here.
                byte[] pinDatas = new byte[pinStr.length()];
                for (int i = 0; i < pinStr.length(); i++) {
                    int pinNum = Integer.valueOf(pinStr.substring(i, i + 1));
                    if (pinNum == 0) {
                        pinDatas[i] = 0x00;
                    }
                    if (pinNum == 1) {
                        pinDatas[i] = 0x01;
                    }
                    if (pinNum == 2) {
                        pinDatas[i] = 0x02;
                    }
                    if (pinNum == 3) {
                        pinDatas[i] = 0x03;
                    }
                    if (pinNum == 4) {
                        pinDatas[i] = 0x04;
                    }
                    if (pinNum == 5) {
                        pinDatas[i] = 0x05;
                    }
                    if (pinNum == 6) {
                        pinDatas[i] = 0x06;
                    }
                    if (pinNum == 7) {
                        pinDatas[i] = 0x07;
                    }
                    if (pinNum == 8) {
                        pinDatas[i] = 0x08;
                    }
                    if (pinNum == 9) {
                        pinDatas[i] = 0x09;
                    }
                }
                activity.manager.callback.onSuccess2(pinDatas);
                activity.timer.cancel();
                activity.finish();
            }
        } else if (PinPadManager.keyBoardViewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
            PinPadPasswordActivity.getCallback(activity).onKeyInput(number);
        } else {
            // Key -1 deletes the last digit and is ignored when the buffer is empty; other keys
            // append their number only while the buffer is shorter than maxLength.
            if (number == -1) {
                if (activity.pinBuffer.length() != 0) {
                    activity.pinBuffer.deleteCharAt(activity.pinBuffer.length() - 1);
                }
            } else {
                if (activity.pinBuffer.length() < activity.manager.maxLength) {
                    activity.pinBuffer.append(number);
                }
            }

            int len = activity.pinBuffer.length();
            byte maxLen = activity.manager.maxLength;
            String temp = "";
            // editText shows one '*' per buffered digit, never the digits themselves.
            for (int i = 0; i < activity.pinBuffer.length(); i++) {
                temp = StringUtils2.concat(temp, "*");
            }
            PinPadManager.editText.setText(temp);
        }
    }
}
