/*
 * Drives the app from the command line as a single Robolectric test. It splits start.args into a
 * screen name and name=value pairs, and sorts the pairs into stub server edits, intent or route
 * extras and an ordered list of user actions. It then launches the screen and, after each action,
 * runs the main looper, follows any activity the app starts and prints the visible screen. Three
 * pieces of state carry from one action to the next: the current activity, the count of router log
 * lines already echoed, and the activities already reported as closing. print walks the whole view
 * tree through views.
 */
package com.galvetia.henghaochuxing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.base.application.MApplication
import com.galvetia.henghaochuxing.entity.Car
import com.galvetia.henghaochuxing.entity.Station
import com.galvetia.henghaochuxing.entity.SubscribedPackage
import com.galvetia.henghaochuxing.ui.main.fragment.GoFragment
import com.galvetia.henghaochuxing.util.Cache
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.StubServer

/**
 * The start command (see README): runs the app under Robolectric with the stub server, opens a screen by its
 * activity or route (MainActivity without arguments), types and clicks as asked, and prints what the screen shows.
 * Arguments, in the system property start.args: [Activity|route] [key=value ...] [server.path=json ...] then in order
 * click=text (a view showing that text or hint, or click=@id_name), type=hint:text, tap=lat,lng (a finger on the map),
 * zoom=N (a pinch to that zoom level) and swipe (the shown pager one page on).
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val app = MApplication.mApplication
        // The server starts before anything else so the first request of the launched screen
        // reaches it.
        TestSupport.startServer()
        // The user allows what the app asks, the phone has a fix near the stations and a media store for the camera.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // Registered before launch so that starting the camera finds a media store to ask.
        TestSupport.installMediaStore()
        // Arguments split on single spaces, so no value can contain a space; empty pieces from
        // repeated spaces are dropped.
        val args = System.getProperty("start.args").orEmpty().split(" ").filter { it.isNotBlank() }
        // The first argument names the screen only when it is neither a pair nor swipe, so
        // "click=OK" alone opens MainActivity.
        val screen = args.firstOrNull()?.takeIf { !it.contains('=') && it != "swipe" } ?: "MainActivity"
        // The split is at the first '=' only: "type=phone:123" becomes ("type", "phone:123"), and
        // swipe becomes ("swipe", "").
        val pairs = args.filter { it.contains('=') || it == "swipe" }.map { it.substringBefore('=') to it.substringAfter('=', "") }
        // filter keeps argument order, so actions run in the order given.
        val actions = pairs.filter { it.first in listOf("click", "type", "tap", "zoom", "swipe") }
        val settings = pairs.filter { it.first.startsWith("server.") }
        // Whatever is neither an action nor a server edit, such as orderId=5, becomes an extra.
        val extras = pairs - actions - settings
        // Server data is edited before the screen starts, so its first requests already see the
        // change.
        settings.forEach { (path, json) -> println(">> $path=$json" + if (setServerData(path.removePrefix("server."), json)) "" else ": no such place in the server's data") }
        // This key is also put in the cache as a package with that id; a non-numeric value makes
        // toInt throw.
        extras.find { it.first == "subscribed_package" }?.let {
            Cache.get(app).put("subscribed_package", SubscribedPackage.Package().apply { id = it.second.toInt() })
        }
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Manifest activities are matched by simple class name; with no match, the screen is
        // treated as a router path.
        val activityName = activities.map { it.name }.find { it.substringAfterLast('.') == screen }
        val intent = if (activityName != null) {
            Intent().setClassName(app, activityName).apply {
                extras.forEach { (key, value) ->
                    when (val v = value.typed()) { is Int -> putExtra(key, v); is Double -> putExtra(key, v); else -> putExtra(key, value) }
                }
            }
        } else {
            // Values go through typed, so "5" travels as an Int and "2.5" as a Double.
            val router = Router.build(screen)
            extras.forEach { router.with(it.first, it.second.typed()) }
            router.go(app)
            // The router starts its target through the application. When the shadow recorded no
            // started activity, the route led nowhere and the run ends with a message.
            shadowOf(app).nextStartedActivity ?: return println("no screen for $screen")
        }
        // launch builds the activity from the intent and runs it through setup, so it is created,
        // started and resumed.
        var activity = launch(intent)
        // The fix is given only after setup, when the screen's location listeners are already
        // registered.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2700; longitude = 120.1600 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        settle()
        print(activity)
        // Only router log lines added after this count are echoed after each action.
        var routed = ShadowLog.getLogsForTag("Router").size
        // Holds each activity already reported as finishing, so its closing prints once.
        val closed = HashSet<Activity>()
        actions.forEach { (action, text) ->
            val dialog = views(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            // Only views actually shown on the current activity can be typed into, clicked or
            // found.
            val screen = views(activity.window.decorView).filter { it.isShown }
            if (action == "type") {
                // The field is found by its hint. The split is at the first ':', so
                // "type=code:1:2" types "1:2" into the field hinted "code".
                val field = screen.filterIsInstance<TextView>().find { it.hint == text.substringBefore(':') }
                println("\n>> type $text" + if (field == null) ": no such field" else "")
                field?.setText(text.substringAfter(':'))
                // Typing skips the settle and the screen follow-up below; the next action sees the
                // new text at once.
                return@forEach
            }
            val mapView = screen.filterIsInstance<MapView>().firstOrNull()
            val pager = screen.filterIsInstance<ViewPager>().firstOrNull()
            when (action) {
                "tap" -> println("\n>> tap $text" + (mapView?.let { tap(it, text) } ?: ": no map on the screen"))
                "zoom" -> {
                    println("\n>> zoom $text" + if (mapView == null) ": no map on the screen" else "")
                    // A pinch about the centre ends as a camera move to the new zoom, which the camera listener gets.
                    mapView?.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(mapView.map.cameraPosition.target, text.toFloat()))
                }
                "swipe" -> {
                    println("\n>> swipe" + if (pager == null) ": no pager on the screen" else "")
                    pager?.setCurrentItem(pager.currentItem + 1, true)
                }
                else -> {
                    // "@name" matches a view's resource entry name, and id > 0 skips views without
                    // an id. Any other text matches a TextView's exact text, or its hint when it
                    // is empty. Dialog views come first, so a showing dialog's button wins over
                    // the same text behind it.
                    val view = (dialog + screen).find { if (text.startsWith("@")) it.id > 0 && it.resources.getResourceEntryName(it.id) == text.drop(1)
                            else it is TextView && (it.text.toString() == text || it.text.isEmpty() && it.hint == text) }
                    println("\n>> click $text" + if (view == null) ": not on the screen" else "")
                    // The tap lands on the view, or on the row or button around the text, as a finger's would.
                    generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.takeIf { it.isEnabled }?.performClick()
                }
            }
            // Gives network replies and posted work time to reach the screen before anything is
            // read.
            settle()
            ShadowLog.getLogsForTag("Router").drop(routed).forEach { println(">> ${it.msg}") }
            routed = ShadowLog.getLogsForTag("Router").size
            // closed.add is false for an activity already reported, which keeps the message to one
            // line.
            if (activity.isFinishing && closed.add(activity)) println(">> ${activity.javaClass.simpleName} closes")
            // Only the current activity's next started intent is followed. Camera requests get a
            // photo, this app's own screens are launched and become current, and any other intent
            // is only printed.
            val next = shadowOf(activity).nextStartedActivity
            when {
                // answerCamera writes a PNG to the asked output and delivers RESULT_OK, so the
                // app's result handler runs as after a real shot.
                next?.action == MediaStore.ACTION_IMAGE_CAPTURE -> TestSupport.answerCamera(activity, next).also { println(">> the camera takes a photo") }
                next?.component?.packageName == app.packageName -> activity = launch(next)
                next != null -> println(">> hands on: $next")
            }
            // A second settle lets the newly launched screen or the camera result finish its work
            // before printing.
            settle()
            print(activity)
        }
    }

    /**
     * The class comes from the intent's component name, so the cast to an Activity class cannot be
     * checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun settle() {
        // Runs for a fixed 2.5 s of wall time, idling the main looper every 50 ms, because the
        // driver has no condition to wait on.
        val end = System.currentTimeMillis() + 2500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Sets a value in the stub server's data: dots step through objects, numbers index arrays; the value is JSON. */
    private fun setServerData(path: String, json: String): Boolean {
        // For example, "cars.0.parkId" with "3" steps into cars, takes element 0 and sets its
        // parkId to 3.
        val keys = path.split('.')
        // A missing key, a non-numeric key on an array or an index out of range gives null, and
        // the edit is refused.
        val parent = keys.dropLast(1).fold(StubServer.data() as JsonElement?) { at, key ->
            if (at?.isJsonArray == true) key.toIntOrNull()?.let { at.asJsonArray.elementAtOrNull(it) } else (at as? JsonObject)?.get(key)
        }
        val value = JsonParser().parse(json)
        val index = keys.last().toIntOrNull()
        when {
            // On an object the last key is added or replaced; on an array only an existing index
            // is replaced, so arrays never grow.
            parent?.isJsonObject == true -> parent.asJsonObject.add(keys.last(), value)
            parent?.isJsonArray == true && index != null && index in 0 until parent.asJsonArray.size() -> parent.asJsonArray.set(index, value)
            else -> return false
        }
        return true
    }

    /** A finger's tap on the map at lat,lng, where the point is on the map view; returns what stops it, if anything. */
    private fun tap(mapView: MapView, at: String): String {
        // Expects lat then lng; fewer than two numbers makes the destructuring throw.
        val (lat, lng) = at.split(',').map { it.toDouble() }
        val p = mapView.map.projection.toScreenLocation(LatLng(lat, lng))
        // A point projected outside the view is not tapped, since the touch would miss the map.
        if (p.x !in 0 until mapView.width || p.y !in 0 until mapView.height) return ": off the screen"
        TestSupport.tap(mapView, LatLng(lat, lng))
        return ""
    }

    /**
     * "7" becomes Int 7 and "7.5" becomes Double 7.5; "7e3" and "1.2.3" stay strings, the first
     * for lacking a dot and the second for failing to parse.
     */
    private fun String.typed(): Any = toIntOrNull() ?: (if (contains('.')) toDoubleOrNull() else null) ?: this

    /**
     * The parent comes before its children, depth first, and hidden views are included; callers
     * filter by isShown.
     */
    private fun views(root: View?): List<View> =
            if (root == null) listOf() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        val all = views(activity.window.decorView)
        // An empty field is printed as its hint in brackets; views with neither text nor hint are
        // skipped.
        all.filterIsInstance<TextView>().filter { it.isShown && (it.text.isNotBlank() || !it.hint.isNullOrBlank()) }.forEach {
            val text = if (it.text.isBlank()) "[${it.hint}]" else it.text.toString().replace("\n", " ")
            println("  " + text + if (!it.isEnabled) " (disabled)" else "")
        }
        // Page numbers are printed 1-based, and empty pagers are left out.
        all.filterIsInstance<ViewPager>().filter { it.isShown && (it.adapter?.count ?: 0) > 0 }
                .forEach { println("  (page ${it.currentItem + 1} of ${it.adapter!!.count})") }
        all.filterIsInstance<MapView>().forEach { mapView ->
            println("== map (centre ${mapView.map.cameraPosition.target}, zoom ${mapView.map.cameraPosition.zoom}, ${mapView.width}x${mapView.height} px)")
            // Each marker is described by the object attached to it: a Pair of name and car list,
            // a car, a park, or none of these.
            mapView.map.mapScreenMarkers.forEach { marker ->
                val what = when (val o = marker.`object`) {
                    is Pair<*, *> -> "station ${o.first}: ${(o.second as List<*>).size} cars"
                    is Car.CarDetail -> "car ${o.carId} ${o.plate}"
                    is Station.Data -> "park ${o.id} ${o.desp}: free spaces"
                    else -> "marker"
                }
                // A label is added only when the marker's icon was built from a TextView.
                val label = (marker.icon?.view as? TextView)?.text?.let { " [$it]" } ?: ""
                println("  $what at ${marker.position}$label")
            }
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<GoFragment>()
                    ?.firstNotNullOfOrNull { it.polygon }?.takeIf { !it.isRemoved }
                    ?.let { println("  city fence: ${it.points.size} points, the first at ${it.points[0]}") }
        }
        // The URL printed is the last one the WebView was asked to load.
        all.filterIsInstance<WebView>().filter { it.isShown }.forEach { println("== web page ${shadowOf(it).lastLoadedUrl}") }
        // Only the latest dialog is printed, and only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog")
            views(dialog.window?.decorView).filter { it.isShown && it is TextView && it.text.isNotBlank() }
                    .forEach { println("  " + (it as TextView).text.toString().replace("\n", " ")) }
        }
    }
}
