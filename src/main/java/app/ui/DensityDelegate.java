package app.ui;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements DensityConverter {
    public FactoryWrapper node;
    public LayoutMetrics delegate = ChatHelper.INSTANCE_8;
    /** What the cache block asked to draw (its onDrawWithContent/onDrawBehind block). */
    public ActionHolder drawResult;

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

    /** Draws {@code block} as the cached drawing (Compose's {@code onDrawWithContent}); the block draws the content itself. */
    public final ActionHolder newNode(Function1 block) {
        ActionHolder result = new ActionHolder(block);
        this.drawResult = result;
        return result;
    }
}
