/*
 * Receives the entered PIN digits, hands them to the native PIN pad, then asks the native layer
 * for a DUKPT online PIN block built from the card PAN and the given KSN. It reports the 8-byte
 * result, or an error code, to the manager's listener. Every outcome resets the shared static
 * keyboard mode to DEFAULT and clears the static editText, so the next entry does not inherit
 * them.
 */
package com.fentavel.sdk.pin.pinpad;

import com.fentavel.base.SmartPosJni;

class DukptOnlinePinCallback implements PinPadManager.PinResultCallback {

    final PinPadManager pinPadManager;
    final byte[] ksn;

    public DukptOnlinePinCallback(PinPadManager pinPadManager, byte[] ksn) {
        this.pinPadManager = pinPadManager;
        this.ksn = ksn;
    }

    @Override
    public void onSuccess2(byte[] bytes) {

        // Output buffer that the native call fills with the 8-byte PIN block; it is what the
        // listener receives on success.
        byte[] cypher = new byte[8];
        try {
            // The digits must be accepted by the pad first; a nonzero code skips encryption and
            // goes straight to onError.
            int ret = PinPadManager.getJni().sdkPadSetPINIndex(bytes, (byte) bytes.length);
            if (ret == 0) {
                byte[] pan = pinPadManager.pan.getBytes();
                // Copies the PAN and appends one zero byte as a terminator, e.g. a 16-digit PAN
                // gives a 17-byte array and a length argument of 17.
                byte[] panWithZero = new byte[pan.length + 1];
                for (int i = 0; i < pan.length + 1; i++) {
                    if (i == pan.length) {
                        panWithZero[i] = 0x00;
                    } else {
                        panWithZero[i] = pan[i];
                    }
                }
                SmartPosJni jni = PinPadManager.getJni();
                // The timeout is passed in seconds, narrowed to a byte for the native call.
                ret = jni.sdkPedDukptGetOnlinePin(pinPadManager.pinKeyType, pinPadManager.algorithmMode.getModeType(), (byte) panWithZero.length, panWithZero, (byte) pinPadManager.timeout, cypher, ksn);
                if (ret == 0) {
                    pinPadManager.listener.onSuccess(cypher);
                    PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                } else {
                    pinPadManager.listener.onError(ret);
                    PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                }
            } else {
                pinPadManager.listener.onError(ret);
                PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            }

            PinPadManager.editText = null;
        } catch (Exception e) {
            // Any exception, including one thrown from the native calls, is reported as -1517, and
            // the shared state is reset the same way as on the other paths.
            pinPadManager.listener.onError(-1517);
            PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            PinPadManager.editText = null;
            e.printStackTrace();
        }

    }

    @Override
    public void onError2(int errCode) {
        pinPadManager.listener.onError(errCode);
        PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
        PinPadManager.editText = null;
    }
}
