/*
 * Shows a VIP description web page and lets the user buy the VIP with Alipay or WeChat Pay. Router
 * params (url, title, balance, vipId) are injected in initView before anything reads them, and the
 * URL reaches the data-bound layout through the html observable. payCommand opens a VipPayDialog,
 * records the chosen method, asks the server for a prepay order and hands a successful one to
 * pay(), which picks the channel by that method. Alipay reports back through a callback, while
 * WeChat results arrive later as RxBus events, so the activity registers with RxBus in onCreate
 * and unregisters in onDestroy.
 */
package com.galvetia.henghaochuxing.ui.main.personal

import android.databinding.ObservableField
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.chenenyu.router.Router
import com.chenenyu.router.annotation.InjectParam
import com.chenenyu.router.annotation.Route
import com.google.gson.GsonBuilder
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.dialog.VipPayDialog
import com.galvetia.henghaochuxing.common.extension.isSuccess
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.common.extension.showSuccess
import com.galvetia.henghaochuxing.databinding.ActivityVipDescBinding
import com.galvetia.henghaochuxing.entity.PayResult
import com.galvetia.henghaochuxing.entity.PrePay
import com.galvetia.henghaochuxing.requestEntity.PayVipRequest
import com.galvetia.henghaochuxing.util.AlipayHelper
import com.galvetia.henghaochuxing.util.NetUtils
import com.galvetia.henghaochuxing.util.rxBus.RxBus
import com.galvetia.henghaochuxing.util.rxBus.Subscribe
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.functions.Action

@Route(value = ["vip_desc"])
class VipDescActivity : BaseActivity<ActivityVipDescBinding>() {

    @InjectParam
    var url = ""

    @InjectParam(key = "title")
    var titleMsg = ""
    @InjectParam(key = "balance")
    var balance = 0.0

    @InjectParam(key = "vipId")
    var vipId = 0
    val html = ObservableField<String>()
    val isAgreeProtocol = ObservableField<Boolean>()
    /**
     * Set from the dialog choice before the order request is sent; pay() reads it later, where 1
     * means Alipay, 2 means WeChat, and any other value does nothing.
     */
    var payMethod: Int = 0

    val msgApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, null)!! }

    /**
     * isChecked is the single source of truth; each toggle copies it to both the checked text view
     * and isAgreeProtocol so the two never disagree.
     */
    var isChecked = false
    val checkCommand = Command<Void>(Action {
        isChecked = !isChecked
        mViewBinding.ctvProtocol.isChecked = isChecked
        isAgreeProtocol.set(isChecked)
    })

    val payCommand = Command<Void>(Action {
        VipPayDialog(this, titleMsg, balance).setOnClick {
            payMethod = it
            // The same dialog value goes into both payMethod and the PayVipRequest, so the order
            // the server creates and the later dispatch in pay() use the same channel.
            XApiWithoutTemplate<PrePay>(this)
                    .setRequest(Api
                            .getInstance()
                            .service
                            .payVip(PayVipRequest(vipId, balance, it)))
                    .setLoadingMessage("正在创建交易")
                    .onSuccess {
                        // A response delivered to onSuccess can still carry a failure code; only a
                        // successful one moves on to payment, otherwise the server's error message
                        // is shown.
                        if (it.isSuccess()) {
                            pay(it)
                        } else {
                            showError("创建交易失败:" + it.getErrMsg())
                        }
                    }.execute()
        }.show()
    })

    override fun initView() {
        // Must run first, since titleMsg and url below read the injected values.
        Router.injectParams(this)
        title.setTitle(titleMsg)
        title.addBackEvent { exit() }
        mViewBinding.viewModel = this
        // The URL is only published when a network is available; otherwise html is left unset and
        // an error is shown instead.
        if (NetUtils.isNetworkAvailable(activity)) {
            html.set(url)
        } else {
            showError("无法连接到网络")
        }
        with(mViewBinding.web.settings) {
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // 兼容http与https混合显示
            javaScriptEnabled = true                //支持js
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            saveFormData = false
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true  //将图片调整到适合webView的大小
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS  // 支持内容重新布局
        }
        mViewBinding.web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, t: String?) {
                // The page title replaces the toolbar title only when no title was passed in; for
                // example, an empty titleMsg lets the loaded page name the screen.
                if (titleMsg.isEmpty()) {
                    t?.let { it1 -> title.setTitle(it1) }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_vip_desc
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the binding's viewModel, which initView sets to this activity, so the
        // @Subscribe methods below receive WeChat payment results; onDestroy removes the same
        // object.
        RxBus.get().register(mViewBinding.viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(mViewBinding.viewModel)
    }

    /**
     * Called through RxBus when an event with this code is posted after a WeChat payment; the
     * screen closes only once the user confirms the success message.
     */
    @Subscribe(code = 65552)
    fun wxPaySuccess() {
        showSuccess("支付成功", onSureCallBack = {
            exit()
        })
    }

    @Subscribe(code = 65553)
    fun wxPayFailed() {
        showError("支付失败")
    }

    fun pay(prePay: PrePay) {
        when (payMethod) {
            1 -> AlipayHelper.getInstance(this).pay(this, prePay.pay_code, object : AlipayHelper.PayResultCallback() {
                override fun onSuccess(result: PayResult) {
                    showSuccess("支付成功", onSureCallBack = {
                        exit()
                    })
                }

                override fun onError() {
                    showError("支付失败")
                }
            })
            2 -> {
                if (msgApi.isWXAppInstalled) {
                    val req = PayReq()
                    // WeChat parameters come from wx_code when present; otherwise pay_code is
                    // parsed as JSON into a WXCode, and an empty pay_code ends the attempt with an
                    // error.
                    val wxc: PrePay.WXCode = if (prePay.wx_code == null) {
                        if (TextUtils.isEmpty(prePay.pay_code)) {
                            showError("支付失败")
                            return
                        }
                        GsonBuilder().create().fromJson(prePay.pay_code, PrePay.WXCode::class.java)

                    } else {
                        prePay.wx_code
                    }
                    req.appId = "YOUR_WECHAT_APP_ID"
                    req.partnerId = wxc.partnerid
                    req.prepayId = wxc.prepayid
                    // The WeChat SDK expects this fixed package value for app payments.
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = wxc.noncestr
                    req.timeStamp = wxc.timestamp
                    req.sign = wxc.sign
                    // Hands the request to the WeChat app; the outcome comes back asynchronously
                    // through RxBus, not from this call.
                    msgApi.sendReq(req)
                } else {
                    showError("请先安装微信客户端")
                }
            }
        }
    }
}
