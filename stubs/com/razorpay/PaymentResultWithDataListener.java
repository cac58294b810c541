package com.razorpay;

/** Stand-in for Razorpay Checkout's result callback (its classes are not in the served artifact). */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
