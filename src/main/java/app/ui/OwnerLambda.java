package app.ui;

/** Reads an owner's current callback (kind 0). */
public final class OwnerLambda implements ValueProvider4 {
    public final HasCallback owner;
    public final int kind;

    public OwnerLambda(HasCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return owner.getCallback();
    }
}
