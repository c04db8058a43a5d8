/*
 * Server answer listing VIP levels, each with a price and a link.
 */
package com.galvetia.henghaochuxing.entity

class Vip : BaseResponse() {
    var vips: List<Data> = listOf()

    class Data {
        var id = 0
        var name = ""
        var price = 0.0
        var url = ""
    }
}
