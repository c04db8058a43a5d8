/*
 * Supplies a screen with banner images and car packages. refresh, run once at construction and
 * callable again, starts checkBanner and checkPackage as two independent requests with the loading
 * indicator turned off. checkBanner keeps promotions and images in the same filtered order, so the
 * position bannerClickCommand receives picks the matching promotion. checkPackage replaces cars
 * only on a successful response.
 */
package com.ixrolix.beehive.viewModel.main

import android.app.Activity
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.text.TextUtils
import com.chenenyu.router.Router
import com.ixrolix.beehive.base.mvvm.command.Command
import com.ixrolix.beehive.base.net.Api
import com.ixrolix.beehive.base.net.base.XApiWithoutTemplate
import com.ixrolix.beehive.common.extension.isSuccess
import com.ixrolix.beehive.entity.Package
import com.ixrolix.beehive.entity.Promotion
import com.ixrolix.beehive.requestEntity.PromotionRequest
import com.ixrolix.beehive.util.Cache
import io.reactivex.functions.Consumer

class ShareViewModel(private val mActivity: Activity) {

    /**
     * Set to the same imgPaths list instance on every update.
     */
    val images: ObservableField<ArrayList<String>> = ObservableField(ArrayList())
    val cars: ObservableArrayList<Package.Detail> = ObservableArrayList()
    val promotions: ArrayList<Promotion.Data> = ArrayList()
    private val imgPaths: ArrayList<String> = ArrayList()

    /**
     * Receives the clicked banner's position and uses it as an index into promotions. It opens the
     * "webBrowser" route only when that promotion's content is non-empty.
     */
    val bannerClickCommand: Command<Int> = Command(Consumer<Int> {
        if (!TextUtils.isEmpty(promotions[it].promotionContent)) {
            Router.build("webBrowser")
                    .with("url", promotions[it].promotionContent)
                    .go(mActivity)
        }
    })

    init {
        refresh()
    }

    fun checkBanner() {
        val cityCode = Cache.get(mActivity).getAsString("city_code", "028")
        XApiWithoutTemplate(mActivity).setRequest(Api.getInstance().service.getPromotions(PromotionRequest(Cache.get(mActivity).getAsString("city_code", "028"))))
                .showLoading(false)
                .onSuccess {
                    when {
                        it.isSuccess() -> {
                            // promotions and images both keep only the filtered entries, so a
                            // banner's position indexes its own promotion.
                            promotions.clear()
                            // only promotions of title type "0" are shown as banners
                            val bannerPromotions = it.promotions.filter { it.promotionTitleType == "0" }
                            // Example: entries with title types "0", "1", "0" leave two promotions
                            // and two images, at positions 0 and 1.
                            promotions.addAll(bannerPromotions)
                            imgPaths.clear()
                            bannerPromotions.forEach { imgPaths.add(it.promotionTitle) }
                            images.set(imgPaths)
                        }
                        else -> {
                            // A failed response empties the images, so no banners show. promotions
                            // keeps its previous entries.
                            imgPaths.clear()
                            images.set(imgPaths)
                        }
                    }
                }
                .execute()
    }

    fun checkPackage() {
        XApiWithoutTemplate(mActivity).setRequest(Api.getInstance().service.packages)
                .showLoading(false)
                .onSuccess {
                    when {
                        it.isSuccess() -> {
                            // Only a successful response replaces the packages; a failure leaves
                            // the earlier ones in place.
                            cars.clear()
                            for (`package` in it.types) {
                                cars.add(`package`)
                            }
                        }
                    }
                }
                .execute()
    }

    fun refresh() {
        // The two requests run independently, so either response may arrive first.
        checkBanner()
        checkPackage()
    }
}
