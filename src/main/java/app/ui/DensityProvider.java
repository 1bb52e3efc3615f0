/*
 * Context element whose float value reads an AnimatableFloat starting at 1.0; key lookup, removal
 * and combining are handed to ScopeProvider's shared helpers.
 */
package app.ui;

public final class DensityProvider implements FloatProvider {
    public final AnimatableFloat density = new AnimatableFloat(1.0f);

    @Override
    public final CompositionRef minusKey(ContextKey key) {
        return ScopeProvider.minusKeyImpl(this, key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ScopeProvider.getImpl(this, key);
    }

    @Override
    public final CompositionRef plus(CompositionRef context) {
        return ScopeProvider.plusImpl(this, context);
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        // Folding visits only this element, applying the operation once.
        return operation.apply2(initial, this);
    }

    @Override
    public final float getValue() {
        return this.density.getValue();
    }
}
