package com.galvetia.henghaochuxing.common

import com.amap.api.maps.model.LatLng

/**
 * A camera move the map is asked to make: centre on latLng at the zoom level.
 */
class AnimateCameraWrapper(val latLng: LatLng, val zoom: Float)
