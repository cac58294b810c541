/*
 * Turns the PIN digits collected by the on-screen entry into a PIN block for online entry. The
 * digits are loaded into the device first. Then the PAN and key settings stored on the
 * PinPadManager are used to request the block, which goes to the listener. Every outcome, success,
 * error or exception, resets the shared static keypad view mode to DEFAULT and clears the static
 * EditText.
 */
package com.fentavel.sdk.pin.pinpad;

class ManagerCallback implements PinPadManager.PinResultCallback {
    final PinPadManager manager;

    @Override
    public void onError2(int paramInt) {
        this.manager.listener.onError(paramInt);
        PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
        PinPadManager.editText = null;
    }

    @Override
    public void onSuccess2(byte[] pwd) {
        try {
            // Loads the entered digits into the device first; a non-zero status skips block
            // generation and is passed to the listener as the error code.
            int ret = this.manager.getJni().sdkPadSetPINIndex(pwd, (byte) pwd.length);
            if (ret == 0) {
                byte[] pin_block = new byte[8];
                byte[] srcData = this.manager.pan.getBytes();
                // Copies the PAN bytes into an array one byte longer whose last byte is 0, e.g. a
                // 16-digit PAN gives 17 bytes.
                byte[] dstData = new byte[srcData.length + 1];
                for (int i = 0; i < srcData.length + 1; i++) {
                    if (i == srcData.length) {
                        dstData[i] = 0;
                    } else {
                        dstData[i] = srcData[i];
                    }
                }
                // The manager keeps timeout in seconds, so it is scaled here, e.g. 30 becomes
                // 30000 ms; pin_block receives the 8-byte result.
                ret = this.manager.getJni().sdkPedInputPin(this.manager.pinKeyType, dstData, this.manager.algorithmMode.getModeType(), 1000 * this.manager.timeout, pin_block);
                if (ret == 0) {
                    this.manager.listener.onSuccess(pin_block);
                    PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                } else {
                    this.manager.listener.onError(ret);
                    PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                }
            } else {
                this.manager.listener.onError(ret);
                PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            }
            PinPadManager.editText = null;
        } catch (Exception e) {
            // Any exception, including one from a null pan, is reported as -1517 rather than
            // thrown to the caller.
            this.manager.listener.onError(-1517);
            PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            PinPadManager.editText = null;
            e.printStackTrace();
        }
    }

    public ManagerCallback(PinPadManager paramManager) {
        this.manager = paramManager;
    }
}
