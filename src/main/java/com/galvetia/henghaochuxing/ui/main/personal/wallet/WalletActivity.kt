package com.galvetia.henghaochuxing.ui.main.personal.wallet

import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.databinding.ActivityWalletBinding
import com.galvetia.henghaochuxing.viewModel.main.personal.WalletViewModel

/**
 * The wallet: balance, revenues and coupons, and the ways on to their details and to the deposit.
 */
class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_wallet

    override fun initView() {
        title.setTitle("钱包")
        title.addBackEvent { exit() }
        // The deposit button reads user, so the user's info is fetched here when not cached.
        checkLogin()
        mViewBinding.viewModel = WalletViewModel(this)
    }
}
