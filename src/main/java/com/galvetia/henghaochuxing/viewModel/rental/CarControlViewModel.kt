package com.galvetia.henghaochuxing.viewModel.rental

import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.common.extension.showSuccess
import com.galvetia.henghaochuxing.entity.BaseResponse
import com.galvetia.henghaochuxing.entity.Order
import com.galvetia.henghaochuxing.requestEntity.ControlRequest
import io.reactivex.functions.Action

/**
 * Remote control of the rented car: unlock, lock and find (the car sounds its horn). The server commands the
 * car and answers with what was done.
 */
class CarControlViewModel(private val mActivity: BaseActivity<*>, order: Order) {
    /** The rental whose car is under control; none once the connection is closed. */
    private var order: Order? = order

    val unlockCommand = Command<Void>(Action { control("unlock") })
    val lockCommand = Command<Void>(Action { control("lock") })
    val vagueCommand = Command<Void>(Action { control("find") })

    private fun control(action: String) {
        val orderId = order?.orderId ?: return
        XApiWithoutTemplate<BaseResponse>(mActivity).setLoadingMessage("正在发送指令...")
                .setRequest(Api.getInstance().service.controlCar(ControlRequest(orderId, action)))
                .onSuccess { if (it.isSuccess()) mActivity.showSuccess(it.errMsg) else mActivity.showError(it.errMsg) }
                .execute()
    }

    /** The control panel has no inner page here, so there is nothing to go back from. */
    fun backCommand() {
    }

    /** Ends the control session: no further command goes to the car. */
    fun closeConnection() {
        order = null
    }
}
