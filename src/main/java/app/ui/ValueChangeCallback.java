package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.EL;
import app.ui.Rc;
import app.ui.ST;
import app.ui.dP;
import app.ui.l1;
import kotlin.Unit;

public final class ValueChangeCallback implements Function1 {
    public final MutableValue $callback$delegate;
    public final EL $config;
    public final MutableValue $value$delegate;
    public final int variant;

    public ValueChangeCallback(EL animationSpec, MutableValue mutableValue, MutableValue mutableValue2, int i) {
        this.variant = i;
        this.$config = animationSpec;
        this.$value$delegate = mutableValue;
        this.$callback$delegate = mutableValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        MutableValue mutableValue = this.$callback$delegate;
        MutableValue mutableValue2 = this.$value$delegate;
        EL animationSpec = this.$config;
        int i = this.variant;
        switch (i) {
            case 0:
                float floatValue = (Float) obj;
                if (Math.abs(floatValue) <= Float.MAX_VALUE) {
                    UiHelpers2.setSelectedIndex(animationSpec, mutableValue2, mutableValue, UiHelpers.roundToInt(floatValue));
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                PromptSink promptSink = (PromptSink) obj;
                Preconditions.check(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                dP rangeInfo = new dP(animationSpec.oO(), new Rc(0.0f, 2.0f), 1);
                SemanticsKey semanticsKey = ST.l;
                AudioNode audioNode = EffectApplier.handlers[1];
                semanticsKey.set(promptSink, rangeInfo);
                ValueChangeCallback valueChangeCallback = new ValueChangeCallback(animationSpec, mutableValue2, mutableValue, 0);
                promptSink.addAction(EventType.CLICK, new l1(null, valueChangeCallback));
                return Unit.INSTANCE;
        }
    }
}
