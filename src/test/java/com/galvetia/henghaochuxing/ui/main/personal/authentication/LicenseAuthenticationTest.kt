/*
 * Robolectric tests for the two-step licence verification. A LicenseFragment collects name,
 * number, validity and two licence photos. An AuthenticationFragment then takes a hand-held photo
 * and submits. Setup starts the server, installs a media store for camera answers, routes
 * "personal" and builds the activity from the intent the router started. Camera requests are
 * answered through TestSupport.answerCamera and permissions through onRequestPermissionsResult.
 * The main looper is idled after clicks so fragment switches and posted work finish. Outcomes are
 * read from the activity's fields, the latest dialog, Router logs and the user's
 * driverLicAuthState fetched back from the server.
 */
package com.galvetia.henghaochuxing.ui.main.personal.authentication

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chenenyu.router.Router
import com.galvetia.henghaochuxing.TestSupport
import com.galvetia.henghaochuxing.base.net.Api
import com.galvetia.henghaochuxing.requestEntity.BaseRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class LicenseAuthenticationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the three permissions the photo step requests, in the order it asks for them; the
     * permission test compares against this exact list.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private lateinit var activity: LicenseAuthenticationActivity

    @Before
    fun start() {
        TestSupport.startServer()
        TestSupport.installMediaStore()
        // Makes decoding of bytes that are not an image fail instead of yielding a placeholder
        // bitmap, so a camera answer without a photo leaves nothing decodable.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        Router.build("personal").go(app)
        // Building from the router's started intent also checks that the "personal" route leads to
        // this activity.
        activity = Robolectric.buildActivity(LicenseAuthenticationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * single() fails if more than one LicenseFragment is attached; the photo step is taken as the
     * most recently added AuthenticationFragment.
     */
    private val licence get() = activity.supportFragmentManager.fragments.filterIsInstance<LicenseFragment>().single()
    private val photoStep get() = activity.supportFragmentManager.fragments.filterIsInstance<AuthenticationFragment>().last()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Answers the camera the step started, as its app would. */
    private fun shoot(photo: Boolean = true) {
        // Takes the next started-for-result intent off the queue, which must be the capture
        // request the step just sent; each call consumes one request.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.action)
        TestSupport.answerCamera(activity, asked, photo)
    }

    /** Fills the licence step (the photos when asked) and goes on to the photo step. */
    private fun licenceStep(name: String, number: String, photos: Boolean) = with(licence.mViewBinding) {
        (llyName.getChildAt(0) as EditText).setText(name)
        (llyLicense.getChildAt(0) as EditText).setText(number)
        if (photos) {
            licenseFront.performClick(); shoot()
            licenseBack.performClick(); shoot()
        }
        // Moves on to the photo step; idling lets the fragment switch complete before the caller
        // reads either fragment.
        buttonDark.performClick()
        idle()
    }

    /** Clicks the photo step's button: 1 takes the photo, 2 submits. */
    private fun press(button: Int) {
        (photoStep.mViewBinding.root as ViewGroup).getChildAt(button).performClick()
        idle()
    }

    private fun dialogText() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString()

    private fun authState() = Api.getInstance().service.getUserInfo(BaseRequest()).blockingFirst().userInfo.driverLicAuthState

    @Test
    fun licenceStepHandsItsValuesOnToThePhotoStep() {
        assertEquals("实名认证", activity.title.titleView.text)
        licence.mViewBinding.llyValid.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2030-01-15", (licence.mViewBinding.llyValid.getChildAt(0) as TextView).text.toString())

        licenceStep("张三", "330100199001011234", photos = true)

        assertTrue(licence.mViewBinding.licenseFrontImg.drawable is BitmapDrawable)
        assertTrue(licence.mViewBinding.licenseViceImg.drawable is BitmapDrawable)
        assertEquals(listOf("张三", "330100199001011234", "2030-01-15"), listOf(activity.name, activity.licenseNum, activity.licenseValidity))
        // Each licence photo file must be non-empty, and the front and back must be different
        // files.
        assertTrue(activity.front!!.length() > 0 && activity.vice!!.length() > 0 && activity.front != activity.vice)
        assertTrue(photoStep.isVisible && licence.isHidden)
    }

    @Test
    fun photoStepAsksPermissionsThenStartsTheFrontCamera_refusalShowsError() {
        licenceStep("", "", photos = false)
        press(1)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toList(), asked.requestedPermissions.toList())
        // Granting all three is expected to start the capture intent with the CAMERA_FACING extra
        // set to 1.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        idle()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        assertEquals(1, camera.getIntExtra("android.intent.extras.CAMERA_FACING", 0))

        press(1)
        val again = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("无法获取所需权限", dialogText())
        // generateSequence drains the queue until it returns null; no remaining request may be a
        // capture after the refusal.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }.none { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE })
    }

    @Test
    fun submitUploadsThePhotosAndHandsOnToTheStatus() {
        // Granted up front, so pressing 1 goes straight to the camera with no permission round
        // trip.
        shadowOf(app).grantPermissions(*permissions)
        licenceStep("张三", "330100199001011234", photos = true)
        press(2)
        assertEquals("请拍摄手持身份证照片", dialogText())
        press(1)
        shoot()
        assertTrue(photoStep.mViewBinding.ivPhoto.drawable is BitmapDrawable)
        press(2)
        TestSupport.waitFor("success dialog") { dialogText() == "您的资料已提交成功\n请耐心等待审核通过" }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Confirming success is expected to route to authenticationStatus with status=2, which the
        // router logs as having no screen. The activity then finishes and the server's state reads
        // 2.
        assertTrue(ShadowLog.getLogsForTag("Router").any { it.msg == "no screen for authenticationStatus {status=2}" })
        assertTrue(activity.isFinishing)
        assertEquals(2, authState())
    }

    @Test
    fun submitChecksPhotosThenFieldsAndShowsTheServersRefusal() {
        shadowOf(app).grantPermissions(*permissions)
        licenceStep("", "", photos = false)
        // Validation order: missing licence photos are reported first and empty fields second.
        // Only with both present does the upload reach the server, where a capture with no image
        // is refused and the state stays 1.
        press(1); shoot(); press(2)
        assertEquals("请拍摄照片", dialogText())

        // Back returns to the licence step so the next licenceStep call fills it again.
        activity.title.back.performClick(); idle()
        licenceStep("", "", photos = true)
        press(1); shoot(); press(2)
        assertEquals("请填写完整信息", dialogText())

        activity.title.back.performClick(); idle()
        licenceStep("张三", "330100199001011234", photos = false)
        press(1); shoot(photo = false); press(2)
        TestSupport.waitFor("refusal") { dialogText() == "照片上传失败，请重新拍摄" }
        assertEquals(1, authState())
    }
}
