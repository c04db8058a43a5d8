/*
 * Drives an invoice order-picking screen. getInvoiceOrders loads the orders, wraps each one in an
 * ItemInvoiceViewModel and adds month headers to the activity's list. Row clicks and
 * selectAllCommand both change orderIds and totalBalance together, then call refreshStatus, which
 * works out the select-all flag, the next-button flag and the summary text from those two values.
 * nextCommand checks the total against min from the server config, then sends the total and the
 * ids to the "requestInvoice" route.
 */
package com.galvetia.henghaochuxing.viewModel.main.personal

import android.annotation.SuppressLint
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.BR
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.common.view.groupRecycler.group.GroupItem
import com.galvetia.henghaochuxing.common.view.groupRecycler.group.GroupItemDecoration
import com.galvetia.henghaochuxing.requestEntity.BaseRequest
import com.galvetia.henghaochuxing.ui.main.personal.wallet.invoice.InvoiceActivity
import io.reactivex.functions.Action
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class InvoiceViewModel(private val mActivity: InvoiceActivity) {

    /**
     * Running sum of the fees of the selected orders. Each add and subtract goes through
     * BigDecimal built from the string form, so 0.1 plus 0.2 comes out as 0.3 rather than
     * 0.30000000000000004.
     */
    var totalBalance: Double = 0.0
    /**
     * Ids of the checked orders. Every add and remove is guarded by contains, so each id appears
     * at most once and the list size is the trip count shown in totalInfo.
     */
    val orderIds = ArrayList<Int>()
    var max: Double = 0.0
    /**
     * Minimum total that nextCommand requires. It stays 0.0 until a config arrives, so before that
     * any total passes the check.
     */
    var min: Double = 0.0

    val totalInfo: ObservableField<String> = ObservableField("0个行程 共0.0元")
    val isSelectedAll: ObservableBoolean = ObservableBoolean(false)
    val isNextEnable: ObservableBoolean = ObservableBoolean(false)

    val mItemViewModels: ObservableList<ItemInvoiceViewModel> = ObservableArrayList()

    /**
     * Each row binds to item_invoice and gets the shared onClick listener as an extra variable.
     */
    val itemView: OnItemBind<ItemInvoiceViewModel> = OnItemBind<ItemInvoiceViewModel> { itemBinding, _, _ ->
        itemBinding.set(BR.itemViewModel, R.layout.item_invoice).bindExtra(BR.onClick, onClick)
    }

    /**
     * When not everything is selected, this checks every row and adds the fee of each row not
     * already counted. Otherwise it unchecks every row and subtracts those that were counted.
     * Example: fees 10 and 5 with only the 10 selected; select-all adds just the 5, for a total of
     * 15.
     */
    val selectAllCommand: Command<Void> = Command(Action {
        if (!isSelectedAll.get()){
            mItemViewModels.forEach {
                it.checked.set(true)
                if (!orderIds.contains(it.invoice.orderId)){
                    orderIds.add(it.invoice.orderId)
                    totalBalance = BigDecimal("$totalBalance").add(BigDecimal("${it.invoice.fee}")).toDouble()
                }
            }
        }else{
            mItemViewModels.forEach {
                it.checked.set(false)
                if (orderIds.contains(it.invoice.orderId)){
                    orderIds.remove(it.invoice.orderId)
                    totalBalance = BigDecimal("$totalBalance").subtract(BigDecimal("${it.invoice.fee}")).toDouble()
                }
            }
        }
        refreshStatus()
    })

    private fun refreshStatus() {
        // With no rows and nothing selected, 0 == 0, so select-all reads as true.
        isSelectedAll.set(orderIds.size == mItemViewModels.size)
        isNextEnable.set(orderIds.size > 0)
        totalInfo.set("${orderIds.size}个行程 共${totalBalance}元")
    }

    private val onClick = object : OnItemClickListener {
        override fun onItemClick(item: ItemInvoiceViewModel) {
            // The row's state is flipped first, and the new state decides between adding and
            // subtracting its fee. The contains guards keep the sum and the ids in step.
            item.checked.set(!item.checked.get())
            if (item.checked.get()){
                if (!orderIds.contains(item.invoice.orderId)){
                    orderIds.add(item.invoice.orderId)
                    totalBalance = BigDecimal("$totalBalance").add(BigDecimal("${item.invoice.fee}")).toDouble()
                }
            } else {
                if (orderIds.contains(item.invoice.orderId)){
                    orderIds.remove(item.invoice.orderId)
                    totalBalance = BigDecimal("$totalBalance").subtract(BigDecimal("${item.invoice.fee}")).toDouble()
                }
            }
            refreshStatus()
        }
    }

    val nextCommand: Command<Void> = Command(Action {
        // The comparison is strict, so a total exactly equal to min is allowed through.
        if (totalBalance < min) {
            showError(mActivity, "总金额大于" + min + "元才能开票")
        }else{
            Router.build("requestInvoice")
                    .with("totalBalance", totalBalance)
                    .with("orderIds", orderIds)
                    .go(mActivity)
        }

    })

    @SuppressLint("SimpleDateFormat", "UseSparseArrays")
    fun getInvoiceOrders() {
        XApiWithoutTemplate(mActivity).setRequest(Api.getInstance().service.getInvoiceOrders(BaseRequest()))
                .onSuccess { invoice ->
                    when {
                        invoice.isSuccess() -> {
                            // A null config leaves the previous max and min in place.
                            invoice.config?.let {
                                max = it.max
                                min = it.min
                            }
                            // The rows are rebuilt from scratch on each successful load, so
                            // repeated loads do not duplicate them.
                            mItemViewModels.clear()
                            mActivity.binding.list.removeAllViews()
                            invoice.orders.forEach { mItemViewModels.add(ItemInvoiceViewModel(it, mActivity)) }

                            // a group header starts at each order whose month differs from the previous one
                            val groupTitles = HashMap<Int, String>()
                            var preTime = ""
                            // A header is placed only where the month changes from the previous
                            // order. For stop months Jan, Jan, Feb, the headers go at positions 0
                            // and 2. If the orders are not grouped by month, the same month can
                            // head two groups.
                            for (i in 0 until invoice.orders.size) {
                                // stopTime is read as epoch milliseconds and formatted in the
                                // default time zone.
                                val time = Date(invoice.orders[i].stopTime)
                                val sdf = SimpleDateFormat("yyyy年MM月")
                                val stopTime = sdf.format(time)
                                if (stopTime != preTime) {
                                    groupTitles[i] = stopTime
                                    preTime = stopTime
                                }
                            }

                            // The decoration uses an inflated group_invoice view as its header.
                            // setGroup hands over one GroupItem per header position, keyed to the
                            // adapter position, and buildGroupView writes the stored "name" into
                            // group_name.
                            mActivity.binding.list.addItemDecoration(GroupItemDecoration(mActivity, LayoutInflater.from(mActivity).inflate(R.layout.group_invoice, null), object : GroupItemDecoration.DecorationCallback {
                                override fun setGroup(groupList: MutableList<GroupItem>) {
                                    for ((position, name) in groupTitles) {
                                        val groupItem = GroupItem(position)
                                        groupItem.setData("name", name)
                                        groupList.add(groupItem)
                                    }
                                }

                                override fun buildGroupView(groupView: View, groupItem: GroupItem) {
                                    val tv = groupView.findViewById<TextView>(R.id.group_name)
                                    tv.text = groupItem.getData("name") as String
                                }
                            }))
                        }
                        else -> showError(mActivity, invoice.errMsg)
                    }
                }
                .execute()
    }

    /**
     * Implemented by onClick and passed to every row through the onClick binding variable, so rows
     * report clicks back here.
     */
    interface OnItemClickListener {
        fun onItemClick(item: ItemInvoiceViewModel)
    }
}
