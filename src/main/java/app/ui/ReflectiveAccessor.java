package app.ui;

public abstract class ReflectiveAccessor extends ReflectiveBase {
    public ReflectiveAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
