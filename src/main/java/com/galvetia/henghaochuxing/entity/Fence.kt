package com.galvetia.henghaochuxing.entity

/**
 * The operating areas of a city. fencePoints is "lng,lat;lng,lat;...".
 */
class Fence : BaseResponse() {
    var fences: List<Data> = listOf()

    class Data {
        var fenId: String? = null
        var fencePoints: String? = null
    }
}
