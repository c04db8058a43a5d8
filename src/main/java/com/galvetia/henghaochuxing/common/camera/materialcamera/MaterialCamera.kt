package com.galvetia.henghaochuxing.common.camera.materialcamera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.Fragment
import java.io.File

/**
 * Takes a still shot with the system camera for the fragment's result. The photo goes to a new file in saveDir;
 * its path is kept in the fragment's arguments, where output(fragment) reads it when the result comes.
 */
class MaterialCamera(private val fragment: Fragment) {
    private var frontFacing = false
    private var saveDir = ""

    fun stillShot() = this

    fun defaultToFrontFacing(frontFacing: Boolean) = apply { this.frontFacing = frontFacing }

    fun saveDir(saveDir: String) = apply { this.saveDir = saveDir }

    fun primaryColor(color: Int) = this

    fun allowFrame(allow: Boolean) = this

    fun allowChangeCamera(allow: Boolean) = this

    fun start(requestCode: Int) {
        val file = File.createTempFile("IMG_", ".jpg", File(saveDir).apply { mkdirs() })
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        if (frontFacing) intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putString(OUTPUT, file.path)
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val OUTPUT = "materialcamera.output"

        /** The file of the fragment's last shot, or null when it took none. */
        fun output(fragment: Fragment) = fragment.arguments?.getString(OUTPUT)?.let { File(it) }
    }
}
