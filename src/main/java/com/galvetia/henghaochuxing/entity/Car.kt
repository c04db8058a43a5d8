package com.galvetia.henghaochuxing.entity

/**
 * The cars around a point. A car whose parkId is 0 stands alone; the others belong to that station.
 */
class Car : BaseResponse() {
    var cars: List<CarDetail> = listOf()

    class CarDetail {
        var carId = ""
        var parkId = 0
        var plate = ""
        var model = ""
        var imageUrl = ""
        var isEnable = 0
        var isMyCar = 0
        var latitude = 0.0
        var longitude = 0.0
        var address: String? = null
        var disableMsg = ""
    }
}
