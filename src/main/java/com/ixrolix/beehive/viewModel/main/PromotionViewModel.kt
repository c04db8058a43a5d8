/*
 * Fetches promotions for the cached city code (falling back to "028") as soon as it is built, and
 * appends one ItemPromotionViewModel per returned entry to the bound list.
 */
package com.ixrolix.beehive.viewModel.main

import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import com.ixrolix.beehive.R
import com.ixrolix.beehive.base.net.Api
import com.ixrolix.beehive.base.net.base.XApiWithoutTemplate
import com.ixrolix.beehive.common.extension.isSuccess
import com.ixrolix.beehive.requestEntity.PromotionRequest
import com.ixrolix.beehive.ui.main.personal.PromotionActivity
import com.ixrolix.beehive.util.Cache
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PromotionViewModel(private val mActivity: PromotionActivity) {

    val mItemViewModels: ObservableList<ItemPromotionViewModel> = ObservableArrayList()

    /**
     * Each row is bound to item_promotion under binding variable id 6.
     */
    val itemView: ItemBinding<ItemPromotionViewModel> =
            ItemBinding.of<ItemPromotionViewModel>(6, R.layout.item_promotion)

    init {
        getPromotions()
    }

    private fun getPromotions() {
        // The login check runs first; the request on the next line is issued without depending on
        // its result.
        mActivity.checkAndLogin()
        XApiWithoutTemplate(mActivity).setRequest(Api.getInstance().service.getPromotions(PromotionRequest(Cache.get(mActivity).getAsString("city_code", "028"))))
                .onSuccess {
                    // A failed response adds nothing. The list is never cleared here, so it relies
                    // on this running only once, from init.
                    if (it.isSuccess()) {
                        for (data in it.promotions) {
                            mItemViewModels.add(ItemPromotionViewModel(data, mActivity))
                        }
                    }
                }
                .execute()
    }
}
