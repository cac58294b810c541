/*
 * Timer task that, when it fires, closes the PIN entry activity and reports -1512 through the
 * manager's callback.
 */
package com.fentavel.sdk.pin.pinpad;

import java.util.TimerTask;

class PinPadTimeoutTask extends TimerTask {

    final PinPadPasswordActivity activity;

    public PinPadTimeoutTask(PinPadPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.manager.callback.onError2(-1512);
    }
}
