package app.ui;

/**
 * A bound property reference (Kotlin's {@code PropertyReference0Impl}): {@link ValueAccessor}
 * reads the property through {@code get()}.
 */
public abstract class AccessorBase extends ReflectiveBase {
    public AccessorBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
