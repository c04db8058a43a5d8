/*
 * A horizontal bar, centred vertically, holding a padded back label and an 18sp black title.
 * Callers set the title text with setTitle and the back label's tap action with addBackEvent; each
 * call to addBackEvent replaces the previous listener.
 */
package com.galvetia.henghaochuxing.base.activity

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The title bar above every screen: a back button and the title.
 */
class TitleBar(context: Context) : LinearLayout(context) {
    val back = TextView(context).apply { text = "返回"; setPadding(32, 24, 32, 24) }
    val titleView = TextView(context).apply { textSize = 18f; setTextColor(Color.BLACK) }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(back)
        addView(titleView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun addBackEvent(event: () -> Unit) {
        back.setOnClickListener { event() }
    }
}
