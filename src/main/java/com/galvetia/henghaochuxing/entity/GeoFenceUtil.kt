package com.galvetia.henghaochuxing.entity

import android.content.Context
import android.graphics.Color
import com.amap.api.fence.GeoFence
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions

/**
 * A city's operating area: its outline read from the server's "lng,lat;lng,lat;..." form, and drawn on the map.
 */
object GeoFenceUtil {

    fun getDPoints(fencePoints: String?): List<DPoint> = fencePoints.orEmpty().split(";").mapNotNull {
        val lngLat = it.split(",").map { n -> n.trim().toDoubleOrNull() }
        if (lngLat.size == 2 && lngLat[0] != null && lngLat[1] != null) DPoint(lngLat[1]!!, lngLat[0]!!) else null
    }

    /** The fence's outline as a polygon on the map; null when there is no fence. */
    fun drawPolygon(fence: GeoFence?, context: Context?, map: AMap): Polygon? {
        val points = fence?.pointList?.firstOrNull() ?: return null
        return map.addPolygon(PolygonOptions().addAll(points.map { LatLng(it.latitude, it.longitude) })
                .fillColor(Color.parseColor("#1E40A1BC")).strokeColor(Color.parseColor("#FF40A1BC")).strokeWidth(4f))
    }
}
