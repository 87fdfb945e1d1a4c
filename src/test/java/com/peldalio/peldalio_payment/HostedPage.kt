package com.peldalio.peldalio_payment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.peldalio.sdk.android.utils.EnvironmentConstants
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Shadows.shadowOf

/**
 * Plays the browser in an SDK screen's WebView, which renders nothing under Robolectric: the page
 * the WebView loaded (on the environment's embed host) is fetched from the payment server stand-in
 * at [server], one of its forms is submitted, and the address the page moves to is given to the
 * WebView's client as a real WebView reports it.
 */
class HostedPage(private val server: String, private val webView: WebView) {
    val url: String = shadowOf(webView).lastLoadedUrl

    /** The stand-in's copy of [url]: the environment's embed URL prefix replaced by `<server>embed/`. */
    private fun standIn(url: String) = url.replace(EnvironmentConstants.ENVIRONMENT.embedUrl, server + "embed/")

    /** The page's HTML. */
    fun html(): String = open(url).run { inputStream.bufferedReader().readText() }

    /**
     * Submits the page's form whose hidden `action` is [action], with its fields' values overlaid
     * by [fields], as a browser posts it (to the page's own address); then reports the 303 Location,
     * resolved against the loaded URL, to the WebView client. Returns that address.
     */
    fun submit(action: String, fields: Map<String, String> = emptyMap()): String {
        val form = Regex("<form[^>]*>(.*?)</form>").findAll(html()).map { it.groupValues[1] }
            .first { it.contains("name=\"action\" value=\"$action\"") }
        val values = LinkedHashMap<String, String>()
        Regex("<input([^>]*)>|<select name=\"([^\"]+)\"><option value=\"([^\"]*)\"").findAll(form).forEach { m ->
            val attrs = m.groupValues[1]
            if (m.groupValues[2].isNotEmpty()) values[m.groupValues[2]] = m.groupValues[3]
            val name = Regex("name=\"([^\"]+)\"").find(attrs)?.groupValues?.get(1) ?: return@forEach
            if (!attrs.contains("type=\"radio\"") && !attrs.contains("type=\"checkbox\"") || attrs.contains(" checked")) {
                values[name] = Regex("value=\"([^\"]*)\"").find(attrs)?.groupValues?.get(1) ?: "on"
            }
        }
        values.putAll(fields)
        val post = open(url) {
            requestMethod = "POST"
            doOutput = true
            outputStream.write(values.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray())
        }
        if (post.responseCode != 303) throw AssertionError("${post.responseCode}: " + post.errorStream?.bufferedReader()?.readText())
        return URI(url).resolve(post.getHeaderField("Location")).toString().also { visit(it) }
    }

    /** Reports a move to [address], as the WebView tells its client of each visited page. */
    fun visit(address: String) = shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, address, false)

    private fun open(url: String, setup: HttpURLConnection.() -> Unit = {}) =
        (URL(standIn(url)).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false; setup() }

    companion object {
        /** The WebView of an SDK screen, once the screen has composed it. */
        fun webViewOf(activity: Activity): WebView? = find(activity.window.decorView)

        private fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    }
}
