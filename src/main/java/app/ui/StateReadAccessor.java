package app.ui;

/** A read-only property reference to the {@code value} of a state (Kotlin's {@code state::value}). */
public final class StateReadAccessor implements ValueProvider4 {
    public final int kind;
    public final int arity;
    public final Class owner;
    public final StateValue2 receiver;
    public final String name;
    public final String signature;

    public StateReadAccessor(int kind, int arity, Class owner, StateValue2 receiver, String name, String signature) {
        this.kind = kind;
        this.arity = arity;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public final Object get() {
        return receiver.getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
