/*
 * The licence step. initView binds a LicenseAuthViewModel made for the hosting
 * LicenseAuthenticationActivity. Each camera result is passed on with its request code, so the
 * model can tell from the code which photo arrived.
 */
package com.galvetia.henghaochuxing.ui.main.personal.authentication

import android.app.Activity
import android.content.Intent
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.fragment.DatabindingFragment
import com.galvetia.henghaochuxing.common.camera.materialcamera.MaterialCamera
import com.galvetia.henghaochuxing.databinding.FragmentLicenseAuthenticationBinding
import com.galvetia.henghaochuxing.viewModel.main.personal.authentication.LicenseAuthViewModel

/** The licence step of LicenseAuthenticationActivity. */
class LicenseFragment : DatabindingFragment<FragmentLicenseAuthenticationBinding>() {
    lateinit var viewModel: LicenseAuthViewModel

    override fun getLayoutId() = R.layout.fragment_license_authentication

    override fun initView() {
        viewModel = LicenseAuthViewModel(activity as LicenseAuthenticationActivity, this)
        mViewBinding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = MaterialCamera.output(this)
        // No request code is checked here, unlike the photo step; a cancelled shot or a missing
        // file is dropped.
        if (resultCode == Activity.RESULT_OK && file != null) viewModel.onPhoto(requestCode, file)
    }
}
