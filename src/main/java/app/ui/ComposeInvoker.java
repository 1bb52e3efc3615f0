package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeInvoker extends LambdaBase implements TwoArgFunction {
    public final int $$changed;
    public final boolean $buttonFill;
    public final Object $content;
    public final EventHandler $crossfade;
    public final ChainedElement $data;
    public final PaddingProvider $host;
    public final BoundsOwner $key;
    public final ChainedElement $modifier;
    public final Object $state;
    public final Function1 $trailingContent;
    // Selects which of the two toolbar layouts is rendered.
    public final int variant;
    public final int $$default;

    public ComposeInvoker(ChainedElement data, BoundsOwner key, PaddingProvider host, Object content, Object state, ChainedElement modifier, boolean buttonFill, EventHandler crossfade, Function1 trailingContent, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.$data = data;
        this.$key = key;
        this.$host = host;
        this.$content = content;
        this.$state = state;
        this.$modifier = modifier;
        this.$buttonFill = buttonFill;
        this.$crossfade = crossfade;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeSupport.renderToolbarMonopoly(this.$data, this.$key, this.$host, (ArrangementStrategy) this.$content, (VerticalBias) this.$state, this.$modifier, this.$buttonFill, this.$crossfade, this.$trailingContent, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeSupport.renderToolbarSpaceBetween(this.$data, this.$key, this.$host, (NestedScrollingChild) this.$content, (HorizontalAlignment) this.$state, this.$modifier, this.$buttonFill, this.$crossfade, this.$trailingContent, composer2, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
