/*
 * Request bodies for the service calls. Each subclass carries only its constructor values. A plain
 * BaseRequest has no fields and is sent where a call needs no parameters, as GoViewModel does for
 * user info and order status. CarRequest takes its distance as a string, for example "100".
 */
package com.galvetia.henghaochuxing.requestEntity

open class BaseRequest

class FenceRequest(val cityCode: String) : BaseRequest()

/** Cars and stations within distance metres of the point. */
class CarRequest(val distance: String, val latitude: Double, val longitude: Double) : BaseRequest()

class RentRequest(val carId: String) : BaseRequest()

class OrderRequest(val orderId: Int) : BaseRequest()

/** action: "unlock", "lock" or "find". */
class ControlRequest(val orderId: Int, val action: String) : BaseRequest()

class PayVipRequest(val vipId: Int, val balance: Double, val payMethod: Int) : BaseRequest()

class TaskRequest(val packageId: Int) : BaseRequest()

class FissionDepositRequest(val type: Int) : BaseRequest()

class UploadLicenseRequest(val name: String, val licenseNum: String, val licenseValidity: String,
                           val front: String, val vice: String, val hand: String) : BaseRequest()
