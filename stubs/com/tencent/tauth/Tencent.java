// Stand-in for the QQ SDK (com.tencent.tauth.Tencent): QQ cannot be reached here; the app only
// tells the SDK whether the user agreed to its privacy terms, which is kept.
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
