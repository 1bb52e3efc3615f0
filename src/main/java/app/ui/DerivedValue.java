/*
 * Resolves to a lazily built value: the constructor creates the lazy holder from the provider
 * through BandSetFactory.createDerived, and read ignores its renderable argument and returns
 * state.getValue().
 */
package app.ui;

public final class DerivedValue implements DataResolver {
    public final SynchronizedLazy state;
    
    public DerivedValue(final ValueProvider4 valueProvider4) {
        super();
        this.state = BandSetFactory.createDerived(valueProvider4);
    }
    
    @Override
    public final Object read(final Renderable renderable) {
        return this.state.getValue();
    }
}
