package com.galvetia.henghaochuxing.ui.main.personal

import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.databinding.ActivityTaskBinding
import com.galvetia.henghaochuxing.viewModel.main.personal.TaskViewModel

/**
 * The tasks of the subscribed package kept in the cache, one row each.
 */
class TaskActivity : BaseActivity<ActivityTaskBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_task

    override fun initView() {
        title.setTitle("任务")
        title.addBackEvent { exit() }
        val viewModel = TaskViewModel(this)
        mViewBinding.viewModel = viewModel
        viewModel.getTask()
    }
}
