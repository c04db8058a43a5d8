package com.galvetia.henghaochuxing.viewModel.main.personal

import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.entity.Vip
import com.galvetia.henghaochuxing.ui.main.personal.VipActivity
import io.reactivex.functions.Action

/**
 * One row of the VIP list: the level's name and price; a tap opens its description page.
 */
class ItemVipViewModel(private val vip: Vip.Data, private val mActivity: VipActivity) {
    val name = vip.name
    val price = String.format("¥%.2f", vip.price)

    val itemCommand = Command<Void>(Action {
        Router.build("vip_desc")
                .with("url", vip.url)
                .with("title", vip.name)
                .with("balance", vip.price)
                .with("vipId", vip.id)
                .go(mActivity)
    })
}
