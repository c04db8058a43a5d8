/*
 * Copies the intent extras of VipDescActivity into its fields by reflection, one try block per
 * field. Each lookup falls back to the field's current value, so a missing key keeps the
 * activity's default. A failure on one field is printed and skipped, leaving the other fields
 * unaffected.
 */
package com.galvetia.henghaochuxing.ui.main.personal

import com.chenenyu.router.ParamInjector

/**
 * Injects the router params of [VipDescActivity].
 */
class `VipDescActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val activity = target as VipDescActivity
        val bundle = activity.intent.extras
        try {
            val field = VipDescActivity::class.java.getDeclaredField("url")
            field.isAccessible = true
            field.set(activity, bundle.getString("url", field.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field = VipDescActivity::class.java.getDeclaredField("titleMsg")
            field.isAccessible = true
            // The bundle key "title" fills the titleMsg field, matching the key given in its
            // @InjectParam annotation.
            field.set(activity, bundle.getString("title", field.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field = VipDescActivity::class.java.getDeclaredField("balance")
            field.isAccessible = true
            // A missing balance keeps the current value, so the default 0.0 stays in place.
            field.set(activity, bundle.getDouble("balance", field.get(activity) as Double))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field = VipDescActivity::class.java.getDeclaredField("vipId")
            field.isAccessible = true
            field.set(activity, bundle.getInt("vipId", field.get(activity) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
