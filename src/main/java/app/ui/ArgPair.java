package app.ui;

public final class ArgPair {
    public final UnaryCallback first;
    public final Trigger second;

    public ArgPair(UnaryCallback callback, Trigger n3kVar) {
        super();
        this.first = callback;
        this.second = n3kVar;
    }
}
