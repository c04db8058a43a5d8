/*
 * Fetches the VIP list with a plain BaseRequest after the activity's login check and mirrors it
 * into an observable list of ItemVipViewModel rows bound through item_vip. Only a response that
 * passes isSuccess touches the list; any other response shows its error message with exit passed
 * as the follow-up.
 */
package com.galvetia.henghaochuxing.viewModel.main.personal

import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import com.galvetia.henghaochuxing.BR
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.entity.Vip
import com.galvetia.henghaochuxing.requestEntity.BaseRequest
import com.galvetia.henghaochuxing.ui.main.personal.VipActivity
import me.tatarka.bindingcollectionadapter2.ItemBinding

class VipViewModel(private val mActivity: VipActivity) {
    val itemBinding: ItemBinding<ItemVipViewModel> = ItemBinding.of(BR.itemViewModel, R.layout.item_vip)
    val itemViewModels: ObservableList<ItemVipViewModel> = ObservableArrayList<ItemVipViewModel>()

    fun getVips() {
        mActivity.checkLogin()
        XApiWithoutTemplate<Vip>(mActivity)
                .setRequest(Api.getInstance().service.getVipList(BaseRequest()))
                .onSuccess {
                    if (it.isSuccess()) {
                        // Cleared before refilling, so each call leaves exactly one row per entry
                        // in vips.
                        itemViewModels.clear()
                        it.vips.forEach { itemViewModels.add(ItemVipViewModel(it, mActivity)) }
                    } else
                        mActivity.showError(it.errMsg) { mActivity.exit() }
                }
                .execute()
    }
}
