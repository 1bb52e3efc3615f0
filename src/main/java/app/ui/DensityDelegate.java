package app.ui;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements DensityConverter {
    public FactoryWrapper node;
    public LayoutMetrics delegate = ChatHelper.INSTANCE_8;

    @Override
    public final float getDensity() {
        return this.delegate.getDensity().getDensity();
    }

    public final FactoryWrapper wrap(Function1 factory) {
        FactoryWrapper wrapper = new FactoryWrapper();
        wrapper.factory = factory;
        this.node = wrapper;
        return wrapper;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getDensity().getFontScale();
    }
}
