package app.ui;

/** A property reference built where the caller names it a class invoker; it is a {@link ValueAccessor}. */
public class ClassInvoker extends ValueAccessor {
    public ClassInvoker(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(flags, kind, owner, receiver, name, signature);
    }
}
