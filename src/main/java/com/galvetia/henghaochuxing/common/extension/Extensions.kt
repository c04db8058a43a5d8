/*
 * Helpers for reading a response's status and for showing message dialogs. showError and
 * showSuccess share one dialog that differs only in its title. It is cancelable only when no
 * onSure callback is given, so back or an outside tap can't skip a callback.
 */
package com.galvetia.henghaochuxing.common.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.entity.BaseResponse

fun BaseResponse.isSuccess() = isSuccess

/** The older calls answer success by the error code alone. */
fun BaseResponse.oldSuccess() = errCode == 0

fun showError(context: Context, msg: String) = context.showError(msg)

fun Context.showError(msg: String, onSure: (() -> Unit)? = null) = showMessage("提示", msg, onSure)

fun Context.showSuccess(msg: String, onSureCallBack: (() -> Unit)? = null) = showMessage("成功", msg, onSureCallBack)

private fun Context.showMessage(title: String, msg: String, onSure: (() -> Unit)?) {
    MaterialDialog.Builder(this).title(title).content(msg).positiveText("确定").cancelable(onSure == null)
            .onPositive { _, _ -> onSure?.invoke() }
            .show()
}

/** Offers to dial the service number. */
fun showCallDialog(context: Context) {
    // The service_phone number goes into a tel: URI. ACTION_DIAL only opens the dialer with it
    // filled in and places no call by itself.
    val phone = context.getString(R.string.service_phone)
    MaterialDialog.Builder(context).title("联系客服").content(phone).positiveText("拨打").negativeText("取消")
            .onPositive { _, _ -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }
            .show()
}
