package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference ({@code owner::name}), possibly bound to a receiver: kotlin's
 * {@code FunctionReferenceImpl}, with the argument orders the app's reference classes pass.
 */
public class FunctionReference extends FunctionReferenceImpl implements ReferencedFunction {
    /** Which of the merged reference classes this one stands for (the last argument R8 gave them). */
    public int kind;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Calls the referenced method without arguments on the bound receiver (a bound reference to a
     * method of no parameters: {@code receiver::name}).
     */
    @Override
    public Object invoke() {
        try {
            java.lang.reflect.Method method = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) getOwner()).getJClass().getDeclaredMethod(getName());
            method.setAccessible(true);
            Object result = method.invoke(getBoundReceiver());
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + getName() + getSignature(), e);
        }
    }
}
