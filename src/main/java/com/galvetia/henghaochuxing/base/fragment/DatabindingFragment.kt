package com.galvetia.henghaochuxing.base.fragment

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.util.rxBus.RxBus

/**
 * A fragment bound to the layout of getLayoutId(); initView() runs once the binding is there. It takes the
 * bus events of its @Subscribe methods while it lives. Without isNeedTitle the activity's title bar hides.
 */
abstract class DatabindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var mViewBinding: B
    var isNeedTitle = true

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxBus.get().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        if (!isNeedTitle) (activity as? BaseActivity<*>)?.title?.visibility = View.GONE
        initView()
        return mViewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }
}
