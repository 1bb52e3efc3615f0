package app.ui;

import android.os.IInterface;

/** A binder interface: the object behind it gives its {@link android.os.IBinder} ({@link BinderWrapper}). */
public interface BinderInterface extends IInterface {
}
