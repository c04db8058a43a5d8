/*
 * Binding adapter "loadUrl": loads the URL into the WebView, ignoring null or empty values.
 */
package com.galvetia.henghaochuxing.base.mvvm.bindingadapter.webview

import android.databinding.BindingAdapter
import android.webkit.WebView

object ViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("loadUrl")
    fun loadUrl(webView: WebView, url: String?) {
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }
}
