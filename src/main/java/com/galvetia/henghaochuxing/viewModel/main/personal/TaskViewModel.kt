/*
 * Loads the task list for the package cached under "subscribed_package" and exposes it as an
 * observable list of item view models, which the bound layout renders with item_task. getTask runs
 * the activity's login check, reads the cached package and sends the request. A successful
 * response replaces the list contents; an error response shows its message and passes exit to
 * showError as the follow-up.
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
import com.galvetia.henghaochuxing.entity.SubscribedPackage
import com.galvetia.henghaochuxing.entity.Task
import com.galvetia.henghaochuxing.requestEntity.TaskRequest
import com.galvetia.henghaochuxing.ui.main.personal.TaskActivity
import com.galvetia.henghaochuxing.util.Cache
import me.tatarka.bindingcollectionadapter2.ItemBinding

class TaskViewModel(private val mActivity: TaskActivity) {
    val itemBinding: ItemBinding<ItemTaskViewModel> = ItemBinding.of(BR.itemViewModel, R.layout.item_task)
    val itemViewModels: ObservableList<ItemTaskViewModel> = ObservableArrayList<ItemTaskViewModel>()

    fun getTask() {
        mActivity.checkAndLogin()
        // The cast assumes a SubscribedPackage.Package is stored under this key; its id both
        // selects the tasks and is handed to every item.
        val p = Cache.get(mActivity).getAsObject("subscribed_package") as SubscribedPackage.Package
        XApiWithoutTemplate<Task>(mActivity)
                .setRequest(Api.getInstance().service.getTasks(TaskRequest(p.id)))
                .onSuccess {
                    if (it.isSuccess()) {
                        // Clearing first makes a repeated call replace the items rather than
                        // append duplicates.
                        itemViewModels.clear()
                        it.list.forEach { itemViewModels.add(ItemTaskViewModel(it, mActivity, p.id)) }
                    } else
                        mActivity.showError(it.errMsg){ mActivity.exit() }
                }
                .execute()
    }
}
