/*
 * Gathers the licence step's name, number, validity date and the photos of both pages, then passes
 * them to the hosting activity. The date command writes the picked day as yyyy-MM-dd. Each photo
 * command starts the camera from the fragment with its own request code, and the fragment's result
 * must reach onPhoto with that same code. onPhoto keeps the file and shows it. nextCommand copies
 * whatever is held at that moment, photos possibly still null, and calls toAuthentication.
 */
package com.galvetia.henghaochuxing.viewModel.main.personal.authentication

import android.app.DatePickerDialog
import android.databinding.ObservableField
import android.graphics.BitmapFactory
import android.os.Environment
import com.galvetia.henghaochuxing.base.mvvm.command.Command
import com.galvetia.henghaochuxing.common.camera.materialcamera.MaterialCamera
import com.galvetia.henghaochuxing.ui.main.personal.authentication.LicenseAuthenticationActivity
import com.galvetia.henghaochuxing.ui.main.personal.authentication.LicenseFragment
import io.reactivex.functions.Action
import java.io.File
import java.util.Calendar

/**
 * The licence step: name, number and validity, and the photos of the licence's two pages. Next hands them to the
 * activity unchecked: the submit of the photo step checks them.
 */
class LicenseAuthViewModel(private val mActivity: LicenseAuthenticationActivity, private val mFragment: LicenseFragment) {
    val name = ObservableField<String>("")
    val licenseNum = ObservableField<String>("")
    val licenseValidity = ObservableField<String>("")

    /**
     * Null until onPhoto receives that page's shot; a later shot for the same page replaces the
     * file.
     */
    private var front: File? = null
    private var vice: File? = null

    val validDate = Command<Void>(Action {
        val today = Calendar.getInstance()
        // The picker opens on today. Its month is zero-based, hence month + 1, so month index 0 is
        // written as 01.
        DatePickerDialog(mActivity, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            licenseValidity.set(String.format("%04d-%02d-%02d", year, month + 1, day))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    })

    val takeLicenseFrontCommand = Command<Void>(Action { takePhoto(FRONT) })

    val takeLicenseViseCommand = Command<Void>(Action { takePhoto(VICE) })

    val nextCommand = Command<Void>(Action {
        // A null field is passed on as an empty string.
        mActivity.name = name.get() ?: ""
        mActivity.licenseNum = licenseNum.get() ?: ""
        mActivity.licenseValidity = licenseValidity.get() ?: ""
        mActivity.front = front
        mActivity.vice = vice
        mActivity.toAuthentication()
    })

    private fun takePhoto(requestCode: Int) {
        // The camera is started from the fragment so the result returns there; the request code is
        // all that tells onPhoto which page the file belongs to.
        MaterialCamera(mFragment)
                .stillShot()
                .defaultToFrontFacing(false)
                .saveDir(Environment.getExternalStorageDirectory().toString() + "/henghaochuxing/")
                .start(requestCode)
    }

    /** The camera's shot for the page asked by requestCode. */
    fun onPhoto(requestCode: Int, file: File) {
        // Any other code returns before a file is kept or an image is set.
        val image = when (requestCode) {
            FRONT -> mFragment.mViewBinding.licenseFrontImg.also { front = file }
            VICE -> mFragment.mViewBinding.licenseViceImg.also { vice = file }
            else -> return
        }
        // decodeFile yields null when the file cannot be decoded.
        image.setImageBitmap(BitmapFactory.decodeFile(file.path))
    }

    companion object {
        /**
         * The two codes differ so onPhoto can tell the pages apart.
         */
        const val FRONT = 10002
        const val VICE = 10003
    }
}
