/*
 * Server answer holding a list of coupons, each with an id, name and amount.
 */
package com.galvetia.henghaochuxing.entity

class CouponResponse : BaseResponse() {
    var coupons: List<Coupon> = listOf()

    class Coupon {
        var id = 0
        var name = ""
        var amount = 0.0
    }
}
