/*
 * Returns the IBinder stored in the public binder field from asBinder.
 */
package app.ui;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
