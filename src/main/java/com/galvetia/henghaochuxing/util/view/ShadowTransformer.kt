package com.galvetia.henghaochuxing.util.view

import android.support.v4.view.ViewPager
import android.view.View

/**
 * Pages beside the current car card are shown smaller and fainter, so the current one stands out.
 */
class ShadowTransformer(viewPager: ViewPager, adapter: CarDetailsPagerAdapter) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = Math.min(1f, Math.abs(position))
        page.scaleX = 1 - 0.1f * offset
        page.scaleY = 1 - 0.1f * offset
        page.alpha = 1 - 0.4f * offset
    }
}
