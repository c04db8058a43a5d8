package com.galvetia.henghaochuxing

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.galvetia.henghaochuxing.base.application.MApplication
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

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

    /** A finger's tap (down, then up at the same point) on the map view where the point stands. */
    fun tap(mapView: MapView, at: LatLng) {
        val p = mapView.map.projection.toScreenLocation(at)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, p.x.toFloat(), p.y.toFloat(), 0))
        }
    }

    /** Answers the camera as its app would: the photo (a real PNG, or a broken file) goes to the asked EXTRA_OUTPUT. */
    fun answerCamera(activity: Activity, asked: Intent, photo: Boolean = true) {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        File(asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).writeBytes(if (photo) png.toByteArray() else byteArrayOf(1))
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent())
    }

    /** The phone's media store, which starting the camera asks about its file:// target. */
    fun installMediaStore() = Robolectric.buildContentProvider(MediaScanner::class.java).create(MediaStore.AUTHORITY)
}

/** The device's media store as far as starting the camera needs: it scans a file:// photo target as itself. */
class MediaScanner : ContentProvider() {
    override fun call(method: String, arg: String?, extras: Bundle?) = Bundle().apply { putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(File(arg!!))) }
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}
