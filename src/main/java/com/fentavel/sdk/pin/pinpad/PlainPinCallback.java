/*
 * Turns the pressed key values into a plain ASCII PIN: each byte indexes the manager's randNum
 * table, and that entry plus 0x30 ('0') becomes the character, so byte 3 with randNum[3] = 7
 * yields '7'. A trailing zero byte terminates the array, and both outcomes reset the shared
 * keyboard mode and editText.
 */
package com.fentavel.sdk.pin.pinpad;

class PlainPinCallback implements PinPadManager.PinResultCallback {

    final PinPadManager pinPadManager;

    public PlainPinCallback(PinPadManager pinPadManager) {
        this.pinPadManager = pinPadManager;
    }

    @Override
    public void onError2(int errCode) {
        pinPadManager.listener.onError(errCode);
        PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
        PinPadManager.editText = null;

    }

    @Override
    public void onSuccess2(byte[] bytes) {
        byte[] plainPin = new byte[bytes.length + 1];
        for (int i = 0; i < bytes.length; i++) {
            plainPin[i] = (byte) (pinPadManager.randNum[bytes[i]] + 0x30);
        }
        plainPin[plainPin.length - 1] = '\0';
        pinPadManager.listener.onSuccess(plainPin);
        PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
        PinPadManager.editText = null;
    }
}
