/*
 * One Function1 class with two behaviours, chosen by kind, which the constructor used fixes. Kind
 * 0 compares an offset's x against a threshold across a width and writes the outcome into shared
 * holders. Kind 1 adds an observer to a provider's node and returns a DisposeAction for it. The
 * generic Object fields hold different types per kind, and invoke casts them back to match.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class ThresholdAction implements Function1 {
    public final Object source;
    public final Object context;
    public final Object sizeA;
    public final Object target;
    public final Object sizeB;
    public final MutableValue dimensionA;
    public final MutableValue dimensionB;
    public final int kind;

    /**
     * Here sizeB and target are both IntHolder2, and invoke writes the same value into each.
     */
    public ThresholdAction(FlowScope flowScope, BooleanFlag booleanFlag, OffsetHolder offsetHolder, IntHolder2 intHolder2, IntHolder2 intHolder22, MutableValue mutableValue, MutableValue mutableValue2) {
        this.kind = 0;
        this.source = flowScope;
        this.context = booleanFlag;
        this.sizeA = offsetHolder;
        this.sizeB = intHolder2;
        this.target = intHolder22;
        this.dimensionA = mutableValue;
        this.dimensionB = mutableValue2;
    }

    /**
     * Here every value holder is a MutableValue, and all five are handed to the observer.
     */
    public ThresholdAction(NodeProvider nodeProvider, Context context, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5) {
        this.kind = 1;
        this.source = nodeProvider;
        this.context = context;
        this.dimensionA = mutableValue;
        this.dimensionB = mutableValue2;
        this.sizeA = mutableValue3;
        this.sizeB = mutableValue4;
        this.target = mutableValue5;
    }

    @Override
    public final Object invoke(Object obj) {
        int objRangeTo;
        MutableValue mutableValue = this.dimensionA;
        MutableValue mutableValue2 = this.dimensionB;
        Object obj2 = this.target;
        Object obj3 = this.sizeB;
        Object obj4 = this.sizeA;
        Object obj5 = this.context;
        Object obj6 = this.source;
        switch (this.kind) {
            case 0:
                Offset collector = (Offset) obj;
                // Width is the high 32 bits of the packed size.
                float width = (int) (((FlowScope) obj6).packedSize >> 32);
                // the split point is the sum of both dimensions as a share of 200 of the width
                float threshold = ((((Number) mutableValue.getValue()).intValue() + ((Number) mutableValue2.getValue()).intValue()) / 200.0f) * width;
                BooleanFlag booleanFlag = (BooleanFlag) obj5;
                // True when the offset's x, read from the high 32 bits as float bits, is at or
                // left of the threshold. Example: width 400 with values 30 and 50 gives threshold
                // 160, so x = 150 sets true and x = 170 false.
                booleanFlag.value = Float.intBitsToFloat((int) (collector.packedValue >> 32)) <= threshold;
                ((OffsetHolder) obj4).value = Float.intBitsToFloat((int) (collector.packedValue >> 32));
                // The first value goes to both holders when the flag is set, the second otherwise.
                if (booleanFlag.value) {
                    objRangeTo = ((Number) mutableValue.getValue()).intValue();
                } else {
                    objRangeTo = ((Number) mutableValue2.getValue()).intValue();
                }
                ((IntHolder2) obj3).value = objRangeTo;
                ((IntHolder2) obj2).value = objRangeTo;
                return Unit.INSTANCE;
            default:
                DisposableEffectReceiver scope = (DisposableEffectReceiver) obj;
                Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The observer receives the context and all five values before it is added to the
                // provider's node; the returned DisposeAction is built over the provider and that
                // observer.
                NotificationPermissionObserver observer = new NotificationPermissionObserver((Context) obj5, mutableValue, mutableValue2, (MutableValue) obj4, (MutableValue) obj3, (MutableValue) obj2);
                ((NodeProvider) obj6).getNode().addObserver(observer);
                return new DisposeAction((NodeProvider) obj6, 6, observer);
        }
    }
}
