// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here): a
// payment service that is never ready to pay and whose payment sheet is always closed unpaid.
package com.google.android.gms.wallet;

/** A readiness request: the request JSON as given. */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
