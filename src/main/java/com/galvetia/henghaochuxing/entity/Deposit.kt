/*
 * Server answer with the deposit's balance, its default amount, a refunding id and whether the
 * deposit is waived.
 */
package com.galvetia.henghaochuxing.entity

class Deposit : BaseResponse() {
    var refundingId = ""
    var balance = 0.0
    var defaultAmount = 0.0
    var isDepositFree = false
}
