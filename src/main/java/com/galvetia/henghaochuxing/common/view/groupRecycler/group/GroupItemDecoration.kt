package com.galvetia.henghaochuxing.common.view.groupRecycler.group

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Draws a group header above the first row of each group: the callback lists the groups once, and fills
 * the one header view before it is drawn above each group's first row.
 */
class GroupItemDecoration(context: Context, val groupView: View, private val callback: DecorationCallback) : RecyclerView.ItemDecoration() {
    private val groups = HashMap<Int, GroupItem>()

    init {
        val groupList = ArrayList<GroupItem>()
        callback.setGroup(groupList)
        groupList.forEach { groups[it.position] = it }
    }

    /** Fills the header view for the group and sizes it to the list's width. */
    private fun measure(parent: RecyclerView, groupItem: GroupItem): Int {
        callback.buildGroupView(groupView, groupItem)
        groupView.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        groupView.layout(0, 0, groupView.measuredWidth, groupView.measuredHeight)
        return groupView.measuredHeight
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val groupItem = groups[parent.getChildAdapterPosition(view)] ?: return
        outRect.top = measure(parent, groupItem)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val groupItem = groups[parent.getChildAdapterPosition(child)] ?: continue
            val height = measure(parent, groupItem)
            c.save()
            c.translate(0f, (child.top - height).toFloat())
            groupView.draw(c)
            c.restore()
        }
    }

    interface DecorationCallback {
        fun setGroup(groupList: MutableList<GroupItem>)

        fun buildGroupView(groupView: View, groupItem: GroupItem)
    }
}
