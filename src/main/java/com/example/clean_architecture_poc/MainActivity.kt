/*
 * Hooks native parts into the Flutter engine of the app's single activity. It gives
 * SslPinningPlugin its method channel, adds the payment plugin, and registers a factory that
 * builds a CheckoutPlatformView for every Dart view of type CHECKOUT_VIEW_TYPE.
 */
package com.example.clean_architecture_poc

import android.content.Context
import com.peldalio.peldalio_payment.PeldalioPaymentPlugin
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class MainActivity : FlutterFragmentActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // The superclass's engine setup runs first, and the app's own registrations are added
        // after it.
        super.configureFlutterEngine(flutterEngine)
        val sslPinningChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, SslPinningPlugin.CHANNEL_NAME)
        sslPinningChannel.setMethodCallHandler(SslPinningPlugin(sslPinningChannel))
        flutterEngine.plugins.add(PeldalioPaymentPlugin())
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        // The messenger is captured once, and every view the factory builds gets that same
        // messenger.
        flutterEngine.platformViewsController.registry.registerViewFactory(
            CHECKOUT_VIEW_TYPE,
            object : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
                // This runs once for each Dart view instance, and args are the creation parameters
                // decoded with the standard codec.
                override fun create(context: Context, viewId: Int, args: Any?): PlatformView =
                    CheckoutPlatformView(context, args, messenger)
            }
        )
    }

    companion object {
        /** The Dart side's viewType of the card-payment view (CheckoutPlatformView). */
        const val CHECKOUT_VIEW_TYPE = "checkout_platform_view"
    }
}
