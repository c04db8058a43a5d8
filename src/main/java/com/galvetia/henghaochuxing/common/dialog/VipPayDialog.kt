package com.galvetia.henghaochuxing.common.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Buying a VIP level: shows the level and its price; the user picks Alipay (1) or WeChat (2).
 */
class VipPayDialog(private val context: Context, private val title: String, private val balance: Double) {
    private var onClick: ((Int) -> Unit)? = null

    fun setOnClick(onClick: (Int) -> Unit) = apply { this.onClick = onClick }

    fun show(): MaterialDialog = MaterialDialog.Builder(context).title(title)
            .content(String.format("¥%.2f", balance))
            .items("支付宝", "微信")
            .itemsCallback { _, _, position, _ -> onClick?.invoke(position + 1) }
            .negativeText("取消")
            .show()
}
