/*
 * Robolectric tests for InvoiceActivity's trip list. launch() waits for four attached rows, and
 * each row's texts, which exclude its CheckBox, start with the fee. Taps idle the main looper for
 * 100 ms so posted updates to the checkboxes, total line and next button apply before assertions.
 * Totals use fees whose plain double sums are inexact. The minimum amount comes from the server's
 * invoiceConfig, which one test overrides before launch.
 */
package com.galvetia.henghaochuxing.ui.main.personal.wallet.invoice

import android.graphics.Rect
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.TestSupport
import com.galvetia.henghaochuxing.common.view.groupRecycler.group.GroupItemDecoration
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    private lateinit var activity: InvoiceActivity
    private val b get() = activity.mViewBinding
    private val rows get() = (0 until b.list.childCount).map { b.list.getChildAt(it) }

    private fun row(fee: String) = rows.first { texts(it)[0] == fee }

    /**
     * A row counts as ticked when its third child, the CheckBox, is checked; the result keeps list
     * order, not tap order.
     */
    private fun ticked() = rows.filter { ((it as ViewGroup).getChildAt(2) as CheckBox).isChecked }.map { texts(it)[0] }

    private fun total() = b.tvTotalInfo.text.toString()

    @Before
    fun open() {
        TestSupport.startServer()
    }

    private fun launch() {
        activity = Robolectric.buildActivity(InvoiceActivity::class.java).setup().get()
        TestSupport.waitFor("the trips") { b.list.childCount == 4 }
    }

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun listsTheTripsWithAMonthHeaderAboveEachMonthsFirst() {
        launch()
        assertEquals("开具发票", activity.title.titleView.text)
        assertEquals(listOf("58.75元", "0.2元", "0.1元", "36.5元"), rows.map { texts(it)[0] })
        // The row's second text begins with its trip time; only the leading date part is checked.
        assertTrue(texts(rows[1])[1].startsWith("2024-12-05"))
        val decoration = b.list.getItemDecorationAt(0) as GroupItemDecoration
        // A row has a month header when the decoration reserves top space for it; the header text
        // is then read from the decoration's groupView.
        val headers = rows.map {
            val room = Rect()
            decoration.getItemOffsets(room, it, b.list, RecyclerView.State())
            if (room.top > 0) decoration.groupView.findViewById<TextView>(R.id.group_name).text.toString() else null
        }
        // Headers sit above the first and third rows only, so the four trips form two months of
        // two trips each.
        assertEquals(listOf("2024年12月", null, "2024年11月", null), headers)
        assertTrue(b.list.layoutManager!!.getTopDecorationHeight(rows[2]) > 0)
    }

    @Test
    fun tappingATripTicksItAndSumsTheFeesExactly() {
        launch()
        tap(row("0.1元"))
        tap(row("0.2元"))
        assertEquals(listOf("0.2元", "0.1元"), ticked())
        // Adding the doubles 0.2 and 0.1 directly gives 0.30000000000000004, so this expects the
        // total to be shown as exactly 0.3.
        assertEquals("2个行程 共0.3元", total())
        tap(row("0.2元"))
        assertEquals(listOf("0.1元"), ticked())
        assertEquals("1个行程 共0.1元", total())
    }

    @Test
    fun selectAllTicksEveryTripOnceAndThenClearsThem() {
        launch()
        assertFalse(b.btnNext.isEnabled)
        tap(row("58.75元"))
        assertTrue(b.btnNext.isEnabled)
        tap(b.ctvSelectAll)
        assertEquals(4, ticked().size)
        assertTrue(b.ctvSelectAll.isChecked)
        // The four fees sum as 58.75 + 0.2 + 0.1 + 36.5 = 95.55.
        assertEquals("4个行程 共95.55元", total())
        tap(b.ctvSelectAll)
        assertEquals(listOf<String>(), ticked())
        assertEquals("0个行程 共0.0元", total())
        assertFalse(b.btnNext.isEnabled)
    }

    @Test
    fun nextRefusesATotalBelowTheMinimumAndHandsOnTheRest() {
        launch()
        tap(row("0.2元"))
        tap(b.btnNext)
        assertEquals("总金额大于50.0元才能开票", (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
        // A refused total routes nowhere, so the Router log stays empty until the full selection
        // is sent.
        assertTrue(ShadowLog.getLogsForTag("Router").isEmpty())
        tap(b.ctvSelectAll)
        tap(b.btnNext)
        // The ids come in the order shown here, which is not row order: the next test shows the
        // 58.75 trip alone sends 1004.
        assertEquals("no screen for requestInvoice {totalBalance=95.55, orderIds=[1003, 1004, 1002, 1001]}",
                ShadowLog.getLogsForTag("Router").last().msg)
    }

    @Test
    fun aTotalEqualToTheMinimumGoesOn() {
        // Setting the minimum exactly to the single trip's fee checks that a total equal to the
        // minimum is accepted.
        StubServer.data().getAsJsonObject("invoiceConfig").addProperty("min", 58.75)
        launch()
        tap(row("58.75元"))
        tap(b.btnNext)
        assertEquals("no screen for requestInvoice {totalBalance=58.75, orderIds=[1004]}", ShadowLog.getLogsForTag("Router").last().msg)
    }
}

/**
 * CheckBox is matched before TextView because CheckBox extends TextView; this order keeps the
 * box's label out of a row's texts.
 */
private fun texts(view: View): List<String> = when (view) {
    is CheckBox -> listOf()
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> listOf()
}
