/*
 * Sets the screen's title and back action, binds a new VipViewModel to the layout, and then asks
 * it to load the levels.
 */
package com.galvetia.henghaochuxing.ui.main.personal

import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.databinding.ActivityVipBinding
import com.galvetia.henghaochuxing.viewModel.main.personal.VipViewModel

/**
 * The VIP levels on offer, loaded from the server.
 */
class VipActivity : BaseActivity<ActivityVipBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun initView() {
        title.setTitle("会员")
        title.addBackEvent { exit() }
        val viewModel = VipViewModel(this)
        mViewBinding.viewModel = viewModel
        viewModel.getVips()
    }
}
