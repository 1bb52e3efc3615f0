package app.ui;

/** A screen a SecondaryController is made for; its owner holds the shared context. */
public final class SecondaryScreen {
    public final SharedContext.Owner owner;

    public SecondaryScreen(SharedContext.Owner owner) {
        this.owner = owner;
    }
}
