package com.galvetia.henghaochuxing.viewModel.main.personal

import com.galvetia.henghaochuxing.entity.Task
import com.galvetia.henghaochuxing.ui.main.personal.TaskActivity

/**
 * One row of the task list: the task's title, its reward and how far it has come.
 */
class ItemTaskViewModel(task: Task.Data, mActivity: TaskActivity, packageId: Int) {
    val title = task.title
    val reward = "${task.reward}元"
    val progress = "${task.progress}/${task.target}"
}
