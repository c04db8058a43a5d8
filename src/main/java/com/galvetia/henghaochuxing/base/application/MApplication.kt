/*
 * Publishes the running application through mApplication and tracks the activity in front via
 * lifecycle callbacks. mApplication is lateinit and is set only in onCreate, so reading it any
 * earlier throws.
 */
package com.galvetia.henghaochuxing.base.application

import android.app.Activity
import android.app.Application
import android.os.Bundle

class MApplication : Application() {

    /** The activity the user sees now, or the one being created. */
    var curActivity: Activity? = null
        private set

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Also set on creation, so an activity is reachable before its first resume.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { curActivity = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { curActivity = activity }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // Cleared only when the destroyed activity is the tracked one, so destroying a
            // background activity leaves the current one in place.
            override fun onActivityDestroyed(activity: Activity) { if (curActivity == activity) curActivity = null }
        })
    }

    companion object {
        lateinit var mApplication: MApplication
    }
}
