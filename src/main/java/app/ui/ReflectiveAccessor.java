package app.ui;

public abstract class ReflectiveAccessor extends ReflectiveBase {
    public ReflectiveAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /** Without kotlin-reflect the reference is its own reflection (PropertyReference1.computeReflected). */
    @Override
    public SuspendMarker computeDelegate() {
        return getReflectionImpl();
    }

    public SuspendMarker getReflectionImpl() {
        return super.computeDelegate();
    }

    /** The property's delegate on {@code receiver} (PropertyReference1.getDelegate): only kotlin-reflect knows it. */
    public Object callWith(Object receiver) {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }
}
