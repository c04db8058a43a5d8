/*
 * Keeps the map screen's state in top-level mutable globals and turns car and station data into
 * map markers. Incoming station clusters and car lists are diffed by key against the last snapshot
 * (currMapCarClusters, currMapCars). addStationMarks uses those diffs to remove, add and refresh
 * the markers held in the markers map, then saves the new snapshot. Icons are made by inflating or
 * creating a view against the current activity and rendering it with
 * BitmapDescriptorFactory.fromView. The selected look is chosen by comparing against curClusterId
 * or curCarId. The diff helpers read currMapCarClusters, so it must still hold the old snapshot
 * when they run.
 */
package com.galvetia.henghaochuxing.common.extension

import android.databinding.ObservableField
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.application.MApplication.Companion.mApplication
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_SUCCESS
import com.galvetia.henghaochuxing.entity.Car
import com.galvetia.henghaochuxing.entity.Station
import com.galvetia.henghaochuxing.viewModel.main.GoViewModel
import com.galvetia.henghaochuxing.viewModel.main.GoViewModel.STATE
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx

const val ICON_NORMAL_SIZE = 36f
const val ICON_PRESS_SIZE = 43f
const val ICONTYPE_NORMAL = 1
const val ICONTYPE_PRESS = 2
const val ZINDEX_DISABLE = 97f
const val ZINDEX_ENABLE = 98f
/**
 * Cluster markers keyed as "station" plus the cluster id; addStationMarks is what adds and removes
 * entries here.
 */
val markers = HashMap<String,Marker>()
val markersPark = HashMap<String,Marker>()
/**
 * Starts at -1; getCarClusterIcon draws the selected background only for the cluster whose key
 * equals this value.
 */
var curClusterId = -1
/**
 * Compared with carId in getCarIcon to pick the pressed icon; empty until set.
 */
var curCarId = ""
var currMapCars = mutableListOf<Car.CarDetail>()
/**
 * Last cluster snapshot applied to the map, keyed by cluster id; replaced at the end of
 * addStationMarks and read by both station diff functions.
 */
var currMapCarClusters = mapOf<Int, List<Car.CarDetail>>()
/**
 * Read by getCarIcon: while RENTING, the selected car shows the driving icon.
 */
var state = ObservableField<STATE>(STATE.RELEASE)
var myLatLng : LatLng? = null
var curOrderId = 0
var carAcc = 0

/**
 * Walks currMapCars from the end, so it returns the last car in the list whose isEnable equals
 * AUTH_SUCCESS, or null when there is none or the list is empty; the receiver itself is not read.
 */
fun GoViewModel.recommend(): Car.CarDetail? {
    return currMapCars.asReversed().firstOrNull{ it.isEnable == Constants.AUTH_SUCCESS }
}

/**
 * Returns the keys present in cars but not in currMapCarClusters, with their new car lists. For
 * example, old keys {1,2} and new keys {2,3} give {3}. A key that is already shown is never
 * returned, even if its car list changed.
 */
fun getAddedStation(cars:Map<Int, List<Car.CarDetail>>): Map<Int, List<Car.CarDetail>> {
    val result =hashMapOf<Int,List<Car.CarDetail>>()
    // Used only as a key set; the value 1 just marks presence.
    val currParkingSet = hashMapOf<Int,Int>()
    currMapCarClusters.forEach {
        currParkingSet[it.key] = 1
    }
    cars.forEach {
        if (currParkingSet[it.key]==null)
            result[it.key] = it.value
    }
    return result
}

/**
 * Mirror of getAddedStation: returns the keys in currMapCarClusters that are missing from cars,
 * with their old lists. Old keys {1,2} and new keys {2,3} give {1}.
 */
fun getRemovedStation(cars:Map<Int, List<Car.CarDetail>>): Map<Int, List<Car.CarDetail>> {
    val result = hashMapOf<Int,List<Car.CarDetail>>()
    val locParkingSet = hashMapOf<Int,Int>()
    cars.forEach {
        locParkingSet[it.key]= 1
    }
    currMapCarClusters.forEach {
        if(locParkingSet[it.key]==null)
            result[it.key] = it.value
    }
    return result
}

/**
 * Returns the cars in remoteCars whose carId is absent from currMapCars, in remoteCars order.
 * Because only the old list is indexed, repeated new ids in remoteCars are all kept.
 */
fun getAddedCars(remoteCars: List<Car.CarDetail>): List<Car.CarDetail> {
    val result = mutableListOf<Car.CarDetail>()
    val currCarSet = hashMapOf<String,Int>()
    currMapCars.forEach {
        currCarSet[it.carId] = 1
    }
    remoteCars.forEach {
        if (currCarSet[it.carId]==null)
            result.add(it)
    }
    return result
}

/**
 * Returns the cars in currMapCars whose carId no longer appears in remoteCars, kept in currMapCars
 * order.
 */
fun getRemovedCars(remoteCars: List<Car.CarDetail>): List<Car.CarDetail> {
    val result = mutableListOf<Car.CarDetail>()
    val locCarSet = hashMapOf<String,Int>()
    remoteCars.forEach {
        locCarSet[it.carId] = 1
    }
    currMapCars.forEach {
        if(locCarSet[it.carId]==null)
            result.add(it)
    }
    return result
}
/**
 * Runs removals first, then additions, then a pass over every key in cars. currMapCarClusters is
 * replaced only at the end, because both diffs must compare against the old snapshot.
 */
fun addStationMarks(mapView: MapView, pairStation: Pair<Station,Map<Int, List<Car.CarDetail>>>){
   val stations:Station = pairStation.first
    val cars:Map<Int, List<Car.CarDetail>> = pairStation.second
    val aMap = mapView.map
    //获取添加的Station
    val addedStation = getAddedStation(cars)
    //移除Station
    val removedStations = getRemovedStation(cars)
    removedStations.forEach{
        val marker = markers["station${it.key}"]
        if (marker!=null) {
            marker.remove()
            markers.remove("station${it.key}")
        }
    }
    //添加新的Station
    addedStation.forEach {
        // Finds the park whose id matches the cluster key. When there is no match, every car in
        // the cluster gets a null address.
        val station = stations.parks.firstOrNull{r->r.id == it.key }
        it.value.forEach{
            it.address = station?.addr
        }
        // Park coordinates take priority; otherwise the last car's position is used. An empty
        // cluster with no matching park gets no marker.
        val latLng = if (station!=null){
            LatLng(station.latitude, station.longitude)
        }else {
            if(it.value.isEmpty()) null
            else LatLng(it.value.last().latitude, it.value.last().longitude)
        }
        if (latLng != null){
            val option = MarkerOptions().position(latLng).icon(getCarClusterIcon(Pair(it.key,it.value),false))
            val marker = aMap.addMarker(option)
            // Stores the (cluster id, cars) pair on the marker so it can be read back from the
            // Marker's object.
            marker.`object` = Pair(it.key,it.value)
            marker.hideInfoWindow()
            markers["station${it.key}"] = marker
        }
    }
    //修改Station
    cars.forEach {
        val existingMarker = markers["station${it.key}"]
        val station = stations.parks.firstOrNull{r->r.id == it.key }
        it.value.forEach{
            it.address = station?.addr
        }
        val latLng = if (station!=null){
            LatLng(station.latitude, station.longitude)
        }else {
            if (it.value.isEmpty()) null
            else LatLng(it.value.last().latitude, it.value.last().longitude)
        }
        if (latLng !=null){
            // Reached when a key was already in the old snapshot but had no marker, for example an
            // earlier empty cluster with no park that now has a position.
            if (existingMarker == null) {
                val option = MarkerOptions().position(latLng).icon(getCarClusterIcon(Pair(it.key,it.value),false))
                val marker = aMap.addMarker(option)
                marker.`object` = Pair(it.key,it.value)
                marker.hideInfoWindow()
                markers["station${it.key}"] = marker
            }
            else{
                existingMarker.position = latLng
                existingMarker.setIcon(getCarClusterIcon(Pair(it.key,it.value),false))
                existingMarker.hideInfoWindow()
                existingMarker.`object` = Pair(it.key,it.value)
                markers["station${it.key}"] = existingMarker
            }
        }
    }

   // Saved last so that the next call diffs against this set.
   currMapCarClusters = cars
}

/**
 * Zero free spaces gives grey text on the zero background. Any other count, including a negative
 * one, gives black text on the normal background. The count itself is shown as the text.
 */
fun getParkIcon(station: Station.Data): BitmapDescriptor {
    val view = LayoutInflater.from(mApplication.curActivity).inflate(R.layout.view_car_station,null) as TextView
    if(station.remainParkingNum == 0){
        view.setTextColor(Color.GRAY)
        view.setBackgroundResource(R.mipmap.car_station_zero)
    }
    else{
        view.setTextColor(Color.BLACK)
        view.setBackgroundResource(R.mipmap.car_station_normal)
    }
    view.text = station.remainParkingNum.toString()
    return BitmapDescriptorFactory.fromView(view)
}

/**
 * An empty list shows "0" on the zero background. Otherwise the view shows the car count, with the
 * selected background when the cluster key equals curClusterId.
 */
fun getCarClusterIcon(cluster: Pair<Int, List<Car.CarDetail>>, icontype: Boolean): BitmapDescriptor {
    val view = LayoutInflater.from(mApplication.curActivity).inflate(R.layout.view_car_station,null) as TextView
    if(cluster.second.isEmpty()){
        view.text = "0"
        view.setBackgroundResource(R.mipmap.car_station_zero)
    }
    else {
        view.text = cluster.second.size.toString()
        // For example, curClusterId 5 and a cluster (5, three cars) give "3" on
        // car_station_selected.
        when (if (cluster.first == curClusterId) ICONTYPE_PRESS else ICONTYPE_NORMAL) {
            ICONTYPE_NORMAL -> {
                view.setBackgroundResource(R.mipmap.car_station_normal)
            }
            ICONTYPE_PRESS -> {
               view.setBackgroundResource(R.mipmap.car_station_selected)
            }
        }
    }
        return BitmapDescriptorFactory.fromView(view)
}

/**
 * AUTH_SUCCESS serves as the "yes" value for both isEnable and isMyCar here.
 */
fun getCarIcon(car: Car.CarDetail): BitmapDescriptor {
    //通过View生成Marker的Icon
    val imageView = ImageView(mApplication.curActivity)
    // The view is a fixed square of ICON_NORMAL_SIZE dp, converted to pixels for the current
    // activity.
    imageView.layoutParams = ViewGroup.LayoutParams(BottomNavigationViewEx.dp2px(mApplication.curActivity, ICON_NORMAL_SIZE),
            BottomNavigationViewEx.dp2px(mApplication.curActivity, ICON_NORMAL_SIZE))
    val iconType = if (car.carId == curCarId) ICONTYPE_PRESS else ICONTYPE_NORMAL
    when (iconType) {
        ICONTYPE_NORMAL -> {
            if (car.isEnable == AUTH_SUCCESS){
                imageView.setImageResource(if (car.isMyCar== AUTH_SUCCESS) R.mipmap.vehicle_me_enable else R.mipmap.vehicle_normal)
            }
            else
                imageView.setImageResource(if (car.isMyCar== AUTH_SUCCESS) R.mipmap.vehicle_me_disable else R.mipmap.vehicle_disable)
        }
        ICONTYPE_PRESS -> {
            // For the selected car, the RENTING state overrides everything else. Otherwise
            // ownership picks between the two selected icons, and isEnable plays no part.
            imageView.setImageResource(if (state.get()==STATE.RENTING) R.mipmap.vehicle_driving else if (car.isMyCar== AUTH_SUCCESS) R.mipmap.vehicle_me_selected else R.mipmap.vehicle_selected)
        }
    }
    return  BitmapDescriptorFactory.fromView(imageView)
}
