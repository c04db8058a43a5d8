/* Stand-in for the AMap map SDK's Projection (a renderer, not rebuilt): a flat, linear mapping between points and
 * screen pixels around the camera target, which sits at the map view's centre. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private static final double METRES_PER_DEGREE = 111320;
    private final AMap map;
    private final MapView view;

    Projection(AMap map, MapView view) {
        this.map = map;
        this.view = view;
    }

    public Point toScreenLocation(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        double metresPerPixel = map.getScalePerPixel();
        double dx = (point.longitude - target.longitude) * METRES_PER_DEGREE * Math.cos(Math.toRadians(target.latitude));
        double dy = (point.latitude - target.latitude) * METRES_PER_DEGREE;
        return new Point((int) Math.round(view.getWidth() / 2.0 + dx / metresPerPixel),
                (int) Math.round(view.getHeight() / 2.0 - dy / metresPerPixel));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng target = map.getCameraPosition().target;
        double metresPerPixel = map.getScalePerPixel();
        double dx = (point.x - view.getWidth() / 2.0) * metresPerPixel;
        double dy = (view.getHeight() / 2.0 - point.y) * metresPerPixel;
        return new LatLng(target.latitude + dy / METRES_PER_DEGREE,
                target.longitude + dx / (METRES_PER_DEGREE * Math.cos(Math.toRadians(target.latitude))));
    }
}
