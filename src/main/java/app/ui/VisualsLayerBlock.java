package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The layer of a slider's leading visuals: drawn offscreen so their blending stays inside the layer. */
public final class VisualsLayerBlock extends LambdaBase implements Function1 {
    public final int kind;
    public final Object visuals;

    public VisualsLayerBlock(int kind, Object visuals) {
        super(1);
        this.kind = kind;
        this.visuals = visuals;
    }

    @Override
    public final Object invoke(Object layer) {
        if (layer instanceof LayerProperties) {
            ((LayerProperties) layer).setCompositingStrategy(1);
        }
        return Unit.INSTANCE;
    }
}
