/*
 * Recomposition callback that calls ContainerContent.drawContainer again with ten values captured
 * at construction and two change masks. Each run takes the Composer from its first argument and
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class LayoutInvoker extends LambdaBase implements TwoArgFunction {
    public final boolean $enabled;
    public final ContentSlot $enter;
    public final PackedLongRecord $flingBehavior;
    public final EdgeInsetsValues $gesturesEnabled;
    public final Brush $modifier;
    public final Interaction $showTopAppBar;
    public final ValueProvider4 $interactionSource;
    public final ChainedElement $isRtl;
    public final boolean $reverseScrolling;
    public final ShapeSpec $state;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Pairs each argument with a field through the assignments below, not by matching names.
     */
    public LayoutInvoker(boolean enabled, ValueProvider4 mutableInteractionSource, ContentSlot modifier, ChainedElement layoutDirection, boolean reverseScrolling, ShapeSpec drawerState, PackedLongRecord fling, EdgeInsetsValues settings, Brush onSettingsChanged, Interaction onMasterNotificationSwitch, int changed, int changed1) {
        // Arity 2, matching the two arguments that apply2 receives.
        super(2);
        this.$enabled = enabled;
        this.$interactionSource = mutableInteractionSource;
        this.$enter = modifier;
        this.$isRtl = layoutDirection;
        this.$reverseScrolling = reverseScrolling;
        this.$state = drawerState;
        this.$flingBehavior = fling;
        this.$gesturesEnabled = settings;
        this.$modifier = onSettingsChanged;
        this.$showTopAppBar = onMasterNotificationSwitch;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * The second argument must be a Number; it is unboxed and its value is discarded, so only the
     * composer and the captured state reach drawContainer.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first mask goes through spreadBits with its lowest bit set, and the second goes
        // through spreadBits unchanged. The argument order here must match drawContainer's
        // parameter order.
        ContainerContent.drawContainer($enabled, $interactionSource, $enter, $isRtl, $reverseScrolling, $state, $flingBehavior, $gesturesEnabled, $modifier, $showTopAppBar, composer, BandsScreen.spreadBits($$changed | 1), BandsScreen.spreadBits($$changed1));
        return Unit.INSTANCE;
    }
}
