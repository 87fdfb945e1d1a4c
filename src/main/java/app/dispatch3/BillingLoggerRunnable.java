/*
 * Wraps a deferred call into the in-app purchase auto-logger as a Runnable, holding a billing
 * client version and a context until some executor or handler calls run(); the mode fixed at
 * construction picks which of two static entry points receives them.
 */
package app.dispatch3;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingLoggerRunnable implements Runnable {
    public final int mode;

    public final InAppPurchaseUtils.BillingClientVersion version;

    public final Context context;

    public BillingLoggerRunnable(InAppPurchaseUtils.BillingClientVersion version, Context context, int mode) {
        this.mode = mode;
        this.version = version;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InAppPurchaseAutoLogger.c(this.version, this.context);
                return;
            // Any mode other than 0, not only 1, falls through to this branch.
            default:
                InAppPurchaseAutoLogger.b(this.version, this.context);
        }
    }
}
