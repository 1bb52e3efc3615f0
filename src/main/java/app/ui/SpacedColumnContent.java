/*
 * Composable content lambda that emits one scrollable layout node with an end-biased vertical
 * arrangement. It passes its child content a size taken from the scope: the value of O() divided
 * by count, but never below minSize. The change-flag bits decide whether the whole body can be
 * skipped. Otherwise it starts a reusable node, sets the measure policy, composition locals,
 * compound key and modifier, invokes content, and closes the node.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SpacedColumnContent implements TripleFunction {
    public final ContentSlot content;
    public final int count;
    public final float minSize;

    public SpacedColumnContent(int count, float minSize, ContentSlot content) {
        this.count = count;
        this.minSize = minSize;
        this.content = content;
    }

    @Override // app.ui.TripleFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.l scope = (androidx.compose.foundation.layout.l) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Preconditions.requireEqual(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // When bits 1 and 2 are clear, the caller gave no change state for scope, so the composer
        // compares it: 4 marks it as changed, 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // A value of 18 under mask 19 means scope is unchanged and no recomposition is forced; if
        // the composer is also skipping, the previous output is kept.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxHeight = scope.O();
            int columns = this.count;
            // A count below 1 is clamped to 1, so the division never uses zero or a negative
            // divisor.
            if (columns < 1) {
                columns = 1;
            }
            float itemSize = maxHeight / columns;
            Dp dp = new Dp(itemSize);
            Dp dp2 = new Dp(this.minSize);
            // Example: 300 split over 4 gives 75, and with minSize 90 the larger value, 90, is
            // used.
            dp = (Dp) StreamUtils.maxComparable(dp, dp2);
            ChainedElement modifier = ScrollHelpers.applyScroll(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), ScrollHelpers.rememberScrollState(composer), false);
            VerticalBias verticalArrangement = AlignmentDefaults.END_BIAS;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            SpacedRowMeasurePolicy columnMeasurePolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, verticalArrangement, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compositeKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materialize(composer, modifier);
            NodeFactory.FACTORY.getClass();
            Function0 constructor = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.colorPressed, columnMeasurePolicy);
            ComposeUpdater.set(composer, NodeKeys.colorEnd, applier);
            Function2 setCompositeKey = NodeKeys.colorDisabled;
            // The compound key is written only on insertion or when the remembered value differs
            // from it.
            if (composer.inserting || !Preconditions.isEqualInt(composer.rememberedValue(), compositeKey)) {
                StringFormatter.rememberAndInit(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeUpdater.set(composer, NodeKeys.colorStart, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // content runs after the node's properties are set and before end(true), so whatever
            // it emits becomes a child of this node.
            this.content.invoke(WeightModifier.INSTANCE, new Dp(dp.value), composer, Integer.valueOf(6));
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
