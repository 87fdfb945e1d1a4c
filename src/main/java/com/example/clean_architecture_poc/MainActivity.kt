package com.example.clean_architecture_poc

import com.peldalio.peldalio_payment.PeldalioPaymentPlugin
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterFragmentActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val sslPinningChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, SslPinningPlugin.CHANNEL_NAME)
        sslPinningChannel.setMethodCallHandler(SslPinningPlugin(sslPinningChannel))
        flutterEngine.plugins.add(PeldalioPaymentPlugin())
    }
}
