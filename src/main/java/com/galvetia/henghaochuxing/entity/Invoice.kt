package com.galvetia.henghaochuxing.entity

/**
 * The trips that can still be invoiced; stopTime is in epoch milliseconds.
 */
class Invoice : BaseResponse() {
    var config: Config? = null
    var orders: List<Order> = listOf()

    class Config {
        var min = 0.0
        var max = 0.0
    }

    class Order {
        var orderId = 0
        var fee = 0.0
        var stopTime = 0L
    }
}
