/* Stand-in for the AMap location SDK's GeoFenceClient (a location device service, not rebuilt): keeps the fences it is
 * given, in order; it watches no position and reports no crossings. */
package com.amap.api.fence;

import android.content.Context;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeoFenceClient {
    private final List<GeoFence> fences = new ArrayList<>();
    private int activateAction;

    public GeoFenceClient(Context context) {
    }

    public void setActivateAction(int action) {
        activateAction = action;
    }

    public List<GeoFence> getAllGeoFence() {
        return new ArrayList<>(fences);
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        if (points == null) return;
        List<List<DPoint>> pointList = Collections.singletonList(new ArrayList<>(points));
        fences.add(new GeoFence(customId, pointList));
    }
}
