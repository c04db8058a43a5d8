/*
 * Server answer with the wallet balance and the share and task revenues.
 */
package com.galvetia.henghaochuxing.entity

class Wallet : BaseResponse() {
    var balance = 0.0
    var shareRevenue = 0.0
    var taskRevenue = 0.0
}
