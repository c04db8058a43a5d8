/*
 * Binds the "load" and "loadImage" attributes: the URL's bytes are fetched with one shared OkHttp
 * client and decoded into a bitmap for the view.
 */
package com.galvetia.henghaochuxing.base.mvvm.bindingadapter.image

import android.databinding.BindingAdapter
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.galvetia.henghaochuxing.util.RxUtil
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads an image URL into the view, off the main thread.
 */
object ViewBindingAdapter {
    private val client = OkHttpClient()

    @JvmStatic
    @BindingAdapter("load")
    fun load(imageView: ImageView, url: String?) {
        // A null or empty URL returns before tagging, so the view keeps its current image and any
        // load already under way still lands.
        if (url.isNullOrEmpty()) return
        imageView.tag = url
        Observable.fromCallable { client.newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.bytes() } }
                .map { BitmapFactory.decodeByteArray(it, 0, it.size) }
                .compose(RxUtil.io_main())
                .subscribe({ if (imageView.tag == url) imageView.setImageBitmap(it) }, { })
    }

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(imageView: ImageView, url: String?) = load(imageView, url)
}
