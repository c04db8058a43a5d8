/*
 * Retrofit description of the server's endpoints. Each call POSTs its request object as a JSON
 * body through Gson and yields the parsed reply as an RxJava Observable, which sends nothing until
 * subscribed. The paths carry no leading slash, so they are appended to the base URL's path rather
 * than replacing it.
 */
package com.galvetia.henghaochuxing.base.net

import com.galvetia.henghaochuxing.entity.*
import com.galvetia.henghaochuxing.requestEntity.*
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("fence/list") fun getFence(@Body request: FenceRequest): Observable<Fence>
    @POST("car/nearby") fun getCars(@Body request: CarRequest): Observable<Car>
    /**
     * Nearby stations take the same CarRequest as nearby cars.
     */
    @POST("station/nearby") fun getStations(@Body request: CarRequest): Observable<Station>
    @POST("user/info") fun getUserInfo(@Body request: BaseRequest): Observable<User>
    @POST("order/status") fun checkOrderStatus(@Body request: BaseRequest): Observable<Order>
    @POST("order/rent") fun rentCar(@Body request: RentRequest): Observable<Order>
    @POST("order/return") fun returnCar(@Body request: OrderRequest): Observable<Order>
    /**
     * Answers only with a BaseResponse, whose status isSuccess or oldSuccess reads.
     */
    @POST("car/control") fun controlCar(@Body request: ControlRequest): Observable<BaseResponse>
    @POST("vip/list") fun getVipList(@Body request: BaseRequest): Observable<Vip>
    @POST("vip/pay") fun payVip(@Body request: PayVipRequest): Observable<PrePay>
    @POST("task/list") fun getTasks(@Body request: TaskRequest): Observable<Task>
    @POST("wallet/balance") fun updateBalance(@Body request: BaseRequest): Observable<Wallet>
    @POST("deposit/fission") fun fetchFissionDeposit(@Body request: FissionDepositRequest): Observable<Deposit>
    @POST("coupon/all") fun getAllCoupon(@Body request: BaseRequest): Observable<CouponResponse>
    @POST("user/license") fun uploadAuthentication(@Body request: UploadLicenseRequest): Observable<BaseResponse>
    @POST("invoice/orders") fun getInvoiceOrders(@Body request: BaseRequest): Observable<Invoice>
}
