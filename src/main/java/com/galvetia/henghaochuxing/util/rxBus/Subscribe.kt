package com.galvetia.henghaochuxing.util.rxBus

/** Marks a method that RxBus calls when an event of this code is posted. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe(val code: Int)
