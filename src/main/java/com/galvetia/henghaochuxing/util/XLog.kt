/*
 * Logs errors under the tag XLog; a null message is logged as empty text.
 */
package com.galvetia.henghaochuxing.util

import android.util.Log

object XLog {
    fun e(msg: String?) = Log.e("XLog", msg ?: "")
}
