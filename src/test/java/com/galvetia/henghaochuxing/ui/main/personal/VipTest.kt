/*
 * Robolectric tests for the membership screens. VipActivity lists levels fetched from the test
 * server. VipDescActivity shows one level's page, enables buy only while the protocol box is
 * ticked and runs the pay-method dialog. Helpers walk view trees to collect TextView texts, lay
 * out RecyclerViews so their rows exist, and read the latest MaterialDialog, which most assertions
 * wait on. Server state is edited through StubServer.data() before the step that fetches it, and
 * trade creation is checked by reading back the server's trades array.
 */
package com.galvetia.henghaochuxing.ui.main.personal

import android.content.Intent
import android.net.ConnectivityManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galvetia.henghaochuxing.TestSupport
import com.galvetia.henghaochuxing.base.application.MApplication
import com.galvetia.henghaochuxing.util.rxBus.RxBus
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class VipTest {

    @Before
    fun setUp() = TestSupport.startServer()

    /**
     * Pre-order depth-first walk: the view itself comes first, then each child's subtree in index
     * order, so a row's texts come out in layout order, name before price.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().joinToString(" ") { it.text }

    /** The rows of a list, laid out, each as its texts. */
    private fun rows(list: RecyclerView): List<View> {
        // Forces a measure and layout pass so the list attaches child views for its data before
        // childCount is read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as? MaterialDialog

    /**
     * Only a dialog that is still showing counts, so a dismissed dialog with the same text from an
     * earlier step cannot end the wait.
     */
    private fun waitForDialog(text: String) = TestSupport.waitFor(text) { dialog()?.takeIf { it.isShowing }?.contentView?.text?.toString() == text }

    private fun desc(vipId: Int, balance: Double): VipDescActivity {
        // Builds by hand the four extras the description screen reads (url, title, balance,
        // vipId). These are the same values the level-tap test finds in the intent that
        // VipActivity starts.
        val intent = Intent(MApplication.mApplication, VipDescActivity::class.java).putExtra("url", "http://127.0.0.1:18765/vip/page/$vipId")
                .putExtra("title", "黄金会员").putExtra("balance", balance).putExtra("vipId", vipId)
        return Robolectric.buildActivity(VipDescActivity::class.java, intent).setup().get()
    }

    /** Agrees to the protocol, taps buy and picks a way to pay. */
    private fun buy(activity: VipDescActivity, method: String) {
        activity.mViewBinding.ctvProtocol.performClick()
        activity.mViewBinding.btnBuy.performClick()
        // The pay dialog's title and content are expected to name the level and its price, joined
        // here with one space.
        assertEquals("黄金会员 ¥199.00", texts(dialog()!!.titleView) + " " + dialog()!!.contentView!!.text)
        // Taps the pay-method row whose whole text equals the method; first() throws if no row
        // matches.
        rows(dialog()!!.recyclerView).first { texts(it) == method }.performClick()
    }

    @Test
    fun listsTheLevelsWithNameAndPrice() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertEquals("会员", activity.title.titleView.text)
        val list = (activity.mViewBinding.root as ViewGroup).getChildAt(0) as RecyclerView
        TestSupport.waitFor("levels") { rows(list).size == 3 }
        assertEquals(listOf("白银会员 ¥99.00", "黄金会员 ¥199.00", "铂金会员 ¥399.00"), rows(list).map { texts(it) })
    }

    @Test
    fun aFailedListShowsItsMessageAndClosesTheScreen() {
        // An empty vips array is expected to be reported as an error dialog rather than shown as
        // an empty list.
        StubServer.data().add("vips", JsonArray())
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitForDialog("暂无会员等级")
        dialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingALevelOpensItsDescriptionWithTitleAndPage() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val list = (activity.mViewBinding.root as ViewGroup).getChildAt(0) as RecyclerView
        TestSupport.waitFor("levels") { rows(list).size == 3 }
        rows(list)[1].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val desc = Robolectric.buildActivity(VipDescActivity::class.java, intent).setup().get()
        assertEquals("黄金会员", desc.title.titleView.text)
        assertEquals("http://127.0.0.1:18765/vip/page/2", shadowOf(desc.mViewBinding.web).lastLoadedUrl)
        // The second row carries vipId 2, its page url, and a balance equal to that level's price
        // of 199.
        assertEquals(199.0, desc.balance, 0.0)
        assertEquals(2, desc.vipId)
    }

    @Test
    fun withoutANetworkTheDescriptionLoadsNothing() {
        // With no active network, the description screen is expected to show the no-connection
        // dialog and never load a url into its WebView.
        shadowOf(MApplication.mApplication.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = desc(2, 199.0)
        assertEquals("黄金会员", activity.title.titleView.text)
        waitForDialog("无法连接到网络")
        assertNull(shadowOf(activity.mViewBinding.web).lastLoadedUrl)
    }

    @Test
    fun theProtocolCheckboxEnablesAndDisablesBuy() {
        val activity = desc(2, 199.0)
        val ctv = activity.mViewBinding.ctvProtocol
        assertFalse(activity.mViewBinding.btnBuy.isEnabled)
        ctv.performClick()
        // Flushes pending data binding so the button's enabled state matches the checkbox before
        // it is read.
        activity.mViewBinding.executePendingBindings()
        assertTrue(ctv.isChecked && activity.mViewBinding.btnBuy.isEnabled)
        ctv.performClick()
        activity.mViewBinding.executePendingBindings()
        assertFalse(ctv.isChecked || activity.mViewBinding.btnBuy.isEnabled)
    }

    @Test
    fun payingByAlipayCreatesTheTradeAndAnswersUnpaid() {
        buy(desc(2, 199.0), "支付宝")
        waitForDialog("支付失败")
        // single() also asserts that exactly one trade was recorded; the Alipay choice is expected
        // to send payMethod 1 with vipId 2.
        val trade = StubServer.data().getAsJsonArray("trades").single().asJsonObject
        assertEquals(listOf(2, 1), listOf(trade.get("vipId").asInt, trade.get("payMethod").asInt))
    }

    @Test
    fun payingByWeChatAsksToInstallIt() {
        buy(desc(2, 199.0), "微信")
        waitForDialog("请先安装微信客户端")
    }

    @Test
    fun aFailedTradeShowsTheServersMessage() {
        val activity = desc(2, 199.0)
        // Changes the server's price after the screen has opened with balance 199, so the trade
        // request no longer agrees with the server. The server's message is then expected after
        // the shown prefix.
        StubServer.data().getAsJsonArray("vips")[1].asJsonObject.addProperty("price", 299.0)
        buy(activity, "支付宝")
        waitForDialog("创建交易失败:金额不符")
    }

    @Test
    fun theWeChatResultArrivesOverTheBus() {
        val activity = desc(2, 199.0)
        // Results arrive as plain integers on the RxBus. Per these assertions, 65553 shows the
        // failure dialog and 65552 shows the success dialog, whose confirm finishes the screen.
        RxBus.get().post(65553)
        waitForDialog("支付失败")
        assertEquals("提示", dialog()!!.titleView.text)
        RxBus.get().post(65552)
        waitForDialog("支付成功")
        dialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(activity.isFinishing)
    }
}
