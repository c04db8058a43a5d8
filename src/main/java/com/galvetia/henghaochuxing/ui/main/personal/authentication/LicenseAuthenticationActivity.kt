package com.galvetia.henghaochuxing.ui.main.personal.authentication

import com.chenenyu.router.annotation.Route
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.databinding.ActivityLicenseAuthenticationBinding
import java.io.File

/**
 * Driving-licence verification in two steps: the licence (name, number, validity and its two photos), then the
 * hand-held photo and submit. The licence step hands its values on here, where the submit reads them.
 */
@Route(value = ["personal"])
class LicenseAuthenticationActivity : BaseActivity<ActivityLicenseAuthenticationBinding>() {
    var front: File? = null
    var vice: File? = null
    var name = ""
    var licenseNum = ""
    var licenseValidity = ""

    override fun getLayoutId() = R.layout.activity_license_authentication

    override fun initView() {
        title.setTitle("实名认证")
        title.addBackEvent { onBackPressed() }
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, LicenseFragment()).commit()
        }
    }

    /** Shows the photo step above the licence step, which back returns to. */
    fun toAuthentication() {
        val licence = supportFragmentManager.findFragmentById(R.id.container)!!
        supportFragmentManager.beginTransaction().hide(licence).add(R.id.container, AuthenticationFragment())
                .addToBackStack(null).commit()
    }
}
