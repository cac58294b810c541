/*
 * Keeps a deprecated serial-port API that no longer reaches the device. Every operation returns
 * -1001 without touching posJni.
 */
package com.fentavel.sdk;

import com.fentavel.base.SmartPosJni;

@Deprecated
public class Uart {
    @Deprecated
    public int clearUartData(byte arg) {
        return -1001;
    }
    @Deprecated
    public int closeUart(byte arg) {
        return -1001;
    }
    @Deprecated
    public int openUart(byte arg,int iBaudRate) {
        return -1001;
    }
    @Deprecated
    public int receiveUartData(byte arg,byte[] lpData) {
        return -1001;
    }
    @Deprecated
    public int sendUartData(byte arg,byte[] lpData) {
        return -1001;
    }

    private static Uart instance;

    private static SmartPosJni posJni;

    private Uart() {}

    /**
     * Like Sys.getInstance, this stores the passed library object on every call and creates the
     * shared instance once, although the stub methods never use the stored object.
     */
    public static Uart getInstance(SmartPosJni posJni){
        setPosJni(posJni);
        if(instance == null){
            synchronized (Uart.class){
                if(instance == null){
                    instance = new Uart();
                }
            }
        }
        return instance;
    }

    private static void setPosJni(SmartPosJni posJni){
        Uart.posJni = posJni;
    }

}
