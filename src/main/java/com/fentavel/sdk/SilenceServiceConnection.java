/*
 * Binds the Silence service for Sys: the connect callback hands Sys the proxy and the disconnect
 * callback clears it. Both mark the bound state and release bindLatch.
 */
package com.fentavel.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fentavel.customized.Silence;

class SilenceServiceConnection implements ServiceConnection {


    final Sys sys;

    public SilenceServiceConnection(Sys sys) {
        this.sys = sys;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Silence silence = Silence.Stub.asInterface(service);
        this.sys.setSilence(silence);
        sys.setServiceBound(true);
        // Releasing the latch wakes a worker thread blocked in Sys.bindSilenceService so it can go
        // on to use the proxy.
        sys.bindLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        sys.setSilence(null);
        sys.setServiceBound(false);
        // The latch is counted down here too, so a waiter is not left blocked if the link drops.
        // Counting down a latch already at zero has no effect.
        sys.bindLatch.countDown();
    }
}
