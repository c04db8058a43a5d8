/*
 * Server answer listing parking stations, each with a position, free parking count and pictures;
 * GoViewModel groups cars by station id.
 */
package com.galvetia.henghaochuxing.entity

class Station : BaseResponse() {
    var parks: List<Data> = listOf()

    class Data {
        var id = 0
        var addr: String? = null
        var desp: String? = null
        var latitude = 0.0
        var longitude = 0.0
        var remainParkingNum = 0
        var images: List<String> = listOf()
    }
}
