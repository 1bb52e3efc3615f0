/*
 * A three-argument composable lambda for an item in a weighted scope. It checks that the scope
 * argument is non-null, then, unless it can skip, draws a label and a rounded container. The label
 * text depends on enabled. The container is tinted from onSurface and gets a remembered
 * SetValueAction that is rebuilt when seed or shape changes, while background's value decides
 * whether that action is enabled.
 */
package app.ui;

import kotlin.Unit;

public final class ToggleContent4 implements TripleFunction {
    public final boolean enabled;
    public final long seed;
    public final ActionHandler5 shape;
    public final MutableValue background;
    public final MutableValue contentColor;
    public ToggleContent4(boolean z, long j, ActionHandler5 actionHandler5, MutableValue mutableValue, MutableValue mutableValue2) {
        this.enabled = z;
        this.seed = j;
        this.shape = actionHandler5;
        this.background = mutableValue;
        this.contentColor = mutableValue2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifier weightModifier = (WeightModifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkNotNull(weightModifier, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The mask here is 17: the body is skipped only when the masked value is exactly 16 and
        // the composer is skipping. For example, 16 can skip, while 17 or 0 always run.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            boolean z = this.enabled;
            String decode = z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long size = ComposeHelpers.intToLongBits(12);
            FontWeight semiBold = FontWeight.SemiBoldValue;
            ComposeFunctions.Text(decode, null, ComposeScopeProvider.getOutline(composer), size, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            RoundedShape cornerShape = Shapes.roundedCorner(8);
            // The container tint is onSurface at 12% alpha, inside corners rounded by 8.
            long tint = Color3.withAlpha(0.12f, ComposeScopeProvider.getOnSurface(composer));
            ChainedElement modifier = ComposeLambda5.INSTANCE;
            MutableValue mutableValue = this.background;
            // The action is enabled only while background holds false.
            boolean clickEnabled = !((Boolean) mutableValue.getValue()).booleanValue();
            composer.startReplaceGroup(-1746271574);
            long j = this.seed;
            boolean seedChanged = composer.changed(j);
            ActionHandler5 actionHandler5 = this.shape;
            boolean changedAny = seedChanged | composer.ll(actionHandler5);
            Object remembered = composer.rememberedValue();
            // SetValueAction also captures contentColor, which is not part of the change check, so
            // a different contentColor alone still reuses the remembered action.
            if (changedAny || remembered == Composables.sharedInstance) {
                remembered = new SetValueAction(j, actionHandler5, this.contentColor);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 composeLambda3 = (ValueProvider4) remembered;
            composer.end(false);
            // The inner content is a composable lambda keyed 200164992 that captures enabled and
            // background.
            UiComponents.WeightedItem(androidx.compose.foundation.o.oO(modifier, clickEnabled, null, null, composeLambda3, 6), cornerShape, tint, null, 0.0f, ComposeFactory.lambda(200164992, new ComposableContent(z, mutableValue, 4), composer), composer, 196608, 24);
        }
        return Unit.INSTANCE;
    }
}
