package com.razorpay;

/** Stand-in for Razorpay Checkout's payment details (its classes are not in the served artifact). */
public class PaymentData {
    private String orderId;
    private String paymentId;
    private String signature;

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }
}
