package com.galvetia.henghaochuxing.entity

/**
 * A trade created on the server: pay_code is the order string for Alipay (or WeChat's WXCode as JSON).
 */
class PrePay : BaseResponse() {
    var pay_code = ""
    val wx_code: WXCode? = null

    class WXCode {
        var partnerid = ""
        var prepayid = ""
        var noncestr = ""
        var timestamp = ""
        var sign = ""
    }
}
