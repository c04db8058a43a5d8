/*
 * Feeds a ViewPager one card per car. instantiateItem inflates the card, fills in the plate and
 * model, loads the picture and adds the page to the container. It returns the page itself as the
 * key, which is why isViewFromObject compares the view with that key and destroyItem removes it by
 * casting the key back to a View.
 */
package com.galvetia.henghaochuxing.util.view

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.mvvm.bindingadapter.image.ViewBindingAdapter
import com.galvetia.henghaochuxing.entity.Car

/**
 * One card a car: its plate, model and picture.
 */
class CarDetailsPagerAdapter(private val context: Context?, private val data: List<Car.CarDetail>) : PagerAdapter() {

    override fun getCount() = data.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val car = data[position]
        // When no context was given, the container's context inflates the card.
        val page = LayoutInflater.from(context ?: container.context).inflate(R.layout.item_car_detail, container, false)
        page.findViewById<TextView>(R.id.car_plate).text = car.plate
        page.findViewById<TextView>(R.id.car_model).text = car.model
        ViewBindingAdapter.load(page.findViewById<ImageView>(R.id.car_image), car.imageUrl)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
