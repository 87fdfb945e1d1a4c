/*
 * Registers the Flutter plugin and connects the payment SDK to a MethodChannel named
 * "peldalio_payment" when the engine attaches, then disposes that channel when the engine
 * detaches. The activity callbacks hand the current FragmentActivity to the channel, or null while
 * none is attached, so the channel always holds the live activity.
 */
package com.peldalio.peldalio_payment

import androidx.fragment.app.FragmentActivity
import com.peldalio.sdk.android.core.PeldaLioSDK
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel

class PeldalioPaymentPlugin: FlutterPlugin, ActivityAware {

  private var activity: FragmentActivity? = null
  /**
   * Assigned only in onAttachedToEngine. Every other callback touches it, so calling any of them
   * before engine attachment would throw.
   */
  private lateinit var channel: PeldaLioPluginChannel

  /// Create PeldaLioSDK lazily
  private val peldaLioSDK: PeldaLioSDK by lazy { PeldaLioSDKBuilder.build() }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
      // This is the first read of the lazy SDK property, so the SDK is built here.
      channel = PeldaLioPluginChannel(peldaLioSDK)
      channel.initialize(
          MethodChannel(
              flutterPluginBinding.getBinaryMessenger(),
              "peldalio_payment"
          )
      )
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
      channel.dispose()
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
      // Throws ClassCastException if the host activity is not a FragmentActivity.
      activity = binding.activity as FragmentActivity
      channel.setBindingActivity(activity)
  }

  override fun onDetachedFromActivityForConfigChanges() {
      // A configuration change destroys the activity, so the reference is dropped until the
      // reattach callback supplies the new one.
      activity = null
      channel.setBindingActivity(null)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
      // The re-created activity is handed to the channel again.
      activity = binding.activity as FragmentActivity
      channel.setBindingActivity(activity)
  }

  override fun onDetachedFromActivity() {
      activity = null
      channel.setBindingActivity(null)
  }
}
