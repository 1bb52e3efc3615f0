package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SemanticsLambda2 implements Function1 {
    public final int variant;
    public final SemanticsSource provider;
    public final Mode input;

    public SemanticsLambda2(SemanticsSource semanticsNodeInteraction, Mode resolvedPalette, int variant) {
        this.variant = variant;
        this.provider = semanticsNodeInteraction;
        this.input = resolvedPalette;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Mode resolvedPalette = this.input;
        SemanticsSource semanticsNodeInteraction = this.provider;
        int variant = this.variant;
        PromptSink semanticsPropertyReceiver = (PromptSink) p1;
        switch (variant) {
            case 0:
                Preconditions.setLabel(semanticsPropertyReceiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(semanticsPropertyReceiver, semanticsNodeInteraction.resolve(resolvedPalette) + "");
                break;
            default:
                Preconditions.setLabel(semanticsPropertyReceiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(semanticsPropertyReceiver, semanticsNodeInteraction.resolve(resolvedPalette) + "");
                break;
        }
        return unit;
    }
}
