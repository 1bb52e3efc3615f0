package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference ({@code owner::name}), possibly bound to a receiver: kotlin's
 * {@code FunctionReferenceImpl}, with the argument orders the app's reference classes pass.
 */
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
