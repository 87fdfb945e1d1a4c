/*
 * Serves as one View.OnClickListener for several unrelated click targets. The target object and a
 * kind are fixed at construction. Each click casts the target to the class that kind expects and
 * forwards it, with the clicked view, to a static handler on that class. The listener returns
 * nothing and keeps no state beyond those two fields.
 */
package app.view.click;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.datepicker.MaterialDatePicker;

import company.tap.gosellapi.internal.activities.AsynchronousPaymentActivity;
import company.tap.gosellapi.internal.viewholders.GooglePaymentViewHolder;

import io.flutter.plugins.pay_android.view.PayButtonView;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View it) {
        int i = this.kind;
        Object obj = this.target;
        // A target whose class does not match its kind throws ClassCastException on the first
        // click, not at construction. Kind 7 and any unmatched value treat the target as a
        // GooglePaymentViewHolder.
        switch (i) {
            case 0:
                PayButtonView.a((PayButtonView) obj, it);
                return;
            case 1:
                Navigation.a((NavDirections) obj, it);
                return;
            case 2:
                WebDialog.c((WebDialog) obj, it);
                return;
            case 3:
                DeviceAuthDialog.d((DeviceAuthDialog) obj, it);
                return;
            case 4:
                ToolTipPopup.b((ToolTipPopup) obj, it);
                return;
            case 5:
                MaterialDatePicker.b((MaterialDatePicker) obj, it);
                return;
            case 6:
                AsynchronousPaymentActivity.q((AsynchronousPaymentActivity) obj, it);
                return;
            default:
                GooglePaymentViewHolder.a((GooglePaymentViewHolder) obj, it);
                return;
        }
    }
}
