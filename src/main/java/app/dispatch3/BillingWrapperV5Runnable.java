/*
 * Captures a V5–V7 billing client wrapper, a product type and a callback so that a later run() can
 * forward all three to one of the wrapper's two static methods, chosen by the mode given at
 * construction.
 */
package app.dispatch3;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingWrapperV5Runnable implements Runnable {
    public final int mode;

    public final InAppPurchaseBillingClientWrapperV5V7 wrapper;

    public final InAppPurchaseUtils.IAPProductType productType;

    public final Runnable callback;

    public BillingWrapperV5Runnable(InAppPurchaseBillingClientWrapperV5V7 wrapper, InAppPurchaseUtils.IAPProductType productType, Runnable callback, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.productType = productType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InAppPurchaseBillingClientWrapperV5V7.a(this.wrapper, this.productType, this.callback);
                return;
            default:
                // Every mode except 0 lands here; run() never invokes the callback itself, it only
                // passes it on.
                InAppPurchaseBillingClientWrapperV5V7.c(this.wrapper, this.productType, this.callback);
        }
    }
}
