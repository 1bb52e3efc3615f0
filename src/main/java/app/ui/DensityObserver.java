package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DensityObserver implements ModifierNode {
    public Measurer currentDensity;
    public final Function1 callback;

    public DensityObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityObserver)) {
            return false;
        }
        return ((DensityObserver) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onScopeChanged(ValueProvider3 valueProvider) {
        Measurer density = (Measurer) valueProvider.provide(ConfigHolder.defaults);
        if (Intrinsics.areEqual(density, this.currentDensity)) {
            return;
        }
        this.currentDensity = density;
        this.callback.invoke(density);
    }
}
