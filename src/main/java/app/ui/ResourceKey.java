package app.ui;

/** A bound function reference (see {@link FunctionReference}) as the dispatch functions extend it. */
public abstract class ResourceKey extends FunctionReference {
    /** The bound receiver (kotlin's {@code CallableReference.receiver}) under the name the dispatch functions read. */
    public final Object value;

    protected ResourceKey(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
        this.value = receiver;
    }
}
