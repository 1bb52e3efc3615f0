package app.ui;

/** Makes a list state that starts at item {@link #index}, scrolled to its top. */
public final class ProviderFactory implements ValueProvider4 {
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new BoundsOwner(this.index, 0);
    }
}
