/*
 * Exercises the map page of MainActivity against the stub server's data. A test that needs
 * different data edits the server first. launch then builds the activity, grants location, feeds a
 * fix and waits until the map shows the stations and cars. waitFor drives the main looper until a
 * view or the shared state matches. The state observable and myLatLng live outside the activity,
 * so setUp resets them for each test. tearDown destroys the activity that launch created.
 */
package com.galvetia.henghaochuxing.ui.main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.TestSupport
import com.galvetia.henghaochuxing.TestSupport.startServer
import com.galvetia.henghaochuxing.TestSupport.waitFor
import com.galvetia.henghaochuxing.common.extension.markers
import com.galvetia.henghaochuxing.common.extension.markersPark
import com.galvetia.henghaochuxing.common.extension.myLatLng
import com.galvetia.henghaochuxing.common.extension.state
import com.galvetia.henghaochuxing.entity.Car
import com.galvetia.henghaochuxing.ui.main.fragment.GoFragment
import com.galvetia.henghaochuxing.ui.main.personal.authentication.LicenseAuthenticationActivity
import com.galvetia.henghaochuxing.util.rxBus.RxBus
import com.galvetia.henghaochuxing.viewModel.main.GoViewModel.STATE
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoScreenTest {
    /**
     * Set by launch; every test calls launch, since tearDown reads this lateinit field.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * The getters re-read on each use, so they always follow the current activity, fragment and
     * binding.
     */
    private val fragment get() = activity.supportFragmentManager.findFragmentById(R.id.container) as GoFragment
    private val b get() = fragment.mViewBinding
    private val map get() = b.map.map
    /**
     * !! fails the test when the binding has no view model yet.
     */
    private val vm get() = b.viewModel!!

    @Before
    fun setUp() {
        // Both values are top-level and outlive the activity, so one test's state would otherwise
        // leak into the next.
        state.set(STATE.RELEASE)
        myLatLng = null
        // Each test gets fresh server data, so edits such as addProperty do not carry over.
        startServer()
        // Cleared so that routed sees only this test's router messages.
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** Opens the app with location allowed (or not), and gives a fix near the stations when allowed. */
    private fun launch(allow: Boolean = true) {
        // Granted before setup so the activity already holds the permission when it starts.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (allow) {
            fix(30.2600, 120.1620)
            // A zoom of 16 and five markers mean the first fetch after the fix has been drawn.
            waitFor("stations and cars") { map.cameraPosition.zoom == 16f && markers.size == 5 }
        }
    }

    /** A fix, later than the location interval after the last one. */
    private fun fix(lat: Double, lng: Double) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)).let { shadowOf(activity.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Stamped with both current clocks, after the 11 s idle above, so the fix is newer
                // than the one before it.
                latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }) }

    private fun tap(at: LatLng) = TestSupport.tap(b.map, at)

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
    private fun texts() = views(b.root).mapNotNull { (it as? TextView)?.text?.toString() }
    /**
     * first throws when no view shows exactly that text, failing the test.
     */
    private fun click(text: String) = views(b.root).first { (it as? TextView)?.text == text }.performClick()
    /**
     * Station markers are keyed "station" plus the id; a missing one fails on !!.
     */
    private fun station(id: Int) = markers["station$id"]!!
    private fun iconText(m: Marker) = (m.icon.view as TextView).text.toString()
    /**
     * The resource that built the icon's background tells a selected station from a normal one.
     */
    private fun iconRes(m: Marker) = shadowOf(m.icon.view.background).createdFromResId
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog
    /**
     * A route counts as followed when the Router logged that it found no screen for that path;
     * this shows the navigation was attempted.
     */
    private fun routed(path: String) = ShadowLog.getLogsForTag("Router").any { it.msg.startsWith("no screen for $path") }
    /**
     * The returned object is the server's live data, so adding a property changes what the next
     * request returns.
     */
    private fun car(id: String): JsonObject = StubServer.data().getAsJsonArray("cars").map { it.asJsonObject }.first { it["carId"].asString == id }

    /** Selects station 1 (cars HZ0001 and HZ0002). */
    private fun selectStation1() {
        // The tap lands on the marker's own position, so it hits the marker.
        tap(station(1).position)
        waitFor("station 1 selected") { b.parkDetailView.visibility == View.VISIBLE }
    }

    @Test
    fun startAsksLocationAndTheFirstFixCentresTheMap() {
        // Without permission no fix is fed and launch does not wait for markers.
        launch(allow = false)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(ACCESS_FINE_LOCATION))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        // The camera must end on the second fix, so the zero fix does not leave the map centred on
        // itself.
        fix(0.0, 0.0)
        fix(30.2600, 120.1620)
        waitFor("camera on the fix") { map.cameraPosition.target == LatLng(30.26, 120.162) && map.cameraPosition.zoom == 16f }
        // A later fix updates myLatLng, yet the camera stays where the first fix put it.
        fix(30.3000, 120.2000)
        waitFor("a later fix") { myLatLng == LatLng(30.3, 120.2) }
        assertEquals(LatLng(30.26, 120.162), map.cameraPosition.target)
    }

    @Test
    fun stationsAndCarsAreDrawnAndACameraMoveRefetches() {
        launch()
        // Icon labels are read for stations 1 to 3 and parks 1 to 3 in order.
        assertEquals(listOf("2", "2", "0"), (1..3).map { iconText(station(it)) })
        assertEquals(listOf("3", "0", "4"), (1..3).map { iconText(markersPark["park$it"]!!) })
        assertEquals("HZ0006", (markers["carHZ0006"]!!.`object` as Car.CarDetail).carId)
        // Car HZ0006 is moved into station 3 in the data. Only the camera move below makes the
        // screen fetch again, after which the single car's marker goes and both station 3 labels
        // change.
        car("HZ0006").addProperty("parkId", 3)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.27, 120.16), 15f))
        waitFor("car 6 at station 3") { markers["carHZ0006"] == null && iconText(station(3)) == "1" && iconText(markersPark["park3"]!!) == "3" }
    }

    @Test
    fun tappingAStationSelectsItAndItsCars() {
        launch()
        // Station 3's label is 0, so tapping it opens no detail panel. The waitFor that follows
        // always holds, so it only idles the looper once.
        tap(station(3).position)
        waitFor("idle") { true }
        assertEquals(View.GONE, b.parkDetailView.visibility)
        selectStation1()
        assertEquals(R.mipmap.car_station_selected, iconRes(station(1)))
        assertEquals("开始用车", b.btn.text.toString())
        assertEquals(listOf("武林广场站", "3", "2", "1"), listOf(b.tvParkName, b.tvLastPosition, b.tvLastCar, b.tvParkDistance).map { it.text.toString() })
        assertEquals(2, b.carDetailList.adapter!!.count)
        // Paging the car list changes currCar to the car on that page.
        b.carDetailList.currentItem = 1
        assertEquals("HZ0002", fragment.currCar!!.carId)
        b.llNav.performClick()
        assertTrue(routed("navigation"))
    }

    @Test
    fun tappingACarSelectsItAndADisabledOneTellsWhy() {
        // Car HZ0005 is disabled before launch, so the first fetch already carries the message.
        car("HZ0005").addProperty("enabled", false)
        car("HZ0005").addProperty("ownerId", 0)
        car("HZ0005").addProperty("disableMsg", "周末不可用，请联系客服")
        launch()
        tap(markers["carHZ0006"]!!.position)
        waitFor("car panel") { b.tvParkName.text == "我的车辆" }
        assertEquals("HZ0006", fragment.currCar!!.carId)
        tap(markers["carHZ0005"]!!.position)
        // The tap shows the car's disable message at once. The positive button then opens a second
        // dialog with the service phone.
        assertEquals("周末不可用，请联系客服", dialog().contentView!!.text.toString())
        dialog().getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(activity.getString(R.string.service_phone), dialog().contentView!!.text.toString())
    }

    @Test
    fun tappingTheMapReleasesTheSelection() {
        launch()
        selectStation1()
        // This point lies away from every marker, so the tap lands on the bare map.
        tap(LatLng(30.2600, 120.1500))
        waitFor("released") { b.parkDetailView.visibility == View.GONE }
        assertEquals(R.mipmap.car_station_normal, iconRes(station(1)))
        assertEquals("立即用车", b.btn.text.toString())
        assertNull(fragment.currCar)
    }

    @Test
    fun zoomingOutDrawsTheCityFence() {
        launch()
        // The fence arrives asynchronously. After that, drawing it at zoom 10 and removing it at
        // zoom 14 both happen within the camera move, with no wait.
        waitFor("fence") { fragment.geoFence != null }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.27, 120.16), 10f))
        val polygon = fragment.polygon!!
        assertEquals(LatLng(30.25, 120.14), polygon.points[0])
        assertEquals(6, polygon.points.size)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.27, 120.16), 14f))
        assertTrue(polygon.isRemoved)
        assertNull(fragment.polygon)
    }

    @Test
    fun unverifiedUserIsAskedToVerify() {
        // Auth state 0 shows the bar with a button that opens licence authentication.
        StubServer.data().getAsJsonObject("user").addProperty("driverLicAuthState", 0)
        launch()
        waitFor("auth bar") { b.rlyAuthStatus.visibility == View.VISIBLE && b.btnAuth.text == "去认证" }
        b.btnAuth.performClick()
        assertEquals(LicenseAuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun auditingUserSeesNoButtonAndVerifiedUserNoBar() {
        StubServer.data().getAsJsonObject("user").addProperty("driverLicAuthState", 2)
        launch()
        waitFor("auditing") { b.rlyAuthStatus.visibility == View.VISIBLE && vm.tvAuthText.get() == "认证审核中" }
        assertEquals(View.GONE, b.btnAuth.visibility)
        // Changing the state on the server and asking again hides the bar and updates the
        // activity's user.
        StubServer.data().getAsJsonObject("user").addProperty("driverLicAuthState", 1)
        vm.getAuthInfo()
        waitFor("verified") { b.rlyAuthStatus.visibility == View.GONE }
        assertEquals(1, activity.user!!.userInfo.driverLicAuthState)
    }

    @Test
    fun aRentalInProgressShowsItsCardAndAReturnedOneGoesBackToRelease() {
        // An order in progress, begun just under five minutes ago, makes the screen open in the
        // renting state.
        StubServer.data().add("order", JsonObject().apply {
            addProperty("orderId", 2001); addProperty("carId", "HZ0001"); addProperty("status", 1)
            addProperty("startTime", System.currentTimeMillis() - 5 * 60000 + 1000)
        })
        launch()
        waitFor("renting") { state.get() == STATE.RENTING && b.carRentCost.visibility == View.VISIBLE }
        assertTrue(texts().containsAll(listOf("5分钟", "2.50元", "浙A·D10001", "比亚迪 e5", "杭州市拱墅区武林广场地下停车场B1层")))
        assertEquals(View.VISIBLE, b.control.visibility)
        waitFor("station pictures") { vm.parkImg3.get()?.endsWith("wulin-exit.png") == true }
        // Status 2 on the server is seen after the pause and resume. State then passes through
        // WAIT_COMMENT and returns to RELEASE on its own.
        StubServer.data().getAsJsonObject("order").addProperty("status", 2)
        controller.pause().resume()
        waitFor("returned") { state.get() == STATE.WAIT_COMMENT }
        waitFor("released 3 s later") { state.get() == STATE.RELEASE }
    }

    @Test
    fun rentControlAndReturnTheSelectedCar() {
        launch()
        selectStation1()
        // With station 1 selected, the button rents the car shown in its panel.
        b.btn.performClick()
        waitFor("renting") { state.get() == STATE.RENTING && b.licensePlate.text == "浙A·D10001" }
        click("开锁")
        waitFor("unlocked") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == "开锁成功" }
        b.navigation.performClick()
        assertTrue(routed("navigation"))
        b.btnConnect.performClick()
        assertEquals(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:0571-00000000")).data, shadowOf(activity).nextStartedActivity.data)
        b.btnService.performClick()
        assertEquals(activity.getString(R.string.service_phone), dialog().contentView!!.text.toString())
        // Returning the car leaves RENTING and shows a dialog; confirming it brings the screen
        // back to release.
        click("还车")
        waitFor("returned") { state.get() != STATE.RENTING && dialog().contentView!!.text.startsWith("还车成功") }
        dialog().getActionButton(DialogAction.POSITIVE).performClick()
        waitFor("released") { state.get() == STATE.RELEASE && b.btn.visibility == View.VISIBLE && b.btn.text == "立即用车" }
    }

    @Test
    fun withNoCarSelectedTheRecommendedOneIsOfferedOrNoneIsSaid() {
        launch()
        // With nothing selected, the button offers car HZ0006.
        b.btn.performClick()
        waitFor("recommended") { fragment.currCar?.carId == "HZ0006" && b.tvParkName.text == "我的车辆" }
        // The selection is released before the cars are moved.
        tap(LatLng(30.2600, 120.1500))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.27, 120.16), 15f))
        StubServer.data().getAsJsonArray("cars").forEach { it.asJsonObject.addProperty("parkId", 1) }
        // A slightly different centre makes this a new camera change, so the screen fetches the
        // edited data with every car now in station 1.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.27, 120.161), 15f))
        waitFor("no single cars") { markers.keys.none { it.startsWith("car") } }
        b.btn.performClick()
        // With no single car left, the button only shows the none-nearby message.
        assertEquals("附近暂无可用车辆", dialog().contentView!!.text.toString())
    }

    @Test
    fun toMyLocationMovesTheCameraBack() {
        launch()
        // The button brings the camera back to the fix at zoom 16 from wherever it was moved.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.30, 120.20), 12f))
        b.btnMyLocation.performClick()
        waitFor("back") { map.cameraPosition.target == LatLng(30.26, 120.162) && map.cameraPosition.zoom == 16f }
    }

    @Test
    fun busCodesReleaseAndCommit() {
        launch()
        selectStation1()
        // Posting this code releases the selection.
        RxBus.get().post(65544)
        waitFor("released") { b.parkDetailView.visibility == View.GONE && fragment.currCar == null }
        state.set(STATE.WAIT_COMMENT)
        // Posting this code while in WAIT_COMMENT returns the state to RELEASE.
        RxBus.get().post(65558)
        waitFor("committed") { state.get() == STATE.RELEASE }
    }
}
