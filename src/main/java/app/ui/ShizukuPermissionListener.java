/*
 * Forwards Shizuku permission results to a PermissionHost as a granted flag.
 */
package app.ui;

import rikka.shizuku.Shizuku;

public final class ShizukuPermissionListener implements Shizuku.OnRequestPermissionResultListener {
    public final PermissionHost host;

    public ShizukuPermissionListener(PermissionHost host) {
        this.host = host;
    }

    @Override // rikka.shizuku.Shizuku.OnRequestPermissionResultListener
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        // Zero is PackageManager.PERMISSION_GRANTED; any other result counts as denied.
        boolean granted = grantResult == 0;
        this.host.onPermissionResult(requestCode, granted);
    }
}
