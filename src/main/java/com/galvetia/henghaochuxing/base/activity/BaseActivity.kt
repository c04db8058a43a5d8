package com.galvetia.henghaochuxing.base.activity

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.LinearLayout
import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.entity.User
import com.galvetia.henghaochuxing.requestEntity.BaseRequest
import com.galvetia.henghaochuxing.util.Cache

/**
 * Every screen: the title bar above the layout of getLayoutId(), bound to mViewBinding; initView() runs
 * inside onCreate, once the binding is there.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewBinding: B
    lateinit var title: TitleBar

    val activity: BaseActivity<B>
        get() = this

    /** The signed-in user's info as last fetched, kept in the cache. */
    var user: User?
        get() = Cache.get(this).getAsObject("user_2") as User?
        set(value) = Cache.get(this).put("user_2", value)

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        title = TitleBar(this)
        content.addView(title)
        mViewBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), content, false)
        content.addView(mViewBinding.root)
        setContentView(content)
        initView()
    }

    /** Fetches the user's info when the cache has none. */
    fun checkLogin() {
        if (user == null) {
            XApiWithoutTemplate<User>(this).showLoading(false)
                    .setRequest(Api.getInstance().service.getUserInfo(BaseRequest()))
                    .onSuccess { if (it.isSuccess()) user = it }
                    .execute()
        }
    }

    fun checkAndLogin() = checkLogin()

    fun go(route: String) = Router.build(route).go(this)

    fun exit() = finish()
}
