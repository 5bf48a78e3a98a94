/*
 * Runs getImageFromVideo only with CAMERA granted. getImageFromVideoWithCheck calls it at once if
 * the permission is already held, otherwise it requests the permission with code 0. The activity
 * forwards the permission result here: a grant starts the capture, and a denial the system will no
 * longer prompt for shows the settings dialog.
 */
package com.dorrano.mingji.ui.my.apply;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ApplyXab2ActivityPermissionsDispatcher {
    private static final int REQUEST_GETIMAGEFROMVIDEO = 0;

    private static final String[] PERMISSION_GETIMAGEFROMVIDEO = new String[] {"android.permission.CAMERA"};

    private ApplyXab2ActivityPermissionsDispatcher() {
    }

    static void getImageFromVideoWithCheck(ApplyXab2Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETIMAGEFROMVIDEO)) {
            target.getImageFromVideo();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETIMAGEFROMVIDEO, REQUEST_GETIMAGEFROMVIDEO);
        }
    }

    static void onRequestPermissionsResult(ApplyXab2Activity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETIMAGEFROMVIDEO:
            // For apps targeting below API 23, grant results are not used; the permission actually
            // held is checked, and a missing one ends the flow quietly.
            if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETIMAGEFROMVIDEO)) {
                return;
            }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getImageFromVideo();
                } else {
                    // A denial the user can still be asked about again does nothing.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETIMAGEFROMVIDEO)) {
                        target.showNeverAskAgainCamera();
                    }
                }
                break;
            default:
                break;
        }
    }
}
