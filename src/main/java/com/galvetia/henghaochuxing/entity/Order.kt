package com.galvetia.henghaochuxing.entity

/**
 * The user's rental. status: 0 none, 1 renting, 2 returned and waiting for the comment.
 */
class Order : BaseResponse() {
    var status = 0
    var orderId = 0
    var car: Car.CarDetail? = null
    var startTime = 0L
    var minutes = 0
    var cost = 0.0
    var ownerPhone = ""
}
