/*
 * Shared integer codes for authentication status and deposit outcomes, a camera permission request
 * code, and float zoom levels used when showing the map.
 */
package com.galvetia.henghaochuxing.common.extension

object Constants {
    const val REQUEST_CAMERA_PERMISSION = 1
    const val AUTH_NOTUPLOAD=0
    const val AUTH_SUCCESS=1
    const val AUTH_AUDITING=2
    const val AUTH_FAIL=3
    const val AUTH_DELAY=4
    const val DEPOSIT_PAY_SUCCESS=0
    const val DEPOSIT_FREEZE_SUCCESS=1
    const val DEPOSIT_FREEZE_FAILED=2
    const val DEPOSIT_FREE=3
    const val MAP_ZOOM=14f
    const val defaultZoomLevel = 16f
    const val defaultSelectedZoomLevel = 16f
}
