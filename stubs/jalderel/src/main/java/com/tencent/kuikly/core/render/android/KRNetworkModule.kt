// Stands in for the DSL render side's network module: HTTP requests off the main thread, answered on it.
package com.tencent.kuikly.core.render.android

import android.os.Handler
import android.os.Looper
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class KRNetworkModule : IKuiklyRenderModuleExport {
    private val main = Handler(Looper.getMainLooper())

    /** "httpRequest" {url, method, param, headers, timeout} -> {success, data, errorMsg}. */
    override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
        if (method != "httpRequest" || params == null) return null
        val request = JSONObject(params)
        Thread {
            val answer = JSONObject()
            try {
                answer.put("data", JSONObject(fetch(request)))
                answer.put("success", true)
            } catch (e: Exception) {
                answer.put("success", false).put("errorMsg", e.toString())
            }
            main.post { callback?.invoke(answer.toString()) }
        }.start()
        return null
    }

    private fun fetch(request: JSONObject): String {
        val isPost = request.optString("method") == "POST"
        val param = request.optJSONObject("param") ?: JSONObject()
        var url = request.getString("url")
        if (!isPost && param.length() > 0) {
            url += (if ('?' in url) "&" else "?") + param.keys().asSequence().joinToString("&") { "$it=${param.opt(it)}" }
        }
        // the backend stand-in on 127.0.0.1 speaks plain HTTP
        if (url.startsWith("https://127.0.0.1")) url = "http://" + url.removePrefix("https://")
        // the hosts the pages name are the live backend's: its setting (host:port) points them at it
        System.getProperty("tmes.backend")?.let { url = url.replace(Regex("^https?://[^/]+"), "http://$it") }
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = request.optInt("timeout", 10) * 1000
        connection.readTimeout = connection.connectTimeout
        request.optJSONObject("headers")?.let { h -> h.keys().forEach { connection.setRequestProperty(it, h.optString(it)) } }
        if (isPost) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(param.toString().toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
