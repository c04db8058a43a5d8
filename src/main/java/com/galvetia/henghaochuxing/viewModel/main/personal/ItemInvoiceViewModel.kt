package com.galvetia.henghaochuxing.viewModel.main.personal

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import com.galvetia.henghaochuxing.entity.Invoice
import com.galvetia.henghaochuxing.ui.main.personal.wallet.invoice.InvoiceActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One row of the invoice list: a trip's fee and the day it ended, ticked while it is selected.
 */
@SuppressLint("SimpleDateFormat")
class ItemInvoiceViewModel(val invoice: Invoice.Order, mActivity: InvoiceActivity) {
    val checked = ObservableBoolean(false)
    val fee = "${invoice.fee}元"
    val date: String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(invoice.stopTime))
}
