package app.ui;

/** Hears the answer to a permission request made with {@code requestCode}. */
public interface PermissionHost {
    void onPermissionResult(int requestCode, boolean granted);
}
