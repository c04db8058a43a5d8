package com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view

import android.databinding.BindingAdapter
import android.view.View
import com.galvetia.henghaochuxing.base.mvvm.command.Command

object ViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("clickCommand")
    fun clickCommand(view: View, command: Command<*>?) {
        view.setOnClickListener { command?.execute() }
    }
}
