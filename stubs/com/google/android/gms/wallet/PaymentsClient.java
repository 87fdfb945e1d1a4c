// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here): a
// payment service that is never ready to pay and whose payment sheet is always closed unpaid.
package com.google.android.gms.wallet;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Not ready to pay on any request. A payment data request needs the sheet (a resolution that opens
 * PaymentSheetActivity), and the sheet is closed unpaid.
 */
public class PaymentsClient {
    private final Context context;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context.getApplicationContext();
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        Intent sheet = new Intent(context, PaymentSheetActivity.class);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, sheet, PendingIntent.FLAG_IMMUTABLE);
        Status status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Payment sheet", resolution);
        return Tasks.forException(new ResolvableApiException(status));
    }
}
