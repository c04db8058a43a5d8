package com.galvetia.henghaochuxing.entity

/**
 * Alipay's answer; resultStatus "9000" is a paid order.
 */
class PayResult(raw: Map<String, String>) {
    val resultStatus = raw["resultStatus"] ?: ""
    val result = raw["result"] ?: ""
    val memo = raw["memo"] ?: ""
}
