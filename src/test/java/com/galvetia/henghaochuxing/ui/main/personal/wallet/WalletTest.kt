/*
 * Robolectric tests for WalletActivity. open() launches it and waits until the user info and
 * balance have arrived; the tests then tap buttons and check where each one leads. Most
 * destinations are read from Router log lines of the form "no screen for <route> {params}", so the
 * log is cleared in setup and between launches within one test. What the deposit button does
 * depends on the server's deposit object, which deposit() rewrites before opening, and on the
 * user's driverLicAuthState.
 */
package com.galvetia.henghaochuxing.ui.main.personal.wallet

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galvetia.henghaochuxing.TestSupport
import com.galvetia.henghaochuxing.ui.main.personal.authentication.LicenseAuthenticationActivity
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        // Clearing the log stops Router lines from an earlier test from satisfying routerLogs() or
        // waitForRoute here.
        ShadowLog.clear()
    }

    /** The wallet once the user's info and its first answers are in. */
    private fun open(): WalletActivity {
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // Both answers arrive separately, so waiting on the user and a non-empty balance keeps
        // later taps from running before either is in.
        TestSupport.waitFor("wallet") { activity.user != null && activity.mViewBinding.tvBalance.text.isNotEmpty() }
        return activity
    }

    private fun routerLogs() = ShadowLog.getLogsForTag("Router").map { it.msg }

    private fun dialog() = ShadowDialog.getLatestDialog() as? MaterialDialog

    /** Sets the server's deposit state, opens the wallet and taps 押金. */
    private fun deposit(refundingId: String, balance: Double, isDepositFree: Boolean): WalletActivity {
        // Fields are written on the server before open(), so the wallet's deposit request sees the
        // new values.
        StubServer.data().getAsJsonObject("deposit").apply {
            addProperty("refundingId", refundingId)
            addProperty("balance", balance)
            addProperty("isDepositFree", isDepositFree)
        }
        return open().apply { mViewBinding.btnDeposit.performClick() }
    }

    private fun waitForRoute(msg: String) = TestSupport.waitFor(msg) { routerLogs().contains(msg) }

    @Test
    fun showsBalanceRevenuesAndCoupons() {
        val activity = open()
        val b = activity.mViewBinding
        assertEquals("钱包", activity.title.titleView.text)
        TestSupport.waitFor("coupons") { b.tvCouponCount.text == "2张可用" }
        assertEquals(listOf("128.5", "12.3元", "5.0元"), listOf(b.tvBalance, b.tvShareBalance, b.tvTaskBalance).map { it.text.toString() })
    }

    @Test
    fun aFailedCouponAnswerLeavesNoneAvailable() {
        StubServer.data().remove("coupons")
        val b = open().mViewBinding
        TestSupport.waitFor("balance") { b.tvBalance.text == "128.5" }
        // A failed coupon request shows nothing, so there is no event to wait on. The test lets
        // half a second of wall time pass after the balance, then expects a zero count and no
        // showing dialog.
        val answered = System.currentTimeMillis() + 500
        TestSupport.waitFor("coupon answer") { System.currentTimeMillis() > answered }
        assertEquals("0张可用", b.tvCouponCount.text.toString())
        assertFalse(dialog()?.isShowing == true)
    }

    @Test
    fun buttonsHandOn() {
        val activity = open()
        with(activity.mViewBinding) {
            listOf(btnShareBalance, btnTaskDetail, btnBalanceDetail, btnCoupon, btnIntegral).forEach { it.performClick() }
            btnInvoice.performClick()
        }
        // Log lines follow click order. The task and balance detail buttons both route to
        // balanceDetail, with type 8 and -1. Coupon is started for result with request code 10001,
        // and the invoice button starts its activity directly, so it leaves no Router line.
        assertEquals(listOf("no screen for shareBalance {}", "no screen for balanceDetail {type=8}",
                "no screen for balanceDetail {type=-1}", "no screen for coupon {type=1} for result 10001", "no screen for integral {}"), routerLogs())
        assertEquals("com.galvetia.henghaochuxing.ui.main.personal.wallet.invoice.InvoiceActivity",
                shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnverifiedUserIsOfferedVerification() {
        // With driverLicAuthState 2, the deposit button is expected to show the 未认证 dialog, whose
        // confirm opens the licence screen.
        StubServer.data().getAsJsonObject("user").addProperty("driverLicAuthState", 2)
        val activity = open()
        activity.mViewBinding.btnDeposit.performClick()
        assertEquals("未认证", dialog()!!.titleView.text)
        dialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        // "personal" is the licence verification screen's route.
        assertEquals(LicenseAuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDepositPaidInFullShowsItsStatusAndClosesTheWallet() {
        // Cases traced by these tests: a non-empty refundingId routes to the refund schedule.
        // Otherwise a balance of 99 shows the paid status and closes the wallet. A balance of 0
        // with isDepositFree shows the verified status. A balance of 50, or 0 without the flag,
        // goes to payment.
        val activity = deposit("", 99.0, false)
        waitForRoute("no screen for deposit_status {title=押金充值成功, amount=99.0, status=0}")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefundInProgressShowsItsSchedule() {
        val activity = deposit("20240001", 99.0, false)
        waitForRoute("no screen for refundSchedule {refundId=20240001}")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPartOrUnpaidDepositGoesToPayment() {
        deposit("", 50.0, true)
        waitForRoute("no screen for payDeposit {}")
        // Clears the first wallet's route so the second wait can pass only on the second wallet's
        // own line.
        ShadowLog.clear()
        deposit("", 0.0, false)
        waitForRoute("no screen for payDeposit {}")
    }

    @Test
    fun aDepositFreeUserIsVerified() {
        deposit("", 0.0, true)
        waitForRoute("no screen for deposit_status {title=验证通过, status=3}")
    }

    @Test
    fun aFailedDepositAnswerShowsItsMessage() {
        // Replacing the deposit object with JSON null is expected to surface the server's error
        // message in a dialog.
        StubServer.data().add("deposit", JsonNull.INSTANCE)
        open().mViewBinding.btnDeposit.performClick()
        TestSupport.waitFor("error") { dialog()?.contentView?.text?.toString() == "未查询到押金信息" }
    }
}
