/*
 * Backs the wallet screen. On construction it requests balances and coupons and writes them into
 * observable string fields, and it exposes commands that route to the detail, invoice, coupon,
 * integral and deposit screens. The deposit command first checks the user's driver-licence auth
 * state, then fetchDeposit picks a destination from the deposit response. The two startup requests
 * are independent and fill separate fields, so their completion order does not matter.
 */
package com.galvetia.henghaochuxing.viewModel.main.personal

import android.databinding.ObservableField
import com.afollestad.materialdialogs.MaterialDialog
import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_SUCCESS
import com.galvetia.henghaochuxing.common.extension.Constants.DEPOSIT_FREE
import com.galvetia.henghaochuxing.common.extension.Constants.DEPOSIT_PAY_SUCCESS
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.entity.CouponResponse
import com.galvetia.henghaochuxing.entity.Deposit
import com.galvetia.henghaochuxing.entity.Wallet
import com.galvetia.henghaochuxing.requestEntity.BaseRequest
import com.galvetia.henghaochuxing.requestEntity.FissionDepositRequest
import io.reactivex.functions.Action

class WalletViewModel(private val mActivity: BaseActivity<*>) {
    val balance = ObservableField<String>()
    val shareBalance = ObservableField<String>()
    val taskBalance = ObservableField<String>()
    /**
     * Starts at zero available, so the label reads sensibly before loadCoupon answers and after a
     * failed response.
     */
    val couponCount = ObservableField<String>("0张可用")

    val toShareBalanceCommand: Command<Void> = Command(Action { Router.build("shareBalance").go(mActivity) })
    val toInvoiceCommand: Command<Void> = Command(Action { Router.build("invoice").go(mActivity) })
    /**
     * Both detail commands open balanceDetail and differ only in the type extra: 8 here and -1
     * below.
     */
    val toTaskDetailCommand = Command<Void>(Action { Router.build("balanceDetail").with("type", 8).go(mActivity) })
    val toBalanceDetailCommand: Command<Void> = Command(Action { Router.build("balanceDetail").with("type", -1).go(mActivity) })
    val toDepositCommand: Command<Void> = Command(Action {
        // Nothing happens while user is null. Only driverLicAuthState AUTH_SUCCESS goes on to the
        // deposit check; any other value offers verification instead.
        mActivity.user?.let {
            if (it.userInfo.driverLicAuthState == AUTH_SUCCESS) fetchDeposit()
            else {
                MaterialDialog.Builder(mActivity)
                        .title("未认证")
                        .content("您尚未通过认证，请先进行身份认证")
                        .positiveText("认证")
                        .negativeText("取消")
                        .onPositive { dialog, _ ->
                            dialog.dismiss()
                            mActivity.go("personal")
                        }
                        .show()
            }
        }
    })
    val toCouponCommand = Command<Void>(Action { Router.build("coupon").with("type", 1).requestCode(10001).go(mActivity) })
    val toIntegralCommand = Command<Void>(Action { Router.build("integral").go(mActivity) })

    init {
        updateWalletInfo()
        loadCoupon()
    }

    private fun updateWalletInfo() {
        XApiWithoutTemplate<Wallet>(mActivity)
                .setRequest(Api.getInstance()
                        .service
                        .updateBalance(BaseRequest()))
                .onSuccess {
                    // The balance is shown as a bare number, while the two revenue fields get the
                    // 元 suffix.
                    balance.set("${it.balance}")
                    shareBalance.set("${it.shareRevenue}元")
                    taskBalance.set("${it.taskRevenue}元")
                }
                .execute()
    }

    private fun fetchDeposit() {
        XApiWithoutTemplate<Deposit>(mActivity)
                .setLoadingMessage("正在获取押金状态")
                .setRequest(Api.getInstance().service.fetchFissionDeposit(FissionDepositRequest(0)))
                .onSuccess {
                    if (it.isSuccess()) {
                        // A non-empty refundingId takes priority over every balance case and opens
                        // the refund schedule; toLong requires that id to be numeric.
                        if (it.refundingId.isEmpty()) {
                            // Example: with defaultAmount 99, a balance of 99 shows the paid
                            // status and closes this screen. A balance of 50 goes to payDeposit to
                            // make up the rest. A balance of 0 falls through to the deposit-free
                            // check.
                            if (it.balance >= it.defaultAmount) {
                                Router.build("deposit_status").with("title", "押金充值成功").with("amount", it.balance).with("status", DEPOSIT_PAY_SUCCESS).go(mActivity)
                                mActivity.exit()
                            } else if (it.balance > 0)
                                mActivity.go("payDeposit")
                            else if (it.isDepositFree) //免押
                                Router.build("deposit_status").with("title", "验证通过").with("status", DEPOSIT_FREE).go(mActivity)
                            else
                                mActivity.go("payDeposit")
                        } else {
                            Router.build("refundSchedule").with("refundId", it.refundingId.toLong()).go(mActivity)
                        }
                    } else mActivity.showError(it.errMsg)
                }
                .execute()
    }

    private fun loadCoupon() {
        XApiWithoutTemplate<CouponResponse>(mActivity)
                .setRequest(Api.getInstance().service.getAllCoupon(BaseRequest()))
                .onSuccess {
                    if (it.isSuccess()) {
                        // The label counts every coupon in the response list; a failed response
                        // resets it to zero.
                        couponCount.set("${it.coupons.size}张可用")
                    } else {
                        couponCount.set("0张可用")
                    }
                }
                .execute()
    }
}
