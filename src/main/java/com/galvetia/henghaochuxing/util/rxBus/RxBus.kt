/*
 * One shared instance holds a serialized subject of integer codes. register scans only the methods
 * the subscriber's own class declares, not inherited ones. It subscribes one filtered stream per
 * annotated method and keeps the disposables under the subscriber, so unRegister can dispose them
 * all.
 */
package com.galvetia.henghaochuxing.util.rxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Events by code: a registered object's @Subscribe(code) methods, private ones too, run on the main
 * thread when that code is posted.
 */
class RxBus private constructor() {
    private val bus = PublishSubject.create<Int>().toSerialized()
    private val subscriptions = HashMap<Any, List<Disposable>>()

    fun register(subscriber: Any?) {
        // A second register for the same subscriber is ignored, so each method runs once per post.
        if (subscriber == null || subscriptions.containsKey(subscriber)) return
        subscriptions[subscriber] = subscriber.javaClass.declaredMethods.mapNotNull { method ->
            method.getAnnotation(Subscribe::class.java)?.let { subscribe ->
                method.isAccessible = true
                // Methods are invoked with no arguments, so a subscribed method must take none.
                bus.filter { it == subscribe.code }.observeOn(AndroidSchedulers.mainThread()).subscribe { method.invoke(subscriber) }
            }
        }
    }

    fun unRegister(subscriber: Any?) {
        subscriptions.remove(subscriber)?.forEach { it.dispose() }
    }

    /**
     * Only subscribers registered at the moment of posting receive the code; nothing is replayed
     * later.
     */
    fun post(code: Int) = bus.onNext(code)

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun get() = instance
    }
}
