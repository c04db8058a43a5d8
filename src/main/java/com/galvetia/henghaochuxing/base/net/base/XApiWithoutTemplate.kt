package com.galvetia.henghaochuxing.base.net.base

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.util.RxUtil
import io.reactivex.Observable

/**
 * One request: sent on the io thread, its answer handed to onSuccess on the main thread, with a loading
 * dialog meanwhile unless showLoading(false); a request that fails is shown as an error.
 */
class XApiWithoutTemplate<T>(private val activity: Activity) {
    private var request: Observable<T>? = null
    private var isShowLoading = true
    private var loadingMessage = "加载中..."
    private var success: ((T) -> Unit)? = null

    fun showLoading(show: Boolean) = apply { isShowLoading = show }

    fun setLoadingMessage(message: String) = apply { loadingMessage = message }

    @Suppress("UNCHECKED_CAST")
    fun <R> setRequest(request: Observable<R>) = (this as XApiWithoutTemplate<R>).apply { this.request = request }

    fun onSuccess(callback: (T) -> Unit) = apply { success = callback }

    fun execute() {
        val loading = if (isShowLoading) MaterialDialog.Builder(activity).content(loadingMessage).progress(true, 0).show() else null
        request!!.compose(RxUtil.io_main()).subscribe({
            loading?.dismiss()
            success?.invoke(it)
        }, {
            loading?.dismiss()
            activity.showError(it.message ?: "网络请求失败")
        })
    }
}

/** The same request builder for callers that name no answer type: setRequest gives it the request's. */
fun XApiWithoutTemplate(activity: Activity) = XApiWithoutTemplate<Any?>(activity)
