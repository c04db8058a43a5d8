/*
 * Drives the map screen that MainActivity's GoFragment shows. fetchCarInfo splits the server's
 * answer into free cars, per-station car clusters and stations, and the observable fields carry
 * these to the layout. A one-minute timer polls the order while a car is rented and otherwise asks
 * the fragment to fetch cars again. goCar, returnCar and checkOrderStatus all end in showOrder,
 * the one place that sets the shared state and the rent card. Creating the model resets the marker
 * and selection values shared through the extension package.
 */
package com.galvetia.henghaochuxing.viewModel.main

import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.net.Uri
import com.amap.api.maps.model.LatLng
import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.AnimateCameraWrapper
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_AUDITING
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_FAIL
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_NOTUPLOAD
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_SUCCESS
import com.galvetia.henghaochuxing.common.extension.Constants.defaultZoomLevel
import com.galvetia.henghaochuxing.common.extension.currMapCarClusters
import com.galvetia.henghaochuxing.common.extension.currMapCars
import com.galvetia.henghaochuxing.common.extension.curCarId
import com.galvetia.henghaochuxing.common.extension.curClusterId
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.common.extension.markers
import com.galvetia.henghaochuxing.common.extension.markersPark
import com.galvetia.henghaochuxing.common.extension.recommend
import com.galvetia.henghaochuxing.common.extension.showCallDialog
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.common.extension.showSuccess
import com.galvetia.henghaochuxing.common.extension.state
import com.galvetia.henghaochuxing.entity.Car
import com.galvetia.henghaochuxing.entity.Order
import com.galvetia.henghaochuxing.entity.Station
import com.galvetia.henghaochuxing.entity.User
import com.galvetia.henghaochuxing.requestEntity.BaseRequest
import com.galvetia.henghaochuxing.requestEntity.CarRequest
import com.galvetia.henghaochuxing.requestEntity.OrderRequest
import com.galvetia.henghaochuxing.requestEntity.RentRequest
import com.galvetia.henghaochuxing.ui.main.MainActivity
import com.galvetia.henghaochuxing.ui.main.fragment.GoFragment
import com.galvetia.henghaochuxing.util.XLog
import com.galvetia.henghaochuxing.util.rxBus.RxBus
import com.galvetia.henghaochuxing.viewModel.rental.CarControlViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * The Go screen: cars and stations around the map's centre, the user's verification bar, the rental in
 * progress and the commands of the screen's buttons.
 */
class GoViewModel(private val mActivity: MainActivity, private val mFragment: GoFragment) {

    /**
     * state holds one of these; the minute timer checks it for RENTING to choose between polling
     * the order and refetching cars.
     */
    enum class STATE { RELEASE, RENTING, WAIT_COMMENT }

    /** The stations of the last answer; the park panel reads them. */
    var mStation: Station? = null
    /**
     * Set only by showOrder for a status-1 order that has a car; connectOwner and returnCar do
     * nothing while it is null.
     */
    private var mOrder: Order? = null
    /**
     * Used as the route start by naviCommand and as the target of toMyLocationCommand.
     */
    private var myLocationLatLng: LatLng? = null
    private var currentControllerId = ""

    /**
     * Each new wrapper passes a camera target and zoom to whatever observes this field;
     * moveAndZoom is the way to set it.
     */
    val mapStatus = ObservableField<AnimateCameraWrapper>()
    /**
     * Pairs the whole station answer with the cars parked at each station id; every station has an
     * entry, empty when no car stands there.
     */
    val carClusters = ObservableField<Pair<Station, Map<Int, List<Car.CarDetail>>>>()
    /**
     * Only cars with parkId 0, that is, cars outside every station.
     */
    val cars = ObservableField<List<Car.CarDetail>>()
    val parks = ObservableField<List<Station.Data>>()
    /**
     * Set through setOpen; showOrder sets it to false when a rental is shown.
     */
    val isOpen = ObservableBoolean()
    val btnText = ObservableField<String>("立即用车")

    /**
     * True while the driving licence is not verified.
     */
    val userStatusVisible = ObservableBoolean()
    val tvAuthText = ObservableField<String>()
    val btnAuthText = ObservableField<String>()
    /**
     * True only when nothing has been uploaded or verification failed, the two states whose button
     * text is set.
     */
    val buttonStatusVisible = ObservableBoolean()

    /**
     * These rent-card fields are filled by showOrder; the three park images are filled by
     * fetchParkImages.
     */
    val currentRentalTime = ObservableField<String>()
    val currentRentalCost = ObservableField<String>()
    val carNumber = ObservableField<String>()
    val carInfo = ObservableField<String>()
    val carImageUrl = ObservableField<String>()
    val location = ObservableField<String>()
    val orderUseCarTips = ObservableField<String>()
    val parkImg1 = ObservableField<String>()
    val parkImg2 = ObservableField<String>()
    val parkImg3 = ObservableField<String>()

    /**
     * Goes to the route "personal", which LicenseAuthenticationActivity is registered under.
     */
    val authCommand = Command<Void>(Action { mActivity.go("personal") })
    val goCommand = Command<Void>(Action { goCar() })
    val returnCommand = Command<Void>(Action { returnCar() })
    /**
     * Needs the fragment's rented car; myLocationLatLng is passed as the start even while it is
     * still null.
     */
    val naviCommand = Command<Void>(Action {
        mFragment.orderCar?.let {
            Router.build("navigation").with("startLatLng", myLocationLatLng).with("endLatLng", LatLng(it.latitude, it.longitude)).go(mActivity)
        }
    })
    val callCommand = Command<Void>(Action { showCallDialog(mActivity) })
    /**
     * ACTION_DIAL only opens the dialer with the owner's number; nothing happens when there is no
     * current order.
     */
    val connectOwner = Command<Void>(Action {
        mOrder?.let { mActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.ownerPhone))) }
    })
    /**
     * Does nothing until a location has been set.
     */
    val toMyLocationCommand = Command<Void>(Action { myLocationLatLng?.let { moveAndZoom(it, defaultZoomLevel) } })

    init {
        // A new map shows none of the markers an earlier one drew.
        markers.clear()
        // These are shared extension values, so creating another GoViewModel also wipes what an
        // earlier one had set.
        markersPark.clear()
        currMapCars = mutableListOf()
        currMapCarClusters = mapOf()
        curCarId = ""
        curClusterId = -1
    }

    /** Every minute: the rental's time and cost while renting, else the cars around. */
    fun initCarFetchProject() {
        // The first tick comes after one minute, not at once. takeWhile stops the ticks at the
        // first one after the activity is destroyed.
        Observable.interval(1, 1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .takeWhile { !mActivity.isDestroyed }
                .subscribe { if (state.get() == STATE.RENTING) checkOrderStatus() else mFragment.fetchCar() }
    }

    /**
     * toMyLocationCommand calls this with defaultZoomLevel.
     */
    fun moveAndZoom(latLng: LatLng, zoom: Float) = mapStatus.set(AnimateCameraWrapper(latLng, zoom))

    fun setOpen(b: Boolean) = isOpen.set(b)

    fun setCurrentControllerId(id: String) {
        currentControllerId = id
    }

    fun setMyLocationLatLng(latLng: LatLng) {
        myLocationLatLng = latLng
    }

    /** Cars and stations within pair.first metres of pair.second. */
    fun fetchCarInfo(pair: Pair<String, LatLng>) {
        // The same request goes to both services. zip emits once both answers have arrived and
        // pairs them.
        val request = CarRequest(pair.first, pair.second.latitude, pair.second.longitude)
        val service = Api.getInstance().service
        XApiWithoutTemplate(mActivity).showLoading(false)
                .setRequest(Observable.zip(service.getCars(request), service.getStations(request),
                        BiFunction<Car, Station, Pair<Car, Station>> { car, station -> car to station }))
                .onSuccess { (car, station) ->
                    if (!car.isSuccess() || !station.isSuccess()) {
                        // If either answer failed, nothing is updated and both error messages are
                        // logged together.
                        XLog.e(car.errMsg + station.errMsg)
                        return@onSuccess
                    }
                    mStation = station
                    // For example, cars at stations 3, 3 and 5 plus two free cars give {3: two
                    // cars, 5: one car} here, and the two free cars go to cars.
                    val atStations = car.cars.filter { it.parkId != 0 }.groupBy { it.parkId }
                    // In a map sum the later keys win, so stations with cars take their grouped
                    // lists over the empty defaults. A parkId that matches no station still gets
                    // its own entry.
                    carClusters.set(Pair(station, station.parks.associate { it.id to listOf<Car.CarDetail>() } + atStations))
                    cars.set(car.cars.filter { it.parkId == 0 })
                    parks.set(station.parks)
                }
                .execute()
    }

    /** The verification bar: shown, with its button, until the driving licence is verified. */
    fun getAuthInfo() {
        // Runs without a loading indicator, unlike renting and returning.
        XApiWithoutTemplate<User>(mActivity).showLoading(false)
                .setRequest(Api.getInstance().service.getUserInfo(BaseRequest()))
                .onSuccess {
                    if (!it.isSuccess()) {
                        XLog.e(it.errMsg)
                        return@onSuccess
                    }
                    // The whole answer is stored on the activity's user.
                    mActivity.user = it
                    val authState = it.userInfo.driverLicAuthState
                    // Only AUTH_SUCCESS hides the bar. A state outside the three cases below keeps
                    // whatever texts were set before.
                    userStatusVisible.set(authState != AUTH_SUCCESS)
                    buttonStatusVisible.set(authState == AUTH_NOTUPLOAD || authState == AUTH_FAIL)
                    when (authState) {
                        AUTH_NOTUPLOAD -> { tvAuthText.set("您还未认证驾驶证，认证后即可用车"); btnAuthText.set("去认证") }
                        // No button text is set for auditing because the button is hidden in that
                        // state.
                        AUTH_AUDITING -> tvAuthText.set("认证审核中")
                        AUTH_FAIL -> { tvAuthText.set("认证失败"); btnAuthText.set("重新认证") }
                    }
                }
                .execute()
    }

    /**
     * The minute timer calls this while renting. A successful answer goes through showOrder; a
     * failure is only logged.
     */
    fun checkOrderStatus() {
        XApiWithoutTemplate<Order>(mActivity).showLoading(false)
                .setRequest(Api.getInstance().service.checkOrderStatus(BaseRequest()))
                .onSuccess { if (it.isSuccess()) showOrder(it) else XLog.e(it.errMsg) }
                .execute()
    }

    /** Sets the state from the order: 0 none, 1 renting (with the rent card and car control), 2 returned. */
    private fun showOrder(order: Order) {
        when (order.status) {
            1 -> {
                // A renting order without a car is ignored, so the state and the card stay as they
                // were.
                val car = order.car ?: return
                mOrder = order
                mFragment.orderCar = car
                currentRentalTime.set("${order.minutes}分钟")
                // The cost is shown with two decimals; for example, 12.5 shows as 12.50元.
                currentRentalCost.set(String.format("%.2f元", order.cost))
                carNumber.set(car.plate)
                carInfo.set(car.model)
                carImageUrl.set(car.imageUrl)
                location.set(car.address)
                orderUseCarTips.set("用车中遇到问题可联系车主")
                // The pictures are fetched only when the state switches into RENTING, so each
                // minute's poll does not fetch them again.
                if (state.get() != STATE.RENTING) fetchParkImages(car)
                // A new control model for this order is bound on every refresh.
                mFragment.mViewBinding.controlViewModel = CarControlViewModel(mActivity, order)
                setOpen(false)
                // Setting the state must stay after the check on the old state above.
                state.set(STATE.RENTING)
            }
            2 -> state.set(STATE.WAIT_COMMENT)
            else -> state.set(STATE.RELEASE)
        }
    }

    /** The pictures of the station where the rented car stands. */
    private fun fetchParkImages(car: Car.CarDetail) {
        // Searches 100 metres around the car and takes the first station in the answer as the
        // car's station.
        XApiWithoutTemplate<Station>(mActivity).showLoading(false)
                .setRequest(Api.getInstance().service.getStations(CarRequest("100", car.latitude, car.longitude)))
                .onSuccess {
                    // With no station, the list is empty.
                    val images = it.parks.firstOrNull()?.images.orEmpty()
                    // Fields past the last image are set to null, which clears older pictures; for
                    // example, two images leave parkImg3 null.
                    listOf(parkImg1, parkImg2, parkImg3).forEachIndexed { i, field -> field.set(images.getOrNull(i)) }
                }
                .execute()
    }

    /** Rents the selected car; with none selected, the recommended car is selected on the map. */
    private fun goCar() {
        val car = mFragment.currCar
        if (car == null) {
            // With no recommendation an error is shown. With one, its marker is selected and this
            // call returns without renting, so renting needs another press with a car selected.
            val recommended = recommend() ?: return mActivity.showError("附近暂无可用车辆")
            // Markers are keyed "car" plus the carId; a recommended car without a marker is
            // skipped.
            markers["car" + recommended.carId]?.let { mFragment.handleCarSelected(it) }
            return
        }
        // Shows a loading message while renting; a successful answer goes through showOrder, just
        // like the poll.
        XApiWithoutTemplate<Order>(mActivity).setLoadingMessage("正在用车...")
                .setRequest(Api.getInstance().service.rentCar(RentRequest(car.carId)))
                .onSuccess { if (it.isSuccess()) showOrder(it) else mActivity.showError(it.errMsg) }
                .execute()
    }

    /** Returns the rented car; once the user has seen the bill, the trip is done. */
    private fun returnCar() {
        // Without a current order, nothing is sent.
        val order = mOrder ?: return
        XApiWithoutTemplate<Order>(mActivity).setLoadingMessage("正在还车...")
                .setRequest(Api.getInstance().service.returnCar(OrderRequest(order.orderId)))
                .onSuccess {
                    // A failure shows the server's message and leaves the state unchanged.
                    if (!it.isSuccess()) return@onSuccess mActivity.showError(it.errMsg)
                    // The returned order sets the state, for example WAIT_COMMENT for status 2.
                    showOrder(it)
                    // For example, 35 minutes at 17.5 shows 用车35分钟，费用17.50元. Event 65558 is posted
                    // only from the success message's callback.
                    mActivity.showSuccess(String.format("还车成功，用车%d分钟，费用%.2f元", it.minutes, it.cost)) { RxBus.get().post(65558) }
                }
                .execute()
    }
}
