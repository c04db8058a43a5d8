/* Stand-in for the AMap map SDK's MyLocationStyle (a renderer, not rebuilt): how the my-location dot looks and how often it is located. */
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private int myLocationType;
    private long interval = 1000;
    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private int radiusFillColor;
    private float strokeWidth;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    /**
     * Only this setting takes effect in this stub; unlike AMap, which draws the my-location dot
     * with them, the type, icon, colours and stroke width are stored but never drawn.
     */
    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
