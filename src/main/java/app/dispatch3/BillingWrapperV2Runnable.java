/*
 * Captures a V2–V4 billing client wrapper, a product type and a callback so that a later run() can
 * forward all three to one of the wrapper's two static methods, chosen by the mode given at
 * construction.
 */
package app.dispatch3;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingWrapperV2Runnable implements Runnable {
    public final int mode;

    public final InAppPurchaseBillingClientWrapperV2V4 wrapper;

    public final InAppPurchaseUtils.IAPProductType productType;

    public final Runnable callback;

    public BillingWrapperV2Runnable(InAppPurchaseBillingClientWrapperV2V4 wrapper, InAppPurchaseUtils.IAPProductType productType, Runnable callback, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.productType = productType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InAppPurchaseBillingClientWrapperV2V4.a(this.wrapper, this.productType, this.callback);
                return;
            default:
                // Every mode except 0 lands here; run() never invokes the callback itself, it only
                // passes it on.
                InAppPurchaseBillingClientWrapperV2V4.b(this.wrapper, this.productType, this.callback);
        }
    }
}
