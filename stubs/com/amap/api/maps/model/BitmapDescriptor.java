/* Stand-in for the AMap map SDK's BitmapDescriptor (a renderer, not rebuilt): a marker icon, kept as the measured View it was made from. */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public int getWidth() {
        return view.getMeasuredWidth();
    }

    public int getHeight() {
        return view.getMeasuredHeight();
    }
}
