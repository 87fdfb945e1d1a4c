// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here): a
// payment service that is never ready to pay and whose payment sheet is always closed unpaid.
package com.google.android.gms.wallet;

/** A payment sheet request: the request JSON as given. */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
