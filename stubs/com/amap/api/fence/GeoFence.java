/* Stand-in for the AMap location SDK's GeoFence (a location device service, not rebuilt): a fence's id and outline. */
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.List;

public final class GeoFence {
    private final String customId;
    private final List<List<DPoint>> pointList;

    GeoFence(String customId, List<List<DPoint>> pointList) {
        this.customId = customId;
        this.pointList = pointList;
    }

    public String getCustomId() {
        return customId;
    }

    public List<List<DPoint>> getPointList() {
        return pointList;
    }
}
