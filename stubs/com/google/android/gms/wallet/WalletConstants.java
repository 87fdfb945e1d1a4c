// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here): a
// payment service that is never ready to pay and whose payment sheet is always closed unpaid.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
