/*
 * Drives a license-authentication screen. One command asks for camera, audio and storage
 * permissions, then opens a front-facing still-shot camera whose result goes back to the fragment.
 * The other command checks the activity's photos and fields, encodes three images as Base64 JPEG
 * text and uploads them. Commit expects `isRecognized` and `file` to be set before it runs.
 */
package com.galvetia.henghaochuxing.viewModel.main.personal.authentication

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.util.Base64

import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.base.net.base.XApiWithoutTemplate
import com.galvetia.henghaochuxing.common.camera.materialcamera.MaterialCamera
import com.galvetia.henghaochuxing.common.dialog.SuccessDialog
import com.galvetia.henghaochuxing.common.extension.Constants.AUTH_AUDITING
import com.galvetia.henghaochuxing.common.extension.oldSuccess
import com.galvetia.henghaochuxing.common.extension.showError
import com.galvetia.henghaochuxing.requestEntity.UploadLicenseRequest
import com.galvetia.henghaochuxing.ui.main.personal.authentication.AuthenticationFragment
import com.galvetia.henghaochuxing.ui.main.personal.authentication.LicenseAuthenticationActivity

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * The activity supplies the form fields and license photos and is used for dialogs and requests;
 * the fragment receives the camera result.
 */
class AuthenticationViewModel(private val mActivity: LicenseAuthenticationActivity,private val mFragment: AuthenticationFragment) {

    //文件
    var file: File? = null

    //是否认证
    var isRecognized = false

    /**
     * RxPermissions emits one combined boolean here, true only when all three permissions are
     * granted.
     */
    val takePhotoCommand: Command<Void> = Command(Action{
        RxPermissions(mActivity)
                .request(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(Consumer<Boolean> {granted ->
                    if (granted){
                        // The photo comes back to the fragment under request code 10004, so the
                        // fragment's result handling must check that same code.
                        MaterialCamera(mFragment)
                                .stillShot() // launches the Camera in stillshot mode
                                .defaultToFrontFacing(true)
                                .saveDir(Environment.getExternalStorageDirectory().toString()+"/henghaochuxing/") // 保存指定的路径
                                .primaryColor(Color.TRANSPARENT)
                                .allowFrame(false) //是否允许选择相机前边框
                                .allowChangeCamera(true) //是否允许切换前后摄像头
                                .start(10004) //开始
                    }else{
                        // On denial only an error is shown and the camera is not opened.
                        showError(mActivity,"无法获取所需权限")
                    }
                })
    })

    //提交
    val commitCommand = Command<Void>(Action {
        // Checks run in order: handheld photo flag, then both license photos, then name and
        // number; the first failure shows its own message and no request is sent.
        if (isRecognized){
            if (mActivity.front!=null && mActivity.vice!=null){
                // licenseValidity is passed through without any emptiness check.
                if (mActivity.name.isNotEmpty() && mActivity.licenseNum.isNotEmpty()){
                    // All three images are decoded and encoded on the calling thread while the
                    // request object is built, before the call is executed.
                    XApiWithoutTemplate(mActivity)
                            .setRequest(Api.getInstance().service.uploadAuthentication(
                                    UploadLicenseRequest(
                                            mActivity.name,
                                            mActivity.licenseNum,
                                            mActivity.licenseValidity,
                                            bitmapToBase64(BitmapFactory.decodeFile(mActivity.front!!.path)),
                                            bitmapToBase64(BitmapFactory.decodeFile(mActivity.vice!!.path)),
                                            bitmapToBase64(BitmapFactory.decodeFile(file!!.path)))))
                            .onSuccess {
                                // The success dialog appears only when oldSuccess holds; otherwise
                                // the server's errMsg is shown.
                                if (it.oldSuccess()){
                                    SuccessDialog(mActivity,"提交成功","您的资料已提交成功\n请耐心等待审核通过",R.mipmap.ic_commit_success)
                                            .setOnClick {
                                                // Opens the status screen with the auditing state
                                                // first, then closes this activity.
                                                Router.build("authenticationStatus").with("status",AUTH_AUDITING).go(mActivity)
                                                mActivity.exit()
                                            }
                                            .show()
                                }else{
                                    showError(mActivity,it.errMsg)
                                }
                            }
                            .execute()
                }else{
                    showError(mActivity,"请填写完整信息")
                }
            }else{
                showError(mActivity,"请拍摄照片")
            }
        }else{
            showError(mActivity,"请拍摄手持身份证照片")
        }
    })

    //把bitmap转换成base64格式，bitmap为空时返回空字符串
    private fun bitmapToBase64(bitmap: Bitmap?): String {
        // Starting empty means a null bitmap or an IOException both return "".
        var result = ""
        var baos: ByteArrayOutputStream? = null
        if (bitmap != null) {
            try {
                baos = ByteArrayOutputStream()
                // Quality 100 keeps full JPEG quality; Base64.DEFAULT then wraps the output with
                // line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                // Closing a ByteArrayOutputStream does not discard its buffer, so toByteArray
                // still returns the compressed bytes.
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // These calls repeat the earlier flush and close, and they also run after an
                // exception.
                try {
                    baos?.flush()
                    baos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }
}
