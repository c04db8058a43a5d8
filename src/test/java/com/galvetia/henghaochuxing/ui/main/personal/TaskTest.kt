/*
 * Robolectric tests for TaskActivity. Each test starts the test server and stores a subscribed
 * package id in the Cache. It then launches the activity and polls until the RecyclerView lays out
 * the expected number of rows. The rows helper joins each row's TextViews into one string, so one
 * assertion checks title, reward and progress together. A reload is driven by changing the cached
 * package and calling the view model's getTask. An unknown package id is expected to give an error
 * dialog whose positive button finishes the activity.
 */
package com.galvetia.henghaochuxing.ui.main.personal

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galvetia.henghaochuxing.TestSupport
import com.galvetia.henghaochuxing.base.application.MApplication
import com.galvetia.henghaochuxing.entity.SubscribedPackage
import com.galvetia.henghaochuxing.util.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TaskTest {

    @Before
    fun setUp() = TestSupport.startServer()

    /**
     * Stores a bare SubscribedPackage.Package carrying only the id. The tests expect the task list
     * to follow this entry, so it is written before launch or before getTask.
     */
    private fun subscribe(packageId: Int) =
            Cache.get(MApplication.mApplication).put("subscribed_package", SubscribedPackage.Package().apply { id = packageId })

    /** Each shown row as "title reward progress". */
    private fun rows(activity: TaskActivity): List<String> {
        val list = (activity.mViewBinding.root as ViewGroup).getChildAt(0) as RecyclerView
        // Measures and lays out the list in a fixed 1080x1920 frame so the RecyclerView attaches
        // row views for its current data before they are counted.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as ViewGroup
            (0 until row.childCount).joinToString(" ") { (row.getChildAt(it) as TextView).text }
        }
    }

    @Test
    fun listsTheSubscribedPackagesTasksAndReplacesThemOnReload() {
        subscribe(1)
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        assertEquals("任务", activity.title.titleView.text)
        // Tasks arrive asynchronously from the server, so this polls until three rows exist before
        // comparing their texts.
        TestSupport.waitFor("tasks") { rows(activity).size == 3 }
        assertEquals(listOf("完成首次用车 5.0元 0/1", "累计用车3次 10.0元 1/3", "邀请1位好友注册 8.0元 0/1"), rows(activity))

        subscribe(2)
        // Repeats the request with package 2 now cached; the old three rows are expected to be
        // replaced, not extended.
        activity.mViewBinding.viewModel!!.getTask()
        TestSupport.waitFor("reloaded tasks") { rows(activity).size == 2 }
        assertEquals(listOf("累计用车10次 20.0元 4/10", "分享行程5次 6.5元 2/5"), rows(activity))
    }

    @Test
    fun aFailedAnswerShowsItsMessageAndClosesTheScreen() {
        subscribe(99)
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        TestSupport.waitFor("error") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == "套餐不存在" }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(activity.isFinishing)
    }
}
