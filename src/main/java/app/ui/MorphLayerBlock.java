package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The layer of a morphing slider thumb: fully shown while it morphs. */
public final class MorphLayerBlock extends LambdaBase implements Function1 {
    public final Object visuals;
    public final Object interpolator;
    public final Object frameFactory;
    public final int kind;

    public MorphLayerBlock(Object visuals, Object interpolator, Object frameFactory, int kind) {
        super(1);
        this.visuals = visuals;
        this.interpolator = interpolator;
        this.frameFactory = frameFactory;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        if (layer instanceof LayerProperties) {
            ((LayerProperties) layer).setAlpha(1.0f);
        }
        return Unit.INSTANCE;
    }
}
