// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here): a
// payment service that is never ready to pay and whose payment sheet is always closed unpaid.
package com.google.android.gms.wallet;

import android.content.Intent;

/** The payment data a sheet returns in its result intent (extra EXTRA_PAYMENT_DATA, JSON). */
public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
