package com.galvetia.henghaochuxing.base.mvvm.command

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * What a bound view does when used: an Action, or a Consumer of a value.
 */
class Command<T> private constructor(private val action: Action?, private val consumer: Consumer<T>?) {
    constructor(action: Action) : this(action, null)
    constructor(consumer: Consumer<T>) : this(null, consumer)

    fun execute() = action?.run()

    fun execute(parameter: T) = consumer?.accept(parameter)
}
