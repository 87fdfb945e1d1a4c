/*
 * Holds a selector and five arguments so one of several calls can be queued as a Runnable and run
 * later. run casts the stored fields to the types the selected branch expects and discards any
 * result. Because the constructors accept loosely typed arguments, a task whose arguments don't
 * fit its kind fails only when run is called, with a ClassCastException.
 */
package app.tasks

import android.webkit.HttpAuthHandler
import android.webkit.WebView

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.OperationKt
import androidx.work.Tracer

import com.datadog.android.api.storage.datastore.DataStoreReadCallback
import com.datadog.android.core.internal.DatadogCore
import com.datadog.android.core.internal.persistence.Deserializer
import com.datadog.android.core.internal.persistence.datastore.DataStoreFileHandler
import com.datadog.android.core.internal.persistence.file.FileOrchestrator
import com.datadog.android.core.internal.persistence.file.advanced.ConsentAwareFileOrchestrator
import com.datadog.android.privacy.TrackingConsent
import com.facebook.internal.security.OidcSecurityUtil

import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

import java.io.Serializable
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

/** Runs one of several deferred calls, selected by [kind], with the stored arguments. */
class DispatchTask : Runnable {

  val kind: Int

  val target: Any

  val value: Any

  val extra: Any

  val text: Any

  val last: Any

  /**
   * Sets kind 6, the branch that receives an HttpAuthHandler. It stores the handler in extra and
   * the host and realm in text and last.
   */
  constructor(target: WebViewClientProxyApi.WebViewClientImpl, webView: WebView, handler: HttpAuthHandler, host: String, realm: String) : super() {
    kind = 6
    this.target = target
    value = webView
    extra = handler
    text = host
    last = realm
  }

  /**
   * The two general constructors take text and value in different positions. Callers must match
   * the overload they use to the fields each kind reads.
   */
  constructor(target: Any, value: Any, text: Any, extra: Serializable, last: Any, kind: Int) : super() {
    this.kind = kind
    this.target = target
    this.value = value
    this.text = text
    this.extra = extra
    this.last = last
  }

  constructor(target: Any, text: String, value: Any, extra: Any, last: Any, kind: Int) : super() {
    this.kind = kind
    this.target = target
    this.text = text
    this.value = value
    this.extra = extra
    this.last = last
  }

  override fun run() {
    when (kind) {
      0 -> {
        // The lock and condition are passed on unchanged; run itself neither acquires the lock nor
        // signals the condition.
        OidcSecurityUtil.a(target as URL, value as Ref.ObjectRef<*>, text as String, extra as ReentrantLock, last as Condition)
      }

      1 -> {
        OperationKt.b(target as Tracer, text as String, value as Function0<*>, extra as MutableLiveData<*>, last as CallbackToFutureAdapter.Completer<*>)
      }

      2 -> {
        DatadogCore.p(target as DatadogCore, text as String, value as String, extra as String, last as Map<*, *>)
      }

      3 -> {
        DataStoreFileHandler.a(target as DataStoreFileHandler, text as String, value as Deserializer<*, *>, extra as Int?, last as DataStoreReadCallback<*>)
      }

      4 -> {
        ConsentAwareFileOrchestrator.a(target as ConsentAwareFileOrchestrator, value as TrackingConsent, text as FileOrchestrator, extra as TrackingConsent, last as FileOrchestrator)
      }

      5 -> {
        WebViewClientProxyApi.WebViewClientImpl.v(target as WebViewClientProxyApi.WebViewClientImpl, value as WebView, text as String, extra as String, last as String)
      }

      else -> {
        // Every kind of 6 or more reaches this branch. It reads the handler from extra and the
        // host and realm from text and last.
        WebViewClientProxyApi.WebViewClientImpl.l(target as WebViewClientProxyApi.WebViewClientImpl, value as WebView, extra as HttpAuthHandler, text as String, last as String)
      }
    }
  }
}
