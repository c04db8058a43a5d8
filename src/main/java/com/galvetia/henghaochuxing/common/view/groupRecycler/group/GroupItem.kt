package com.galvetia.henghaochuxing.common.view.groupRecycler.group

/**
 * A group header of a list: the adapter position of the group's first row, and the data its header shows.
 */
class GroupItem(val position: Int) {
    private val data = HashMap<String, Any>()

    fun setData(key: String, value: Any) {
        data[key] = value
    }

    fun getData(key: String): Any? = data[key]
}
