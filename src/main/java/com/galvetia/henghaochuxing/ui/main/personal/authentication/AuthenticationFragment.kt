/*
 * The photo step of licence verification. initView builds an AuthenticationViewModel for the
 * hosting LicenseAuthenticationActivity and binds it. When the camera comes back, the picture is
 * handed to the model and previewed. The cast in initView means this fragment can only live inside
 * that activity.
 */
package com.galvetia.henghaochuxing.ui.main.personal.authentication

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.fragment.DatabindingFragment
import com.galvetia.henghaochuxing.common.camera.materialcamera.MaterialCamera
import com.galvetia.henghaochuxing.databinding.FragmentAuthenticationBinding
import com.galvetia.henghaochuxing.viewModel.main.personal.authentication.AuthenticationViewModel

/** The photo step: the hand-held ID photo, then submit. */
class AuthenticationFragment : DatabindingFragment<FragmentAuthenticationBinding>() {
    lateinit var viewModel: AuthenticationViewModel

    override fun getLayoutId() = R.layout.fragment_authentication

    override fun initView() {
        viewModel = AuthenticationViewModel(activity as LicenseAuthenticationActivity, this)
        mViewBinding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera's output is read before any check, and it is used only if the checks below
        // pass.
        val file = MaterialCamera.output(this)
        // Only a successful result for request 10004 that left a file counts: the model gets the
        // file and is marked recognized. Any other result leaves the model unchanged.
        if (requestCode == 10004 && resultCode == Activity.RESULT_OK && file != null) {
            viewModel.file = file
            viewModel.isRecognized = true
            mViewBinding.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(file.path))
        }
    }
}
