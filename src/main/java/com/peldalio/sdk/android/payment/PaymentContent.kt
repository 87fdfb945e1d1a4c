/*
 * Runs a payment flow inside a WebView and connects it to Google Pay and runtime permission
 * requests. PaymentScreen builds a Google Pay launcher whose callbacks report to the view model,
 * sends an Init event, sends each view-model effect either to the caller's onResult or to the
 * launcher, and draws PaymentContent from the current state. PaymentContent passes each URL
 * change, together with the launcher, to the view model as an event. It answers WebView permission
 * requests through an activity-result launcher whose one stored callback learns whether every
 * requested permission was granted.
 */
package com.peldalio.sdk.android.payment

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.googlePay.GooglePayResultCallback
import com.peldalio.sdk.android.googlePay.compose.BindEffect
import com.peldalio.sdk.android.googlePay.rememberGooglePayLauncher
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.utils.extensions.consume
import com.peldalio.sdk.android.widgets.WebViewContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun PaymentScreen(
    intentId: String?,
    url: String?,
    isUrlRendering: Boolean?,
    isSubscriptionEmbed: Boolean?,
    style: EmbedStyle?,
    viewModel: PaymentActivityViewModel = koinViewModel(),
    onResult: (IntentDetails) -> Unit
) {
    // Both callbacks report to the view model instead of onResult, so a Google Pay outcome reaches
    // the caller only if the view model later emits a SetResult effect.
    val googlePayLauncher =
        rememberGooglePayLauncher(object : GooglePayResultCallback {
            override fun onResult(result: IntentDetails) {
                viewModel.onGooglePaySuccess(result)
            }

            override fun onError(throwable: Throwable) {
                viewModel.onGooglePayFailed()
            }
        })
    com.peldalio.sdk.android.googlePay.compose.BindEffect(googlePayLauncher)

    // This is in the composable body rather than an effect, so it runs on every recomposition and
    // the view model receives Init again each time with these same arguments.
    viewModel.setEvent(PaymentContract.Event.Init(intentId, url, isUrlRendering, isSubscriptionEmbed, style))
    viewModel.effect.consume {
        onPaymentEffect(onResult, googlePayLauncher, it)
    }
    val viewState = viewModel.viewState.value
    PaymentContent(viewState, viewModel::setEvent, googlePayLauncher)
}

@Composable
internal fun PaymentContent(
    state: PaymentContract.State,
    onEvent: (PaymentContract.Event) -> Unit,
    googlePayLauncher: GooglePayLauncher
) {
    val context = LocalContext.current
    // Kept in remember so the callback survives recompositions between launching the request and
    // getting its result. It holds one callback only, so a second request made before the first
    // returns replaces the first, and only the newer callback is answered.
    val permissionCallback = remember { mutableStateOf<((Boolean) -> Unit)?>(null) }

    val multiplePermissionsLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                onPermissionsResult(permissionCallback, permissions)
            }
        )

    WebViewContent(
        modifier =
            Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .background(Color.White),
        url = state.webViewUrl,
        isLoading = state.isLoading,
        onWebViewUrlChanged = {
            onWebViewUrlChanged(onEvent, googlePayLauncher, it)
        },
        onMessage = { permissions, callback ->
            permissionCallback.value = callback
            multiplePermissionsLauncher.launch(permissions)
        }
    )
}

internal fun onPaymentEffect(
    onResult: (IntentDetails) -> Unit,
    googlePayLauncher: GooglePayLauncher,
    effect: PaymentContract.Effect
) {
    // SetResult ends the flow by giving the payment data to the caller, while ToGooglePay opens
    // Google Pay with the amount, currency, country, card rules, gateway and merchant values
    // carried by the effect.
    when (effect) {
        is PaymentContract.Effect.SetResult -> {
            onResult(effect.paymentData)
        }

        is PaymentContract.Effect.ToGooglePay -> {
            googlePayLauncher.presentForPaymentIntent(
                intentId = effect.intentId,
                currency = effect.currency,
                countryCode = effect.countryCode,
                amount = effect.amount,
                allowedCardNetworks = effect.allowedCardNetworks,
                allowedCardAuthMethods = effect.allowedCardAuthMethods,
                gateway = effect.gateway,
                gatewayMerchantId = effect.gatewayMerchantId,
                merchantId = effect.merchantId,
                merchantName = effect.merchantName
            )
        }
    }
}

internal fun onWebViewUrlChanged(
    onEvent: (PaymentContract.Event) -> Unit,
    googlePayLauncher: GooglePayLauncher,
    url: String
) {
    // The launcher is sent inside the event, so the view model receives a reference to it along
    // with the new URL.
    onEvent(PaymentContract.Event.OnWebViewUrlChanged(googlePayLauncher, url))
}

private fun onPermissionsResult(
    permissionCallback: MutableState<((Boolean) -> Unit)?>,
    permissions: Map<String, @JvmSuppressWildcards Boolean>
) {
    // A request counts as granted only if every entry is true, so {CAMERA=true,
    // RECORD_AUDIO=false} gives false. An empty map gives true, because all on no values returns
    // true.
    val isAllGranted = permissions.values.all { it }
    // If no callback has been stored yet, the result is dropped.
    permissionCallback.value?.invoke(isAllGranted)
}
