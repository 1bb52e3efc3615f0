package app.ui;

/** A reference to a no-argument method bound to its receiver ({@code receiver::name}). */
public abstract class MutableFunctionReference extends FunctionReference {
    public MutableFunctionReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(0, receiver, owner, name, signature, flags);
    }
}
