package com.galvetia.henghaochuxing.ui.main.personal.wallet.invoice

import com.chenenyu.router.annotation.Route
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.databinding.ActivityInvoiceBinding
import com.galvetia.henghaochuxing.viewModel.main.personal.InvoiceViewModel

/**
 * The wallet's invoice screen: the trips that can be invoiced, grouped by month, to pick for an invoice.
 */
@Route(value = ["invoice"])
class InvoiceActivity : BaseActivity<ActivityInvoiceBinding>() {
    /** InvoiceViewModel reaches the list through this name. */
    val binding get() = mViewBinding

    override fun getLayoutId(): Int = R.layout.activity_invoice

    override fun initView() {
        title.setTitle("开具发票")
        title.addBackEvent { exit() }
        val viewModel = InvoiceViewModel(this)
        mViewBinding.viewModel = viewModel
        viewModel.getInvoiceOrders()
    }
}
