package com.galvetia.henghaochuxing.util

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.galvetia.henghaochuxing.entity.PayResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Pays an order string with Alipay off the main thread and tells the callback on the main thread.
 */
class AlipayHelper private constructor() {

    abstract class PayResultCallback {
        abstract fun onSuccess(result: PayResult)
        abstract fun onError()
    }

    fun pay(activity: Activity, orderInfo: String, callback: PayResultCallback) {
        Observable.fromCallable { PayResult(PayTask(activity).payV2(orderInfo, true)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 9000 is Alipay's code for a paid order; anything else is not paid.
                    if (it.resultStatus == "9000") callback.onSuccess(it) else callback.onError()
                }, { callback.onError() })
    }

    companion object {
        private val instance = AlipayHelper()

        @JvmStatic
        fun getInstance(activity: Activity) = instance
    }
}
