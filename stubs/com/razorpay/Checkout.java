package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay Checkout (its classes are not in the served artifact). A payment service: it takes no
 * payment and never reports one by itself; opening a checkout answers unpaid, as an error with code
 * PAYMENT_CANCELED, to an activity that listens for the result.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private String keyId;

    public static void preload(android.content.Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultWithDataListener) {
            ((PaymentResultWithDataListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment not made", new PaymentData());
        }
    }
}
