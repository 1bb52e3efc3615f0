package app.ui;

/** A screen a PrimaryController is made for; its owner holds the shared context. */
public final class PrimaryScreen {
    public final SharedContext.Owner owner;

    public PrimaryScreen(SharedContext.Owner owner) {
        this.owner = owner;
    }
}
