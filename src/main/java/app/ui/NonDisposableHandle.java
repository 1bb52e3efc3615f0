package app.ui;

public final class NonDisposableHandle implements Disposable2, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();
    /** {@link #INSTANCE} under the name R8 gave it. */
    public static final NonDisposableHandle I = INSTANCE;

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
