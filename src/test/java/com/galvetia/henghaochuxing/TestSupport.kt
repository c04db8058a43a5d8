package com.galvetia.henghaochuxing

import android.os.Looper
import com.galvetia.henghaochuxing.base.application.MApplication
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Starts the stub server with fresh data, and waits for the app's background work to reach the screen.
 */
object TestSupport {

    fun startServer() = StubServer.start(MApplication.mApplication.getString(R.string.base_url))

    /** Runs the main looper until the condition holds, for at most five seconds. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }
}
