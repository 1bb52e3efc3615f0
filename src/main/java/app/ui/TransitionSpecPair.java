package app.ui;

/** A pair of ends of a transition (colours of a palette move, or the enter and exit of content). */
public final class TransitionSpecPair {
    public final Object first;
    public final Object second;
    public final int kind;

    public TransitionSpecPair(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TransitionSpecPair && java.util.Objects.equals(((TransitionSpecPair) other).first, this.first)
                && java.util.Objects.equals(((TransitionSpecPair) other).second, this.second) && ((TransitionSpecPair) other).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.first, this.second, this.kind);
    }
}
