package com.galvetia.henghaochuxing.common.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Why a car can't be used now, with a button to reach the service.
 */
class WeekendDialog(private val context: Context, private val msg: String) {
    private var onClick: (() -> Unit)? = null

    fun setOnClick(onClick: () -> Unit) = apply { this.onClick = onClick }

    fun show(): MaterialDialog = MaterialDialog.Builder(context).title("暂不可用").content(msg)
            .positiveText("联系客服").negativeText("知道了")
            .onPositive { _, _ -> onClick?.invoke() }
            .show()
}
