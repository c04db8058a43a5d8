/*
 * A one-button dialog with an icon, a title and text. Because it is not cancelable, back or an
 * outside tap won't close it, and its button runs the optional onClick.
 */
package com.galvetia.henghaochuxing.common.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

class SuccessDialog(private val context: Context, private val title: String, private val content: String, private val iconRes: Int) {
    private var onClick: (() -> Unit)? = null

    fun setOnClick(onClick: () -> Unit) = apply { this.onClick = onClick }

    fun show(): MaterialDialog = MaterialDialog.Builder(context).iconRes(iconRes).title(title).content(content)
            .positiveText("确定").cancelable(false)
            .onPositive { _, _ -> onClick?.invoke() }
            .show()
}
