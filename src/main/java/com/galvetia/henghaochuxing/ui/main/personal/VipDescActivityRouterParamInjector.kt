package com.galvetia.henghaochuxing.ui.main.personal

import com.chenenyu.router.ParamInjector

/**
 * Injects the router params of [VipDescActivity].
 */
class `VipDescActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val activity = target as VipDescActivity
        val bundle = activity.intent.extras
        // Each field has its own try, so one failure does not stop the others from being injected.
        try {
            val filed = VipDescActivity::class.java.getDeclaredField("url")
            filed.isAccessible = true
            // The field's current value is the fallback, so a missing key keeps the declared
            // default. If the extras are null, the exception is caught and the default stays.
            filed.set(activity, bundle.getString("url", filed.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val filed = VipDescActivity::class.java.getDeclaredField("titleMsg")
            filed.isAccessible = true
            filed.set(activity, bundle.getString("title", filed.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val filed = VipDescActivity::class.java.getDeclaredField("balance")
            filed.isAccessible = true
            filed.set(activity, bundle.getDouble("balance", filed.get(activity) as Double))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val filed = VipDescActivity::class.java.getDeclaredField("vipId")
            filed.isAccessible = true
            filed.set(activity, bundle.getInt("vipId", filed.get(activity) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
