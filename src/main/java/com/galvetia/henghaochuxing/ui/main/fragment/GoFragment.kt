/*
 * Runs the car-finding map screen: it hosts an AMap view, shows car and parking-cluster markers
 * loaded through GoViewModel for the current camera centre, and opens a paging detail panel when a
 * marker is tapped. Selection state lives partly in this fragment (currMarker, currCar,
 * currentCluster) and partly in shared values from the extension package (state, curCarId,
 * curClusterId, carAcc, myLatLng, markersPark), which the selection and release methods update
 * together. Camera moves drive car refreshes, the location-update interval and whether the fence
 * polygon is drawn. The Android lifecycle callbacks are forwarded to the MapView, and initView
 * must run after onCreate has stored the saved state.
 */
package com.galvetia.henghaochuxing.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.base.application.MApplication
import com.galvetia.henghaochuxing.base.fragment.DatabindingFragment
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.dialog.WeekendDialog
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_SUCCESS
import com.galvetia.henghaochuxing.common.extension.Constants.defaultSelectedZoomLevel
import com.galvetia.henghaochuxing.common.extension.Constants.defaultZoomLevel
import com.galvetia.henghaochuxing.common.extension.getCarClusterIcon
import com.galvetia.henghaochuxing.common.extension.getCarIcon
import com.galvetia.henghaochuxing.common.extension.carAcc
import com.galvetia.henghaochuxing.common.extension.curCarId
import com.galvetia.henghaochuxing.common.extension.curClusterId
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.common.extension.markersPark
import com.galvetia.henghaochuxing.common.extension.myLatLng
import com.galvetia.henghaochuxing.common.extension.showCallDialog
import com.galvetia.henghaochuxing.common.extension.state
import com.galvetia.henghaochuxing.databinding.FragmentGoBinding
import com.galvetia.henghaochuxing.entity.Car
import com.galvetia.henghaochuxing.entity.GeoFenceUtil
import com.galvetia.henghaochuxing.requestEntity.FenceRequest
import com.galvetia.henghaochuxing.ui.main.MainActivity
import com.galvetia.henghaochuxing.util.Cache
import com.galvetia.henghaochuxing.util.RxUtil
import com.galvetia.henghaochuxing.util.XLog
import com.galvetia.henghaochuxing.util.rxBus.Subscribe
import com.galvetia.henghaochuxing.util.view.CarDetailsPagerAdapter
import com.galvetia.henghaochuxing.util.view.ShadowTransformer
import com.galvetia.henghaochuxing.viewModel.main.GoViewModel
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Registered as the map's location listener in initLocation, so every fix from the location layer
 * arrives in onMyLocationChange.
 */
class GoFragment : DatabindingFragment<FragmentGoBinding>(), AMap.OnMyLocationChangeListener {

    /**
     * Becomes true after the first valid fix centres the camera, so later fixes leave the camera
     * where the user put it.
     */
    private var isFirstLocation = false
    /**
     * Set in onStop and cleared in onResume; location fixes only trigger fetchCar while it is
     * false.
     */
    private var isStop = false
    private lateinit var mViewModel: GoViewModel
    /**
     * Kept from onCreate and onCreateView so that initView can pass it to MapView.onCreate.
     */
    private var mSavedInstanceState: Bundle? = null
    private lateinit var mMap: AMap
    private var mCarDetailAdapter: CarDetailsPagerAdapter? = null
    /**
     * One style object shared by initLocation and the camera listener; it is re-assigned to the
     * map after each change so that a new interval takes effect.
     */
    private val myLocationStyle = MyLocationStyle()
    private var scalePerPixel = 0f
    var orderCar: Car.CarDetail? = null
    var currCar: Car.CarDetail? = null
    /**
     * Park id paired with that park's cars while a cluster marker is selected; it stays null for a
     * single-car selection, and releaseCar uses this to choose the icon to restore.
     */
    var currentCluster: Pair<Int, List<Car.CarDetail>>? = null
    /**
     * The selected marker; handleCarSelected compares against it so that tapping the already
     * selected marker does nothing.
     */
    private var currMarker: Marker? = null
    var fistTime = 0L
    lateinit var geoFenceClient: GeoFenceClient
    var geoFence: GeoFence? = null
    /**
     * Drawn only at zoom 10 or less and removed and nulled above that, so at most one fence
     * outline is on the map.
     */
    var polygon: Polygon? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The MapView has to receive onCreate before its map is read and configured in the lines
        // below.
        mViewBinding.map.onCreate(mSavedInstanceState)
        mMap = mViewBinding.map.map
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.isTrafficEnabled = true

        // The view model gets both the host activity and this fragment and is bound to the layout
        // so the layout can reach it.
        mViewModel = GoViewModel(activity as MainActivity, this)
        mViewBinding.viewModel = mViewModel

        geoFenceClient = GeoFenceClient(activity)
        geoFenceClient.setActivateAction(1)
        geoFenceClient.setActivateAction(2)
        geoFenceClient.setActivateAction(4)

        // Order matters: the fence request starts first, the listeners are attached before the
        // location layer is enabled, and the pager exists before the view model starts fetching
        // cars.
        getFenceList()
        setHandleMarkerClick()
        initPermission()
        initLocation()
        initCarDetail()

        mViewModel.initCarFetchProject()
    }

    private fun setHandleMarkerClick() {
        mMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // At zoom 10 or less the fence outline is shown, or it is loaded first from the
                // client or from the server, and location polling slows to 10000 ms; above 10 the
                // outline is removed and polling is 5000 ms.
                if (cameraPosition!!.zoom <= 10) {
                    if (geoFence != null) {
                        if (polygon == null) {
                            polygon = GeoFenceUtil.drawPolygon(geoFence, activity, mMap)
                        }
                    } else {
                        if (geoFenceClient.allGeoFence.size > 0) {
                            geoFence = geoFenceClient.allGeoFence[0]
                        } else {
                            getFenceList()
                        }
                    }
                    myLocationStyle.interval(10000)
                } else {
                    if (polygon != null) {
                        polygon!!.remove()
                        polygon = null
                    }
                    myLocationStyle.interval(5000)
                }
                // While renting, the interval becomes 8000 ms whatever the zoom, and no cars are
                // fetched. Otherwise cars are fetched for the new centre. For example, at zoom 9
                // when not renting the interval is 10000 ms and fetchCar runs.
                if (state.get() == GoViewModel.STATE.RENTING) {
                    myLocationStyle.interval(8000)
                } else {
                    fetchCar()
                }
                mMap.myLocationStyle = myLocationStyle
            }

            override fun onCameraChange(cameraPosition: CameraPosition?) {
                // Refreshed on every camera movement step, not only when the movement finishes.
                scalePerPixel = mViewBinding.map.map.scalePerPixel
            }
        })

        mMap.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // The info window is opened by hand, and the listener returns true to consume the
                // click, so the map's default marker handling does not run.
                marker!!.showInfoWindow()
                handleCarSelected(marker)
                return true
            }
        })

        mMap.setOnMapClickListener(object : AMap.OnMapClickListener {
            override fun onMapClick(p0: LatLng?) {
                // Tapping empty map clears the selection and hides the info window of every park
                // marker.
                releaseCar()
                if (markersPark.size > 0) {
                    for ((key, value) in markersPark) {
                        value.hideInfoWindow()
                    }
                }
            }
        })
    }

    fun handleCarSelected(marker: Marker) {
        // Markers can only be selected in the RELEASE state; taps in any other state are ignored.
        if (state.get() != GoViewModel.STATE.RELEASE) {
            return
        }
        // A Pair tag marks a park cluster of (park id, cars). It is selected only if it has cars
        // and is not the current marker, and any previous selection is released first.
        if (marker.`object` is Pair<*, *>) {
            val cluster = marker.`object` as Pair<Int, List<Car.CarDetail>>
            if (cluster.second.isNotEmpty() && currMarker != marker) {
                releaseCar()
                selectCluster(marker, cluster, true)
                mViewModel.btnText.set("开始用车")
            }
        }

        if (marker.`object` is Car.CarDetail) {
            val car: Car.CarDetail = marker.`object` as Car.CarDetail
            // Enabled cars can be selected. A disabled car that is not the user's own shows a
            // dialog with its disableMsg, and the dialog's action opens the call dialog.
            if (car.isEnable == AUTH_SUCCESS) {
                if (currMarker != marker) {
                    releaseCar()
                    selectCar(marker, car, true)
                    mViewModel.btnText.set("开始用车")
                }
            } else {
                if (state.get() != GoViewModel.STATE.RENTING) {
                    if (car.isMyCar != AUTH_SUCCESS) {
                        WeekendDialog(activity!!, car.disableMsg).setOnClick {
                            activity?.let { showCallDialog(it) }
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * The cluster's first car becomes the current car, the pager lists all of the cluster's cars,
     * and the marker switches to the selected cluster icon.
     */
    private fun selectCluster(marker: Marker, cluster: Pair<Int, List<Car.CarDetail>>, isNeedOpenCarDetail: Boolean) {
        currMarker = marker
        val target = marker.position
        mViewModel.moveAndZoom(target, defaultSelectedZoomLevel)
        currCar = cluster.second[0]
        curCarId = cluster.second[0].carId
        curClusterId = cluster.first
        currentCluster = cluster
        marker.setIcon(getCarClusterIcon(cluster, true))
        updateParkView(cluster)
        updateCarDetail(cluster.second)
        mViewModel.setOpen(true)
    }

    private fun updateParkView(cluster: Pair<Int, List<Car.CarDetail>>) {
        // The fields are cleared first, so blank values remain if mStation is null or holds no
        // park whose id matches the cluster's park id.
        mViewBinding.tvGeLast.visibility = View.VISIBLE
        mViewBinding.tvGePark.visibility = View.VISIBLE
        mViewBinding.tvLastPosition.text = ""
        mViewBinding.tvLastCar.text = ""
        mViewBinding.tvParkName.text = ""
        mViewBinding.tvParkAddress.text = ""
        mViewBinding.tvParkDistance.text = ""
        mViewModel.mStation?.apply {
            var data = parks.filter { it.id == cluster.first }.firstOrNull()
            data?.apply {
                val target = LatLng(latitude, longitude)
                // Converts metres to whole kilometres: 2345 m gives 23.45, rounds to 23, and
                // integer division by 10 gives 2; 1960 m gives 19.6, rounds to 20, and gives 2.
                val distance = AMapUtils.calculateLineDistance(myLatLng, target) / 100
                val disKm = Math.round(distance) / 10
                mViewBinding.tvParkName.text = desp
                mViewBinding.tvParkAddress.text = addr
                mViewBinding.tvLastPosition.text = remainParkingNum.toString()
                mViewBinding.tvLastCar.text = cluster.second.size.toString()
                mViewBinding.tvParkDistance.text = disKm.toString()

                // The navigation route receives the user's position and the park's position as
                // start and end.
                mViewBinding.llNav.setOnClickListener {
                    Router.build("navigation").with("startLatLng", myLatLng).with("endLatLng", target)
                            .go(activity)
                }
            }
        }

    }

    /**
     * Variant for a single car: the park-count labels are hidden, "/" fills the count fields, and
     * the distance uses the same kilometre rule as updateParkView.
     */
    private fun updateCarView(car: Car.CarDetail) {
        var target = LatLng(car.latitude, car.longitude)
        var distance = AMapUtils.calculateLineDistance(myLatLng, target) / 100
        var disKm = Math.round(distance) / 10
        mViewBinding.tvGeLast.visibility = View.INVISIBLE
        mViewBinding.tvGePark.visibility = View.INVISIBLE
        mViewBinding.tvLastPosition.text = "/"
        mViewBinding.tvLastCar.text = "/"
        mViewBinding.tvParkName.text = "我的车辆"
        mViewBinding.tvParkAddress.text = car.address
        mViewBinding.tvParkDistance.text = disKm.toString()
        mViewBinding.llNav.setOnClickListener {
            Router.build("navigation").with("startLatLng", myLatLng).with("endLatLng", target)
                    .go(activity)
        }
    }

    private fun selectCar(marker: Marker, car: Car.CarDetail, isNeedOpenCarDetail: Boolean) {
        currMarker = marker
        val target = marker.position
        mViewModel.moveAndZoom(target, defaultSelectedZoomLevel)
        currCar = car
        curCarId = car.carId
        marker.setIcon(getCarIcon(car))
        // The pager is given a one-item list, so swiping has nowhere to go.
        updateCarDetail(ArrayList<Car.CarDetail>().apply { add(car) })
        updateCarView(car)
        mViewModel.setOpen(true)
    }

    private fun initCarDetail() {
        // Starts with an empty list; updateCarDetail swaps in a new adapter for each selection.
        val adapter = CarDetailsPagerAdapter(activity, ArrayList())
        val shadowTransformer = ShadowTransformer(mViewBinding.carDetailList, adapter)
        mViewBinding.carDetailList.adapter = adapter
        mViewBinding.carDetailList.setPageTransformer(false, shadowTransformer)
        mViewBinding.carDetailList.pageMargin = resources.getDimensionPixelSize(R.dimen.page_margin)
        mViewBinding.carDetailList.offscreenPageLimit = 3
        mViewBinding.carDetailList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swiping the pager makes the shown car the current one, so later actions apply to it.
            override fun onPageSelected(position: Int) {
                updateCurrentCar(position)
            }

        })
    }

    private fun updateCarDetail(mData: List<Car.CarDetail>) {
        if (mCarDetailAdapter != null) {
            mCarDetailAdapter = null
        }
        // A new adapter is built and set on every call rather than updating the existing one.
        mCarDetailAdapter = CarDetailsPagerAdapter(activity, mData)
        mViewBinding.carDetailList.adapter = mCarDetailAdapter
    }

    private fun updateCurrentCar(position: Int) {
        // Only meaningful for a cluster selection: when currentCluster is null, currCar becomes
        // null and curCarId becomes empty.
        currCar = currentCluster?.second?.get(position)
        curCarId = currentCluster?.second?.get(position)?.carId ?: ""
    }

    fun goCarDetail(car: Car.CarDetail) {
        // If currentCluster is null the index is null, passes the -1 check and selects page 0; a
        // car not in the cluster leaves the page unchanged.
        val index = currentCluster?.second?.indexOfFirst { it.carId == car.carId }
        if (index != -1)
            mViewBinding.carDetailList.currentItem = index ?: 0
    }

    @Subscribe(code = 65558)
    private fun commit() {
        // Forces the RELEASE state first, because releaseCar does nothing in any other state.
        state.set(GoViewModel.STATE.RELEASE)
        releaseCar()
    }

    @Subscribe(code = 65544)
    fun releaseCar() {
        // Outside RELEASE the call has no effect, so a rental in progress keeps its selection.
        if (state.get() != GoViewModel.STATE.RELEASE) {
            return
        }
        if (currMarker != null && currCar != null) {
            curCarId = ""
            curClusterId = -1
            carAcc = 0
            // The unselected icon is chosen by selection type: a car icon when no cluster is set,
            // otherwise the unselected cluster icon.
            if (currentCluster == null) {
                currMarker?.setIcon(getCarIcon(currCar!!))
            } else {
                currMarker?.setIcon(getCarClusterIcon(currentCluster!!, false))
            }
            currentCluster = null
            currCar = null
            currMarker = null
        }
        // The view model, the button text and the control connection are reset even when nothing
        // was selected, and the cars are then fetched again.
        mViewModel.setCurrentControllerId("")
        mViewModel.btnText.set("立即用车")
        mViewModel.setOpen(false)
        mViewBinding.controlViewModel?.backCommand()
        mViewBinding.controlViewModel?.closeConnection()
        fetchCar()
    }

    /**
     * Same reset as releaseCar, except that it leaves the marker icon and carAcc as they are and
     * does not fetch cars; onDestroy uses it.
     */
    private fun resetData() {
        if (state.get() != GoViewModel.STATE.RELEASE) {
            return
        }
        mViewModel.setCurrentControllerId("")
        mViewModel.btnText.set("立即用车")
        mViewModel.setOpen(false)
        mViewBinding.controlViewModel?.backCommand()
        mViewBinding.controlViewModel?.closeConnection()
        if (currMarker != null && currCar != null) {
            curCarId = ""
            curClusterId = -1
            currentCluster = null
            currCar = null
            currMarker = null
        }
    }

    private fun initPermission() {
        // requestEach emits once per permission, so every granted permission schedules its own
        // moveMyLocation.
        RxPermissions(activity as BaseActivity<*>)
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .compose(RxUtil.io_main())
                .subscribe(object : Consumer<Permission> {
                    override fun accept(t: Permission?) {
                        if (t?.granted!!) {
                            moveMyLocation()
                        }
                    }
                })
    }

    private fun getMyLocationIcon(): BitmapDescriptor {
        var icon = ImageView(activity)
        // Builds a 30 dp square view and converts it to a bitmap descriptor for the location
        // marker.
        icon.layoutParams = ViewGroup.LayoutParams(BottomNavigationViewEx.dp2px(activity, 30f), BottomNavigationViewEx.dp2px(activity, 30f))
        icon.setImageResource(R.mipmap.my_location)
        return BitmapDescriptorFactory.fromView(icon)
    }

    private fun initLocation() {
        myLocationStyle.myLocationType(5)
        // 5000 ms is the starting interval; the camera listener later changes it by zoom level and
        // rental state.
        myLocationStyle.interval(5000)
        myLocationStyle.myLocationIcon(getMyLocationIcon())
        myLocationStyle.strokeColor(Color.parseColor("#FF" + "40A1BC"))
        // Same colour as the stroke, but with alpha 0x1E instead of 0xFF, so the accuracy circle
        // is mostly transparent.
        myLocationStyle.radiusFillColor(Color.parseColor("#1E" + "40A1BC"))
        myLocationStyle.strokeWidth(1F)
        mMap.myLocationStyle = myLocationStyle // 设置定位蓝点的Style
        mMap.setOnMyLocationChangeListener(this)
        mMap.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    override fun onMyLocationChange(location: Location?) {
        // A fix at exactly 0,0 is treated as having no position and is dropped.
        if (location?.latitude == 0.0 && location?.longitude == 0.0) return
        with(location!!) {
            mViewModel.setMyLocationLatLng(LatLng(this.latitude, this.longitude))
        }
        // Cars are refetched only while this fragment's activity is the current one and the
        // fragment is not stopped.
        if (MApplication.mApplication.curActivity == activity && !isStop) {
            fetchCar()
        }
        // myLatLng is shared with the distance and navigation code; the first valid fix also
        // centres the camera at defaultZoomLevel.
        myLatLng = LatLng(location.latitude, location.longitude)
        if (!isFirstLocation && myLatLng != null) {
            mViewModel.moveAndZoom(LatLng(myLatLng!!.latitude, myLatLng!!.longitude), defaultZoomLevel)
            isFirstLocation = true
        }
    }

    /**
     * 移动到我的位置
     */
    fun moveMyLocation() {
        // Waits one second and then centres on myLatLng; if no fix has arrived by then, nothing
        // happens.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(object : Consumer<Long> {
            override fun accept(t: Long?) {
                if (myLatLng != null) {
                    mViewModel.moveAndZoom(LatLng(myLatLng!!.latitude, myLatLng!!.longitude), defaultZoomLevel)
                }
            }
        })
    }

    fun fetchCar() {
        // The view model receives the fixed string paired with the camera's current centre.
        mViewModel.fetchCarInfo("99999999" to mMap.cameraPosition.target)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the base fragment sees it while it creates itself.
        isNeedTitle = false
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mSavedInstanceState = savedInstanceState
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the selection state before the map itself is destroyed.
        resetData()
        mViewBinding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.map.onResume()
        mViewModel.getAuthInfo()
        mViewModel.checkOrderStatus()
        isStop = false
        // Three seconds after resuming, a WAIT_COMMENT state is reset to RELEASE through commit,
        // which clears the selection and reloads cars.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long?) {
                        if (state.get() == GoViewModel.STATE.WAIT_COMMENT)
                            commit()
                    }
                })
    }

    override fun onStop() {
        super.onStop()
        // Stops onMyLocationChange from refetching cars while the fragment is not visible.
        isStop = true
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewBinding.map.onSaveInstanceState(outState)
    }

    private fun getFenceList() {
        // The request uses the cached city code, or "0571" when none is cached. Only the first
        // fence returned is added to the client, and the client's first fence then becomes
        // geoFence.
        XApiWithoutTemplate(activity as MainActivity)
                .showLoading(false)
                .setRequest(Api.getInstance().service
                        .getFence(FenceRequest(Cache.get(activity).getAsString("city_code", "0571"))))
                .onSuccess {
                    if (it.isSuccess) {
                        if (it.fences.isNotEmpty()) {
                            var dPoints = GeoFenceUtil.getDPoints(it.fences.getOrNull(0)?.fencePoints)
                            geoFenceClient.addGeoFence(dPoints, it.fences.getOrNull(0)?.fenId)
                            if (geoFenceClient.allGeoFence.size > 0) {
                                geoFence = geoFenceClient.allGeoFence[0]
                            }
                        }
                    } else {
                        // A failed response is only logged, so geoFence stays null and the next
                        // zoom-out at 10 or less tries again.
                        XLog.e(it.errMsg)
                    }
                }
                .execute()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_go
    }
}
