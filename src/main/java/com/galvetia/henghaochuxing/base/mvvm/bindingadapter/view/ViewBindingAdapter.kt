/*
 * Binding adapters for click commands and the map view: moving the camera, station clusters, and
 * car and parking markers. Car and parking markers live in shared tables from the extension
 * package, keyed "car<carId>" and "park<id>", so each bind updates markers already on the map
 * instead of adding duplicates. The map adapters return early while the view or the value is null.
 */
package com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view

import android.databinding.BindingAdapter
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.common.AnimateCameraWrapper
import com.galvetia.henghaochuxing.common.extension.addStationMarks
import com.galvetia.henghaochuxing.common.extension.currMapCars
import com.galvetia.henghaochuxing.common.extension.getAddedCars
import com.galvetia.henghaochuxing.common.extension.getCarIcon
import com.galvetia.henghaochuxing.common.extension.getParkIcon
import com.galvetia.henghaochuxing.common.extension.getRemovedCars
import com.galvetia.henghaochuxing.common.extension.markers
import com.galvetia.henghaochuxing.common.extension.markersPark
import com.galvetia.henghaochuxing.entity.Car
import com.galvetia.henghaochuxing.entity.Station

object ViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("clickCommand")
    fun clickCommand(view: View, command: Command<*>?) {
        // A null command still gets a listener, one that does nothing on tap.
        view.setOnClickListener { command?.execute() }
    }

    @JvmStatic
    @BindingAdapter("animateCamera")
    fun animateCamera(mapView: MapView?, status: AnimateCameraWrapper?) {
        if (mapView == null || status == null) return
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(status.latLng, status.zoom))
    }

    /** A marker a station, showing how many cars stand there. */
    @JvmStatic
    @BindingAdapter("carClusters")
    fun carClusters(mapView: MapView?, clusters: Pair<Station, Map<Int, List<Car.CarDetail>>>?) {
        if (mapView == null || clusters == null) return
        addStationMarks(mapView, clusters)
    }

    /** A marker a car that stands alone (markers "car<carId>"); the marker carries the car. */
    @JvmStatic
    @BindingAdapter("cars")
    fun cars(mapView: MapView?, cars: List<Car.CarDetail>?) {
        if (mapView == null || cars == null) return
        // Cars picked by getRemovedCars lose their marker, both on the map and in the table,
        // before the cars from getAddedCars get blank ones.
        getRemovedCars(cars).forEach { markers.remove("car" + it.carId)?.remove() }
        getAddedCars(cars).forEach { markers["car" + it.carId] = mapView.map.addMarker(MarkerOptions()) }
        cars.forEach {
            // A car with no marker under its key is skipped rather than given one.
            val marker = markers["car" + it.carId] ?: return@forEach
            marker.position = LatLng(it.latitude, it.longitude)
            marker.setIcon(getCarIcon(it))
            // The marker carries its CarDetail, so whatever reads the marker later gets the car.
            marker.`object` = it
        }
        // Keeps a copy of the bound list in currMapCars.
        currMapCars = cars.toMutableList()
    }

    /** A marker a station, showing its free parking spaces (markersPark "park<id>"). */
    @JvmStatic
    @BindingAdapter("parks")
    fun parks(mapView: MapView?, parks: List<Station.Data>?) {
        if (mapView == null || parks == null) return
        val keys = parks.map { "park" + it.id }
        // filter builds a separate key list first, so removing from the table inside forEach
        // doesn't touch the set being iterated. For example, with park1 and park2 in the table and
        // ids 2 and 3 bound, park1 goes, park2 is moved and park3 is created below.
        markersPark.keys.filter { it !in keys }.forEach { markersPark.remove(it)?.remove() }
        parks.forEach {
            val marker = markersPark.getOrPut("park" + it.id) { mapView.map.addMarker(MarkerOptions()) }
            marker.position = LatLng(it.latitude, it.longitude)
            marker.setIcon(getParkIcon(it))
            marker.`object` = it
        }
    }

    @JvmStatic
    @BindingAdapter("carDetailStates")
    fun carDetailStates(view: View?, open: Boolean?) {
        // A null flag counts as closed and hides the view.
        view?.visibility = if (open == true) View.VISIBLE else View.GONE
    }
}
